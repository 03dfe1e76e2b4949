/*
 * Abstract binding holding a word row's single text view as a final field. Both inflate overloads
 * reach DataBindingUtil with the layout id held in LayoutRes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Binding of layout/item_piano_tales_word: one native word to tap. */
public abstract class ItemPianoTalesWordBinding extends ViewDataBinding {
  public final TextView tvWord;

  protected ItemPianoTalesWordBinding(Object bindingComponent, View root, int localFieldCount, TextView tvWord) {
    super(bindingComponent, root, localFieldCount);
    this.tvWord = tvWord;
  }

  public static ItemPianoTalesWordBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The implicit cast to this return type throws ClassCastException if the layout maps to
    // another binding class.
    return DataBindingUtil.inflate(inflater, LayoutRes.itemPianoTalesWord, parent, attachToParent);
  }

  public static ItemPianoTalesWordBinding inflate(LayoutInflater inflater) {
    // Detached inflate: no parent, and nothing attached.
    return inflate(inflater, null, false);
  }
}

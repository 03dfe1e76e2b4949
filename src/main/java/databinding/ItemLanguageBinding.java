/*
 * Abstract binding for one language-picker row, holding the row container, the language name and
 * the selection mark as final fields set once in the constructor. The inflate overloads build it
 * through ViewDataBinding.inflateInternal with the default DataBindingComponent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Views of item_language.xml: one language in the picker with its checkmark. */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  /**
   * An inner LinearLayout of the row, filled from slot 1 and distinct from the root view returned
   * by getRoot().
   */
  public final LinearLayout layoutItem;
  public final TextView tvLanguageName;
  public final ImageView ivSelected;

  protected ItemLanguageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutItem, TextView tvLanguageName, ImageView ivSelected) {
    super(bindingComponent, root, localFieldCount);
    this.layoutItem = layoutItem;
    this.tvLanguageName = tvLanguageName;
    this.ivSelected = ivSelected;
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemLanguageBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.itemLanguage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

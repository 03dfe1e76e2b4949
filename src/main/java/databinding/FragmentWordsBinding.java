/*
 * Abstract binding for the words screen that holds its back button, title and word list as final
 * fields. The subclass FragmentWordsBindingImpl supplies the views, and the static inflate creates
 * an instance through ViewDataBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

/** Binding of layout fragment_words: the views its screen reads, each set once from the constructor. */
public abstract class FragmentWordsBinding extends ViewDataBinding {
  public final ImageView btnBack;

  public final AppCompatTextView tvTitle;

  public final RecyclerView rvWords;

  protected FragmentWordsBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView btnBack,
      AppCompatTextView tvTitle,
      RecyclerView rvWords) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.rvWords = rvWords;
  }

  /**
   * Inflates R.layout.fragment_words with no DataBindingComponent, and attaches the result to root
   * only when attachToRoot is true.
   */
  public static FragmentWordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWordsBinding>inflateInternal(inflater, R.layout.fragment_words, root, attachToRoot, null);
  }
}

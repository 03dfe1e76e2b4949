/*
 * Exposes the back and bookmark icons, the title and the sentence list of one layout as final
 * fields, and inflates that layout through the static inflate method. The root has no field of its
 * own here; callers reach it through the base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

/** Binding of layout fragment_understanding_list: the views its screen reads, each set once from the constructor. */
public abstract class FragmentUnderstandingListBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final AppCompatTextView tvTitle;

  public final ImageView ivBookmarks;

  public final RecyclerView rvSentences;

  protected FragmentUnderstandingListBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivBack,
      AppCompatTextView tvTitle,
      ImageView ivBookmarks,
      RecyclerView rvSentences) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivBookmarks = ivBookmarks;
    this.rvSentences = rvSentences;
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with layout fragment_understanding_list and a
   * null binding component. attachToRoot decides whether the inflated view is added to root.
   */
  public static FragmentUnderstandingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentUnderstandingListBinding>inflateInternal(inflater, R.layout.fragment_understanding_list, root, attachToRoot, null);
  }
}

/*
 * Exposes the matching-categories screen's views as final fields, including a nested binding for
 * the included level-dots layout, and inflates the layout through DataBindingUtil. The concrete
 * subclass supplies every view, and that nested binding, to the protected constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Binding of layout/fragment_matching_categories: the matching categories and the stored level. */
public abstract class FragmentMatchingCategoriesBinding extends ViewDataBinding {
  public final LinearLayout adContainer;
  public final ImageView btnBack;
  public final TextView btnContinue;
  public final RecyclerView rvCategories;
  public final TextView tvTitle;
  public final TextView tvLevel;
  /**
   * This is a separate binding object for the included layout rather than a view, so its views are
   * reached through its own fields.
   */
  public final LayoutLevelDotsBinding levelLayout;

  protected FragmentMatchingCategoriesBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adContainer, ImageView btnBack, TextView btnContinue, RecyclerView rvCategories, TextView tvTitle, TextView tvLevel, LayoutLevelDotsBinding levelLayout) {
    super(bindingComponent, root, localFieldCount);
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.rvCategories = rvCategories;
    this.tvTitle = tvTitle;
    this.tvLevel = tvLevel;
    this.levelLayout = levelLayout;
  }

  /**
   * The generic return type of DataBindingUtil.inflate is inferred from the method's return type,
   * so no explicit cast is written.
   */
  public static FragmentMatchingCategoriesBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, LayoutRes.fragmentMatchingCategories, parent, attachToParent);
  }

  /**
   * Inflates detached, with no parent, so the caller attaches the root itself.
   */
  public static FragmentMatchingCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

/*
 * Abstract binding that holds a matching category row's two text views as final fields, set once
 * by the constructor. The inflate overloads create it through DataBindingUtil, using the layout id
 * held in LayoutRes.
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

/** Binding of layout/item_matching_category: one matching category row. */
public abstract class ItemMatchingCategoryBinding extends ViewDataBinding {
  public final TextView tvCategory;
  public final TextView tvCategoryTarget;

  protected ItemMatchingCategoryBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCategory, TextView tvCategoryTarget) {
    super(bindingComponent, root, localFieldCount);
    this.tvCategory = tvCategory;
    this.tvCategoryTarget = tvCategoryTarget;
  }

  public static ItemMatchingCategoryBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The return type drives DataBindingUtil's generic inference, so a layout mapped to another
    // binding class fails here with ClassCastException.
    return DataBindingUtil.inflate(inflater, LayoutRes.itemMatchingCategory, parent, attachToParent);
  }

  public static ItemMatchingCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

/*
 * Holds typed references to the title item layout's root ConstraintLayout and its message text,
 * and inflates that layout through ViewDataBinding.inflateInternal, casting the result to this
 * type. Both fields are final and are assigned only in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

public abstract class ItemTitleBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final AppCompatTextView messageText;

  /**
   * localFieldCount is how many observable fields the subclass watches. The implementation shown
   * passes 0.
   */
  protected ItemTitleBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatTextView messageText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, parent, attachToParent, null);
  }

  public static ItemTitleBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ItemTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.itemTitle, parent, attachToParent, bindingComponent);
  }
}

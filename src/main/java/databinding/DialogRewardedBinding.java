/*
 * Abstract binding for the rewarded dialog with no view fields. Both inflate methods go through
 * DataBindingUtil.inflate with the dialogRewarded layout resource, and the one-argument form
 * passes no parent and does not attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Binding of layout/dialog_rewarded: registered in the app mapper; no screen inflates it. */
public abstract class DialogRewardedBinding extends ViewDataBinding {

  /**
   * localFieldCount comes from the subclass; the concrete class passes 0.
   */
  protected DialogRewardedBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static DialogRewardedBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, LayoutRes.dialogRewarded, parent, attachToParent);
  }

  public static DialogRewardedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

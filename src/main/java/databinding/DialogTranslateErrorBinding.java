package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Views of dialog_translate_error.xml: a failed translation's message and its OK. */
public abstract class DialogTranslateErrorBinding extends ViewDataBinding {
  public final TextView tvMessage;
  public final TextView btnOk;

  protected DialogTranslateErrorBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMessage, TextView btnOk) {
    super(bindingComponent, root, localFieldCount);
    this.tvMessage = tvMessage;
    this.btnOk = btnOk;
  }

  public static DialogTranslateErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTranslateErrorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogTranslateErrorBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialogTranslateError, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

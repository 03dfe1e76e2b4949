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

/** Views of dialog_translate_processing.xml: the message shown while a translation runs. */
public abstract class DialogTranslateProcessingBinding extends ViewDataBinding {
  public final TextView tvMessage;

  protected DialogTranslateProcessingBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMessage) {
    super(bindingComponent, root, localFieldCount);
    this.tvMessage = tvMessage;
  }

  public static DialogTranslateProcessingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTranslateProcessingBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogTranslateProcessingBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialogTranslateProcessing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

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

/** Views of dialog_perm_microphone_access.xml: the microphone permission explanation with its two answers. */
public abstract class DialogPermMicrophoneAccessBinding extends ViewDataBinding {
  public final TextView tvMessage;
  public final TextView btnAllow;
  public final TextView btnCancel;

  protected DialogPermMicrophoneAccessBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMessage, TextView btnAllow, TextView btnCancel) {
    super(bindingComponent, root, localFieldCount);
    this.tvMessage = tvMessage;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
  }

  public static DialogPermMicrophoneAccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPermMicrophoneAccessBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogPermMicrophoneAccessBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialogPermMicrophoneAccess, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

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

/** Views of dialog_perm_camera_access.xml: the camera permission explanation with its two answers. */
public abstract class DialogPermCameraAccessBinding extends ViewDataBinding {
  public final TextView tvMessage;
  public final TextView btnAllow;
  public final TextView btnCancel;

  protected DialogPermCameraAccessBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMessage, TextView btnAllow, TextView btnCancel) {
    super(bindingComponent, root, localFieldCount);
    this.tvMessage = tvMessage;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
  }

  public static DialogPermCameraAccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPermCameraAccessBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogPermCameraAccessBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialogPermCameraAccess, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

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

/** Views of dialog_perm_gallery_access.xml: the gallery permission explanation with its two answers. */
public abstract class DialogPermGalleryAccessBinding extends ViewDataBinding {
  public final TextView tvMessage;
  public final TextView btnAllow;
  public final TextView btnCancel;

  protected DialogPermGalleryAccessBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMessage, TextView btnAllow, TextView btnCancel) {
    super(bindingComponent, root, localFieldCount);
    this.tvMessage = tvMessage;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
  }

  public static DialogPermGalleryAccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPermGalleryAccessBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogPermGalleryAccessBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialogPermGalleryAccess, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

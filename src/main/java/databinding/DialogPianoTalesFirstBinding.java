/*
 * Abstract binding exposing the message view as a field that the constructor sets once. Its
 * inflate methods go through DataBindingUtil.inflate, whose generic result is inferred as this
 * type, and the concrete subclass supplies the view.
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

/** Binding of layout/dialog_piano_tales_first: the end-of-round message. */
public abstract class DialogPianoTalesFirstBinding extends ViewDataBinding {
  public final TextView tvMessage;

  protected DialogPianoTalesFirstBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMessage) {
    super(bindingComponent, root, localFieldCount);
    this.tvMessage = tvMessage;
  }

  public static DialogPianoTalesFirstBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, LayoutRes.dialogPianoTalesFirst, parent, attachToParent);
  }

  public static DialogPianoTalesFirstBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }
}

/*
 * Hands the binding component and the dialog_perm_microphone_access root to NoVariablesBinding
 * unchanged, with no fields or behaviour of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_perm_microphone_access (no variables, no bound views). */
public class DialogPermMicrophoneAccessBindingImpl extends NoVariablesBinding {

  public DialogPermMicrophoneAccessBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

/*
 * Forwards the binding component and the dialog_translate_error root to NoVariablesBinding, with
 * no fields or behaviour of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_translate_error (no variables, no bound views). */
public class DialogTranslateErrorBindingImpl extends NoVariablesBinding {

  public DialogTranslateErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

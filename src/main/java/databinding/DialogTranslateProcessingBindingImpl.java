/*
 * Passes the binding component and the dialog_translate_processing root to NoVariablesBinding
 * unchanged, adding no fields or behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_translate_processing (no variables, no bound views). */
public class DialogTranslateProcessingBindingImpl extends NoVariablesBinding {

  public DialogTranslateProcessingBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

/*
 * Forwards the binding component and the dialog_progress root to NoVariablesBinding and adds
 * nothing else.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_progress (no variables, no bound views). */
public class DialogProgressBindingImpl extends NoVariablesBinding {

  public DialogProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

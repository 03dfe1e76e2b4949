/*
 * Only forwards the binding component and the dialog_explore root to NoVariablesBinding, adding no
 * fields or behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_explore (no variables, no bound views). */
public class DialogExploreBindingImpl extends NoVariablesBinding {

  public DialogExploreBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

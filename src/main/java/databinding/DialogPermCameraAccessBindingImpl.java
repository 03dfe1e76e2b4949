/*
 * Only forwards the binding component and the dialog_perm_camera_access root to
 * NoVariablesBinding, with no fields or behaviour of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_perm_camera_access (no variables, no bound views). */
public class DialogPermCameraAccessBindingImpl extends NoVariablesBinding {

  public DialogPermCameraAccessBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

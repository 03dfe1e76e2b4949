/*
 * Passes the binding component and the dialog_perm_gallery_access root straight to
 * NoVariablesBinding, adding no fields or behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout dialog_perm_gallery_access (no variables, no bound views). */
public class DialogPermGalleryAccessBindingImpl extends NoVariablesBinding {

  public DialogPermGalleryAccessBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

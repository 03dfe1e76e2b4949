/*
 * Builds the welcome fragment's binding by handing the component and root unchanged to
 * NoVariablesBinding, adding no state or behaviour.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_welcome (no variables, no bound views). */
public class FragmentWelcomeBindingImpl extends NoVariablesBinding {

  public FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

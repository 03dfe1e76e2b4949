/*
 * Passes the component and the inflated root straight to NoVariablesBinding; this type adds no
 * fields or overrides of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_home (no variables, no bound views). */
public class FragmentHomeBindingImpl extends NoVariablesBinding {

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

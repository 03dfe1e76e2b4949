/*
 * Finishes the onboarding binding. The parent has already found the views, so this class only
 * retags the root and reports that there is nothing to bind.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {
  public FragmentOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // Clears the root's tag before setRootTag stores this binding there.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false, so no variable id is ever accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}

  /**
   * Requests no rebind, since hasPendingBindings() always reports no work.
   */
  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}

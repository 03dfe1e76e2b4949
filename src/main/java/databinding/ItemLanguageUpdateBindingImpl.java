/*
 * Builds the language-update item's binding by handing the component and root unchanged to
 * NoVariablesBinding, with no state of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout item_language_update (no variables, no bound views). */
public class ItemLanguageUpdateBindingImpl extends NoVariablesBinding {

  public ItemLanguageUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

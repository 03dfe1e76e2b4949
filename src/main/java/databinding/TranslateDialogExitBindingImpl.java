package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout translate_dialog_exit (no variables, no bound views). */
public class TranslateDialogExitBindingImpl extends NoVariablesBinding {

  public TranslateDialogExitBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}

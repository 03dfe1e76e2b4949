/*
 * Creates the piano tales first dialog binding. mapBindings fills a two-slot array with the root
 * and the view whose id is tvMessage. The private constructor casts slot 1 to TextView for the
 * base class, tags the root and schedules one rebind. With no variables or observed fields, that
 * rebind only clears dirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

public class DialogPianoTalesFirstBindingImpl extends DialogPianoTalesFirstBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /** Each id's slot in the array that mapBindings fills; the root is slot 0. */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvMessage, 1);
  }
  private long dirtyFlags = -1;

  public DialogPianoTalesFirstBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size of 2 is slot 0 for the root plus the one mapped id; a missing tvMessage leaves slot
    // 1 null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogPianoTalesFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    // Clearing the layout tag before setRootTag leaves the root tagged only with this binding.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}

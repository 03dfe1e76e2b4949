/*
 * Concrete binding for the title item layout: it finds the message text, passes it with the root
 * to the base class and keeps one dirty flag, without binding any data. The constructor fills a
 * two-slot array through mapBindings, tags the root with this binding and calls invalidateAll,
 * which sets the flag and requests a rebind. executeBindings then just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.IdRes;

public class ItemTitleBindingImpl extends ItemTitleBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * All bits are set at creation, so the binding counts as pending until the first
   * executeBindings.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the array returned by mapBindings
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(IdRes.messageText, 1);
  }

  public ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root layout and slot 1 is the view with id messageText, as registered in the
    // static block. An array of length 2 covers both.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
}

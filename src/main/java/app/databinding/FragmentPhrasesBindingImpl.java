/*
 * Binds the phrases layout. mapBindings gathers the root and three id-tagged views into four
 * slots. The private constructor casts them into the base fields and keeps the root itself, then
 * clears the root's tag, registers this binding on it and marks everything dirty. With no
 * variables, rebinding only clears dirtyFlags, which hasPendingBindings and invalidateAll read and
 * set under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.di.IdRes;

public class FragmentPhrasesBindingImpl extends FragmentPhrasesBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Kept here because the base class has no root field, and the root's tag must still be cleared.
   */
  private final ConstraintLayout rootLayout;
  /**
   * -1 has every bit set, so the binding counts as pending from creation until executeBindings
   * runs.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the array returned by mapBindings
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(IdRes.navigationIcon, 1);
    sViewsWithIds.put(IdRes.titleText, 2);
    sViewsWithIds.put(IdRes.listRecycler, 3);
  }

  public FragmentPhrasesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 4 slots: the root at 0 and three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      // Only the dirty mark is reset; there are no expressions.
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
    // Called after the lock is released, once the mark is already set.
    requestRebind();
  }

  private FragmentPhrasesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 (navigationIcon) becomes coverImage, index 2 (titleText) becomes emptyText, and the
    // recycler is at 3.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
    // Slot 0 is the layout root, so this cast throws if that root is not a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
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
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }
}

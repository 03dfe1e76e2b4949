/*
 * Concrete binding for the track item layout: it finds the views, hands them to the base class and
 * keeps one dirty flag, but binds no data. The constructor fills an array through mapBindings,
 * casts each slot into the base constructor, tags the root with this binding and calls
 * invalidateAll. The next executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.IdRes;

public class ItemTrackBindingImpl extends ItemTrackBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Every bit is set at creation, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the array returned by mapBindings
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(IdRes.trackTrailingIcon, 1);
    sViewsWithIds.put(IdRes.leadingIcon, 2);
    sViewsWithIds.put(IdRes.itemSubtitle, 3);
    sViewsWithIds.put(IdRes.itemTitle, 4);
  }

  public ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has length 5: slot 0 holds the root and slots 1 to 4 hold the four ids registered
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

  private ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. The trailing icon in slot 1 becomes iconRight, the
    // leading icon in slot 2 becomes iconLeft, title is slot 4 and subtitle is slot 3.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    // Clears the tag left on the root layout. setRootTag then stores this binding on the root view
    // so that the binding can be found from that view later.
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

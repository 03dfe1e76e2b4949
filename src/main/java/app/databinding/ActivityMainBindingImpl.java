/*
 * Builds the main binding from a tree in which the bottom bar comes from an included layout:
 * mapBindings puts the bar's own binding in slot 1 and id-matched views in slots 2 to 5. This
 * binding then contains the bar. It forwards the lifecycle owner, invalidation and pending checks
 * to the bar, and every executeBindings runs the bar's pass after clearing its own flags,
 * whichever bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.di.IdRes;
import app.di.LayoutRes;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1L;

  static {
    // Six entries, one per slot passed to mapBindings.
    sIncludes = new IncludedLayouts(6);
    // The bottom bar layout is included at index 1 under the root at index 0
    sIncludes.setIncludes(0, new String[]{"layout_bottom_bar"}, new int[]{1}, new int[]{LayoutRes.layoutBottomBar});
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    // Slots 0 and 1 are taken by the root and the bar, so the id-mapped views start at 2;
    // headerLayout at slot 2 becomes the constructor's last argument.
    localSparseIntArray.put(IdRes.headerLayout, 2);
    sViewsWithIds.put(IdRes.fragmentContainer, 3);
    sViewsWithIds.put(IdRes.centerLayout, 4);
    sViewsWithIds.put(IdRes.bottomLayout, 5);
  }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 6 slots: the root at 0, the included bar at 1, and the mapped ids at 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included bar observes with the same owner as this binding.
    this.bottomBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
    // The flags are cleared inside the lock, but the bar runs outside it, so this lock is not held
    // while the bar binds.
    executeBindingsOn(this.bottomBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included bar counts as pending here too.
    if (this.bottomBar.hasPendingBindings()) {
      return true;
    }
    // Returns false only when this binding's flags are zero and the bar also reports nothing
    // pending.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With one local field, bit 0 is left to it and the all-invalid mark moves to bit 1, hence 2
      // rather than 1.
      this.dirtyFlags = 2L;
    }
    // The bar is invalidated first, so the rebind requested next covers both.
    this.bottomBar.invalidateAll();
    // Requested after both bindings are invalidated, so one scheduled pass clears this binding's
    // flags and then runs the bar's bindings.
    requestRebind();
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared. Slot 1 holds the bar's binding, not a view.
    super(bindingComponent, root, 1, (LinearLayout) bindings[4], (LinearLayout) bindings[0], (LayoutBottomBarBinding) bindings[1], (LinearLayout) bindings[5], (FragmentContainerView) bindings[3], (LinearLayout) bindings[2]);
    // mainLayout holds slot 0, the root, and its tag is cleared before setRootTag ties this
    // binding to it.
    this.mainLayout.setTag(null);
    // Makes this binding the container of the bar, so the bar's rebind requests go through this
    // one.
    setContainedBinding(this.bottomBar);
    setRootTag(root);
    // Runs after the bar is registered as contained, so the first invalidation already reaches the
    // bar.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included bottom bar; a change of the whole binding (BR._all) marks bit 0 dirty.
    if (localFieldId == 0 && fieldId == 0 /* BR._all */) {
      synchronized (this) {
        // Uses OR so that a pending all-invalid bit 1 survives; flags of 2 become 3, and the next
        // executeBindings clears both.
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    // Other fields or ids report no change and so schedule no rebind.
    return false;
  }
}

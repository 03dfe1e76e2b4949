/*
 * Builds the viewer binding from an inflated tree. mapBindings walks the views once and places the
 * root and eight id-matched views into an array, which the private constructor casts into the
 * superclass fields. The layout has no variables or observables, so dirtyFlags is the only state.
 * invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it, all under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.di.IdRes;

public class ActivityCameraTranslateBindingImpl extends ActivityCameraTranslateBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Every bit is set, so the binding is pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the array returned by mapBindings
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(IdRes.cameraPreview, 1);
    sViewsWithIds.put(IdRes.imageViewer, 2);
    sViewsWithIds.put(IdRes.navigationIcon, 3);
    sViewsWithIds.put(IdRes.buttonInfo, 4);
    sViewsWithIds.put(IdRes.buttonMenu, 5);
    sViewsWithIds.put(IdRes.buttonZoomOut, 6);
    sViewsWithIds.put(IdRes.buttonZoomIn, 7);
    sViewsWithIds.put(IdRes.buttonShare, 8);
  }

  public ActivityCameraTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 9 slots: the root at 0 and eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flags is the whole pass; hasPendingBindings then returns
      // false until invalidateAll runs again.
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
      // Any non-zero value counts as pending, because hasPendingBindings only compares against
      // zero.
      this.dirtyFlags = 1L;
    }
    // Requested after the lock is released, once the flag is set.
    requestRebind();
  }

  private ActivityCameraTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // navigationIcon at index 3 becomes buttonBack. The camera preview at 1 is passed last to
    // match the superclass order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (SubsamplingScaleImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[6], (PreviewView) bindings[1]);
    // rootLayout holds slot 0, the inflated root; its tag is cleared before setRootTag ties this
    // binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the new binding as pending and schedules its first pass.
    invalidateAll();
  }

  /**
   * Callers that check the result see every variable id as accepted, although nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observables are registered, so no field change ever marks this binding dirty.
    return false;
  }
}

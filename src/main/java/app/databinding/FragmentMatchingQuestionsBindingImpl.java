/*
 * Binds the matching-questions layout by having ViewDataBinding.mapBindings collect the root and
 * fourteen id-tagged views into a 15-slot array. The slots are then handed to the base constructor
 * in its parameter order. The layout has no variables or expressions, so the binding cycle tracks
 * a single dirty mark: the constructor's invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. Every read and
 * write of dirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.IdRes;

public class FragmentMatchingQuestionsBindingImpl extends FragmentMatchingQuestionsBinding {
  /**
   * This layout includes no other layouts, so mapBindings gets nothing for them.
   */
  private static final IncludedLayouts sIncludes = null;
  /**
   * Shared by all instances and filled once in the static block. mapBindings reads it to decide
   * which slot each found view goes into.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * All bits are set, so hasPendingBindings reports true until the first executeBindings clears
   * them.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the array returned by mapBindings
  static {
    // The local and the field name the same map, so the first put through the local and the rest
    // through the field all land in one table.
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(IdRes.headerLayout, 1);
    sViewsWithIds.put(IdRes.bottomLayout, 2);
    sViewsWithIds.put(IdRes.titleText, 3);
    sViewsWithIds.put(IdRes.qualityText, 4);
    sViewsWithIds.put(IdRes.thumbnailImage, 5);
    sViewsWithIds.put(IdRes.progressSeekBar, 6);
    sViewsWithIds.put(IdRes.speedText, 7);
    sViewsWithIds.put(IdRes.albumText, 8);
    sViewsWithIds.put(IdRes.artistText, 9);
    sViewsWithIds.put(IdRes.durationText, 10);
    sViewsWithIds.put(IdRes.elapsedText, 11);
    sViewsWithIds.put(IdRes.footerLayout, 12);
    sViewsWithIds.put(IdRes.subtitleText, 13);
    sViewsWithIds.put(IdRes.centerLayout, 14);
  }

  /**
   * A view whose id is absent from the map is not placed in a slot. An id missing from the layout
   * leaves its slot null, and that null reaches the matching field.
   */
  public FragmentMatchingQuestionsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 15 slots: the root at index 0 plus the 14 ids mapped in the static block. A new id
    // needs both a new index and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  /**
   * With nothing to evaluate, clearing the mark is the whole rebind. After it, hasPendingBindings
   * returns false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The read takes the same lock as the writers, so it sees a concurrent invalidateAll either
    // fully before or fully after.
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
      // Any nonzero value counts as pending. The value 1 replaces the initial -1 but behaves the
      // same in hasPendingBindings.
      this.dirtyFlags = 1L;
    }
    // This is called after the lock is released, once the flag is already set, so a scheduled
    // rebind sees the new mark.
    requestRebind();
  }

  private FragmentMatchingQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices follow the static map, with the root at 0. For example, slot 14 holds the
    // centerLayout view and becomes controlsLayout.
    super(bindingComponent, root, 0, (LinearLayout) bindings[14], (ConstraintLayout) bindings[0], (ImageView) bindings[5], (LinearLayout) bindings[12], (LinearLayout) bindings[2], (AppCompatSeekBar) bindings[6], (LinearLayout) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[3]);
    // Clears the tag the layout left on the root before setRootTag ties the root to this binding.
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, which is where DataBindingUtil.getBinding
    // finds it later.
    setRootTag(root);
    // Sets the mark and schedules the first rebind, so a fresh binding reports pending until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldCount is 0 and no observables are registered, so no field change ever asks for a
    // rebind.
    return false;
  }
}

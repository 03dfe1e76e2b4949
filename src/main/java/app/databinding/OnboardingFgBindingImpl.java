/*
 * Binds the onboarding layout's views to typed fields; the layout has no variables or expressions.
 * The public constructor has mapBindings collect the root and eight views with ids into a
 * nine-slot array. The private constructor hands those views to the base class by position, keeps
 * the root, tags it and marks the binding dirty. dirtyFlags is the one piece of shared state and
 * is guarded by the instance lock: invalidateAll sets it and asks for a rebind, executeBindings
 * only clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.IdRes;

public class OnboardingFgBindingImpl extends OnboardingFgBinding {
  /**
   * The layout has no included layouts, so mapBindings gets null here.
   */
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * The base class has no root field, so the root from index 0 is kept here to clear its tag.
   */
  private final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so the binding counts as pending from the start; the constructor's
   * invalidateAll then sets it to 1.
   */
  private long dirtyFlags = -1L;

  // View ids mapped to their index in the array returned by mapBindings
  static {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(IdRes.iconPlay, 1);
    sViewsWithIds.put(IdRes.infoLayout, 2);
    sViewsWithIds.put(IdRes.iconNext, 3);
    sViewsWithIds.put(IdRes.iconPrevious, 4);
    sViewsWithIds.put(IdRes.iconRepeat, 5);
    sViewsWithIds.put(IdRes.iconShuffle, 6);
    sViewsWithIds.put(IdRes.overlaySubtitleText, 7);
    sViewsWithIds.put(IdRes.overlayTitleText, 8);
  }

  public OnboardingFgBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are 9 slots: the root at 0 and the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so a binding pass only clears the flags and leaves
      // the views unchanged.
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use to write
    // them.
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
    // The flag is set before the rebind is requested, so the pass it schedules finds the binding
    // pending.
    requestRebind();
  }

  private OnboardingFgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 8 (overlayTitleText) becomes titleText and index 7 becomes subtitleText. The icons
    // take indices 1 and 3 to 6, and infoLayout takes 2.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (LinearLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[7]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag, so the binding can later be found from the view.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so no field change ever calls for a rebind.
    return false;
  }
}

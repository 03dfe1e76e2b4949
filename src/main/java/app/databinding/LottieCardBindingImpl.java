/*
 * Concrete binding for lottie_card that only locates views, since it evaluates no expressions and
 * observes no fields. The public constructor has mapBindings fill a seven-slot array from the
 * inflated tree, and the private constructor passes the slots to the base class and tags the root.
 * It then calls invalidateAll(), which sets dirtyFlags and requests a rebind whose
 * executeBindings() just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.di.IdRes;

public class LottieCardBindingImpl extends LottieCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each view id its slot in the mapBindings array; ids take slots 1–6 and slot 0 is read as
   * the root, hence the length 7 below.
   */
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * All bits set until the constructor's invalidateAll() narrows it to 1; executeBindings() clears it.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.header_image, 1);
    sViewsWithIds.put(IdRes.animation_view, 2);
    sViewsWithIds.put(IdRes.title_text, 3);
    sViewsWithIds.put(IdRes.caption_text, 4);
    sViewsWithIds.put(IdRes.subtitle_text, 5);
    sViewsWithIds.put(IdRes.header_title, 6);
  }

  public LottieCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LottieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to base parameters by position: slot 6 (header_title) becomes titleText and slot 3
    // (title_text) becomes footerText. A local field count of 0 means no observables are tracked.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (LottieAnimationView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears rootLayout's tag, then setRootTag records this binding on root so
    // DataBindingUtil.getBinding can return it for that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so that requestRebind() sees every field assigned.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Locking on this keeps dirtyFlags consistent with concurrent invalidateAll() and
    // hasPendingBindings() calls.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Stays true from construction until the requested rebind runs executeBindings(); with sIncludes
   * null there are no child bindings to ask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Any id reports success and the value is discarded, so nothing is stored or invalidated.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  /**
   * No observed fields exist, so no change ever triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Concrete binding for the profile card layout that only locates views; there are no expressions,
 * variables or observed fields. The public constructor has mapBindings walk the tree into a
 * fifteen-slot array, and the private constructor hands the slots to the base class and tags the
 * root. It then calls invalidateAll() to set dirtyFlags and request a rebind, and
 * executeBindings() clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di.IdRes;

public class ProfileCardBindingImpl extends ProfileCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Fourteen ids fill slots 1–14 of the mapBindings array and slot 0 is the root, so the length
   * passed below is 15.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set until the constructor's invalidateAll() narrows it to 1; executeBindings() clears it.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.title_text, 1);
    sViewsWithIds.put(IdRes.profile_icon_two, 2);
    sViewsWithIds.put(IdRes.profile_icon_one, 3);
    sViewsWithIds.put(IdRes.panel_three, 4);
    sViewsWithIds.put(IdRes.avatar_one, 5);
    sViewsWithIds.put(IdRes.avatar_two, 6);
    sViewsWithIds.put(IdRes.panel_one, 7);
    sViewsWithIds.put(IdRes.profile_label_one, 8);
    sViewsWithIds.put(IdRes.panel_two, 9);
    sViewsWithIds.put(IdRes.profile_label_two, 10);
    sViewsWithIds.put(IdRes.panel_five, 11);
    sViewsWithIds.put(IdRes.profile_label_five, 12);
    sViewsWithIds.put(IdRes.panel_four, 13);
    sViewsWithIds.put(IdRes.profile_label_three, 14);
  }

  public ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map by position: slot 0 becomes rootLayout, 5 avatarOne, 3 iconOne (profile_icon_one),
    // 2 iconTwo and 6 avatarTwo. The panels come from 7, 9, 4, 13 and 11, and the labels from 8,
    // 10, 14, 1 and 12, so labelThree holds profile_label_three and labelFour holds the title_text
    // view. Local field count 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CircleImageView) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (CircleImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[11]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[12]
        );
    // rootLayout is the base-class field that super has just assigned from slot 0, so it is set by
    // this point; setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so that requestRebind() sees every field assigned.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The lock on this keeps the reset ordered against invalidateAll() and hasPendingBindings().
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  /**
   * True from construction until the requested rebind runs; with sIncludes null, only this
   * binding's own flags matter.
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
    // Setting the flag before requestRebind() means hasPendingBindings() already reports true when
    // the rebind is queued.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Any id is accepted and the value is dropped, so this binding holds no variable state.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  /**
   * With no observables registered, no field change is ever reported and none triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

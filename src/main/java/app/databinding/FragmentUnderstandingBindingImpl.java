/*
 * Creates the concrete binding for this screen. mapBindings fills a five-slot array from the root
 * using sViewsWithIds, and the private constructor casts the slots into the superclass fields. The
 * root's mapping tag is then cleared and a rebind is requested. With no variables or observables,
 * executeBindings only zeroes dirtyFlags, which every accessor reads or writes under the instance
 * lock, so hasPendingBindings is true from construction until the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.IdRes;

public class FragmentUnderstandingBindingImpl extends FragmentUnderstandingBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set until the constructor's invalidateAll() narrows it to 1; executeBindings() clears it.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4; slot 0 is the root.
    sViewsWithIds.put(IdRes.icon_back, 1);
    sViewsWithIds.put(IdRes.title_text, 2);
    // card_icon in slot 3 becomes iconTwo. If the view there is not an ImageView, the constructor
    // throws ClassCastException.
    sViewsWithIds.put(IdRes.card_icon, 3);
    sViewsWithIds.put(IdRes.recycler_view, 4);
  }

  public FragmentUnderstandingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentUnderstandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // iconOne takes slot 1 (icon_back), iconTwo slot 3 (card_icon), and titleText slot 2.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the tag data binding set on the root for mapping.
    this.rootLayout.setTag(null);
    // Records this binding on the root view.
    setRootTag(root);
    // Runs last so that requestRebind() sees every field assigned.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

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
    // The lock covers only the flag write; requestRebind is called after the lock is released.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so no observed change ever triggers a rebind.
    return false;
  }
}

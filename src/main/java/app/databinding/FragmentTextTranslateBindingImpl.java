/*
 * Creates the concrete binding for this screen. The public constructor has mapBindings walk the
 * root view and place each view whose id is in sViewsWithIds into that slot of a 23-element array,
 * with the root at 0. The private constructor casts each slot to the type the superclass expects.
 * It then clears the root's mapping tag, records the binding on the root and calls invalidateAll,
 * so hasPendingBindings is true until the next executeBindings. With no variables or observables,
 * a rebind only resets dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.IdRes;

public class FragmentTextTranslateBindingImpl extends FragmentTextTranslateBinding {
  /**
   * No included layouts, so mapBindings has nothing nested to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slot indexes; within this class only mapBindings reads them.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set; the constructor's invalidateAll() replaces this with 1, and executeBindings() clears it to 0.
   */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each child id to its slot in the bindings array. Slot 0 is the root, so these run from
    // 1 to 22 and each slot must be unique.
    sViewsWithIds = new SparseIntArray();
    // An id that the inflated layout does not contain leaves its slot null, and the matching field
    // is then null too.
    sViewsWithIds.put(IdRes.icon_back, 1);
    sViewsWithIds.put(IdRes.title_text, 2);
    sViewsWithIds.put(IdRes.icon_search, 3);
    sViewsWithIds.put(IdRes.icon_close, 4);
    sViewsWithIds.put(IdRes.icon_more, 5);
    sViewsWithIds.put(IdRes.label_one, 6);
    sViewsWithIds.put(IdRes.label_two, 7);
    sViewsWithIds.put(IdRes.label_four, 8);
    sViewsWithIds.put(IdRes.panel_top, 9);
    sViewsWithIds.put(IdRes.search_title, 10);
    sViewsWithIds.put(IdRes.icon_sort, 11);
    sViewsWithIds.put(IdRes.icon_add, 12);
    sViewsWithIds.put(IdRes.label_five, 13);
    sViewsWithIds.put(IdRes.panel_bottom, 14);
    sViewsWithIds.put(IdRes.search_subtitle, 15);
    sViewsWithIds.put(IdRes.icon_share, 16);
    sViewsWithIds.put(IdRes.icon_edit, 17);
    sViewsWithIds.put(IdRes.recycler_secondary, 18);
    sViewsWithIds.put(IdRes.list_container, 19);
    // If the view with search_field is not an AppCompatEditText, the cast of slot 20 throws
    // ClassCastException during construction.
    sViewsWithIds.put(IdRes.search_field, 20);
    sViewsWithIds.put(IdRes.icon_filter, 21);
    sViewsWithIds.put(IdRes.recycler_main, 22);
  }

  /**
   * The count must cover the highest slot, 22, plus one.
   */
  public FragmentTextTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 23 slots: the root at 0 plus the 22 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentTextTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so no variables are observed. Each argument is the slot its id was
    // registered under: searchField takes 20 (search_field), titleText takes 10 (search_title),
    // and labelThree takes 2 (title_text).
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatEditText) bindings[20]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[21]
        , (ImageView) bindings[4]
        , (ImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[5]
        , (ImageView) bindings[16]
        , (ImageView) bindings[17]
        , (LinearLayout) bindings[19]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[14]
        , (RecyclerView) bindings[22]
        , (RecyclerView) bindings[18]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[13]
        );
    // rootLayout is slot 0; this clears the tag data binding put on the root for mapping.
    this.rootLayout.setTag(null);
    // Records this binding on the root view once its mapping tag has been cleared.
    setRootTag(root);
    // Runs last so that requestRebind() sees every field assigned.
    invalidateAll();
  }

  /**
   * Marks all pending changes as handled. The lock pairs with hasPendingBindings() and invalidateAll(), because a long write is
   * not atomic across threads without it.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Writing 0 is all a rebind does, because the layout has no expressions to evaluate.
      dirtyFlags = 0;
    }
  }

  /**
   * True while any dirty bit is set, which is from construction until executeBindings() runs.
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

  /**
   * Sets only bit 0, then calls requestRebind(). Call it only after all fields are assigned.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the lock covers only the flag write.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no observed field change needs a rebind; with a
    // local field count of 0, none is registered.
    return false;
  }
}

/*
 * Binds the bookmarked screen's inflated tree. mapBindings puts the root in slot 0 and three id'd
 * views in slots 1 to 3. The constructor hands all four, root included, to the parent. It then
 * clears the root's mapping tag, stores this binding on the root and requests a rebind. No
 * expressions are bound, so the rebind only resets the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;
import app.databinding.FragmentUnderstandingBookmarkedBinding;

public class FragmentUnderstandingBookmarkedBindingImpl extends FragmentUnderstandingBookmarkedBinding {
  /**
   * Null, because there are no included layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /** All bits set until the constructor's invalidateAll() narrows it to 1; executeBindings() clears it. */
  private long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three slots follow the parent's parameter order: the icon, then the list, then the text.
    sViewsWithIds.put(R.id.iconView, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.textView, 3);
  }

  public FragmentUnderstandingBookmarkedBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 slots: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentUnderstandingBookmarkedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to ConstraintLayout and passed first, so the root must be a ConstraintLayout
    // or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the tag data binding set on the root for mapping.
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This binding becomes the root's tag, replacing the mapping tag cleared above.
    setRootTag(root);
    // The last step, so the fields are assigned before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update; resetting the flag ends the pending state.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll() until the next executeBindings().
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings() outside the lock.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (localFieldCount 0), so no change requests a rebind.
    return false;
  }
}

/*
 * Builds the history binding from an inflated view tree and runs its rebind cycle, though the
 * layout binds no expressions. The constructor maps ids to array slots, passes the views to the
 * parent and then marks everything dirty. executeBindings() later only clears that flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.callenor.translateall.android2023.R;

public class FragmentHistoryTextVoiceTranslateBindingImpl extends FragmentHistoryTextVoiceTranslateBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the mapped array becomes btnBack and slot 2 becomes rvHistory; slot 0 holds the
    // root.
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.rvHistory, 2);
  }

  public FragmentHistoryTextVoiceTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 3 slots: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHistoryTextVoiceTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding as the root's tag so it can be found again from the view.
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so hasPendingBindings() stays true until the
    // first executeBindings().
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Takes any variable id without storing it, since nothing in the layout reads one.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

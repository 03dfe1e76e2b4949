/*
 * Concrete binding for a history row: seven ids take slots 1 to 7, and mapBindings fills an
 * eight-slot array with the root at slot 0. The private constructor casts the slots into the base
 * fields in order. Nothing is bound from data, so one dirty bit is the whole rebind state, set by
 * invalidateAll and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.callenor.translateall.android2023.R;

public class ItemHistoryTextVoiceTranslateBindingImpl extends ItemHistoryTextVoiceTranslateBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Slot numbers must agree with the constructor's casts: R.id.swipeDelete goes to 7 and is read
   * back as bindings[7], typed TextView.
   */
  private static final SparseIntArray sViewsWithIds;
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textNative, 1);
    sViewsWithIds.put(R.id.textTarget, 2);
    sViewsWithIds.put(R.id.btnListen, 3);
    sViewsWithIds.put(R.id.btnCopy, 4);
    sViewsWithIds.put(R.id.btnBookmark, 5);
    sViewsWithIds.put(R.id.btnDelete, 6);
    sViewsWithIds.put(R.id.swipeDelete, 7);
  }

  public ItemHistoryTextVoiceTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemHistoryTextVoiceTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, after the root tag is replaced, so the first rebind is requested on a fully built
    // binding.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

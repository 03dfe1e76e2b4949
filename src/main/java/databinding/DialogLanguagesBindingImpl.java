/*
 * Builds the language picker binding. mapBindings scans the inflated tree once into an eight-slot
 * array. The private constructor casts slots 1 to 7 into the base class fields and then marks the
 * binding dirty. The layout has no variables or observed fields, so the bindings pass only clears
 * dirtyFlags and the binding itself never writes to any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.callenor.translateall.android2023.R;

public class DialogLanguagesBindingImpl extends DialogLanguagesBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * All bits set means dirty until the constructor's invalidateAll narrows the value to 1; 0 means
   * bound.
   */
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvNativeLanguage, 2);
    sViewsWithIds.put(R.id.btnSwap, 3);
    sViewsWithIds.put(R.id.tvTargetLanguage, 4);
    sViewsWithIds.put(R.id.etSearch, 5);
    sViewsWithIds.put(R.id.rvLanguages, 6);
    sViewsWithIds.put(R.id.btnDone, 7);
  }

  public DialogLanguagesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size of 8 is the seven mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogLanguagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (EditText) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Reports any variable as set without storing it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Binds the second piano tales dialog through the same GameResultBinding base as the card-swipe
 * result dialog, mapping the same five ids to the same slots. mapBindings scans the inflated tree
 * once into six slots, and the private constructor casts them for the base class and marks the
 * binding dirty. executeBindings only resets dirtyFlags, since no variable or observed field
 * exists.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

public class DialogPianoTalesSecondBindingImpl extends GameResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /** Each id's slot in the array that mapBindings fills; the root is slot 0. */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivResult, 1);
    sViewsWithIds.put(R.id.tvResult, 2);
    sViewsWithIds.put(R.id.tvScore, 3);
    sViewsWithIds.put(R.id.btnPlayAgain, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
  }
  /**
   * -1 sets every bit, so hasPendingBindings is true even before invalidateAll narrows the value
   * to 1; executeBindings sets it to 0.
   */
  private long dirtyFlags = -1;

  public DialogPianoTalesSecondBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogPianoTalesSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matters: the base class takes an ImageView, three TextViews, then an ImageView,
    // matching slots 1 to 5.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}

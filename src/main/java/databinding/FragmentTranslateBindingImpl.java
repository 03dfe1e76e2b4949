/*
 * Creates the translate home binding. mapBindings places the root in slot 0 and the ten id'd views
 * in slots 1 to 10. The constructor casts those views into the parent's fields, clears the root's
 * tag, stores this binding on the root and marks it dirty. The layout has no expressions, so
 * executeBindings() only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.callenor.translateall.android2023.R;

public class FragmentTranslateBindingImpl extends FragmentTranslateBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * All bits are set at first; invalidateAll() sets the value to 1, and executeBindings() sets it
   * to 0.
   */
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot order matches the parent constructor's parameters: tvTitle is bindings[1], the first
    // view passed.
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivPremium, 2);
    sViewsWithIds.put(R.id.iconTwo, 3);
    sViewsWithIds.put(R.id.ivNativeLanguageFlag, 4);
    sViewsWithIds.put(R.id.panelThree, 5);
    sViewsWithIds.put(R.id.ivTargetLanguageFlag, 6);
    sViewsWithIds.put(R.id.panelFour, 7);
    sViewsWithIds.put(R.id.panelFive, 8);
    sViewsWithIds.put(R.id.panelOne, 9);
    sViewsWithIds.put(R.id.panelTwo, 10);
  }

  public FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 slots: the root plus ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is left out here; afterwards only its tag is cleared.
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // Makes this binding retrievable from the root view.
    setRootTag(root);
    // Schedules the first rebind after all fields are set.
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
      // True between invalidateAll() and the next executeBindings().
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Called after leaving the lock.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id without storing it, since nothing is bound.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing triggers a rebind.
    return false;
  }
}

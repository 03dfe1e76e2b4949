/*
 * Turns an inflated matching-categories view tree into its binding. mapBindings collects the seven
 * id'd views into an eight-slot array, and the constructor casts them into the parent's fields,
 * wrapping slot 7 in a nested binding. It then marks the binding dirty. The layout binds no
 * expressions, so each rebind only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

public class FragmentMatchingCategoriesBindingImpl extends FragmentMatchingCategoriesBinding {

  /**
   * No include info is passed to mapBindings, so the include's view is mapped like any other id'd
   * view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /** Each id's slot in the array that mapBindings fills; the root is slot 0. */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.adContainer, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.btnContinue, 3);
    sViewsWithIds.put(R.id.rvCategories, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvLevel, 6);
    // The include's root view lands in slot 7, which the constructor wraps in
    // LayoutLevelDotsBindingImpl.
    sViewsWithIds.put(R.id.levelLayout, 7);
  }
  /**
   * Starts with every bit set; invalidateAll() in the constructor narrows it to 1, and
   * executeBindings() clears it.
   */
  private long dirtyFlags = -1;

  public FragmentMatchingCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 slots: the root at 0 and ids 1 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMatchingCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included layout keeps its own binding, built on the view that the include's id names.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], new LayoutLevelDotsBindingImpl(bindingComponent, (View) bindings[7]));
    // Removes the tag data binding placed on the root for mapping.
    root.setTag(null);
    // Then stores this binding on the root so it can be found from the view.
    setRootTag(root);
    // Runs last so the fields are set before executeBindings() can run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Schedules executeBindings(); the request is made outside the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from invalidateAll() until the next executeBindings().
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
    // No observable fields are registered (localFieldCount 0), so no change ever asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to push into views; only the pending state ends.
      dirtyFlags = 0;
    }
  }
}

package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.LayoutBottomBarBinding;
import app.di.IdRes;

/**
 * Binds layout_bottom_bar, the bar included at the bottom of activity_main.
 */
public class LayoutBottomBarBindingImpl extends LayoutBottomBarBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.gameIcon, 1);
    sViewsWithIds.put(IdRes.tvGame, 2);
    sViewsWithIds.put(IdRes.translateIcon, 3);
    sViewsWithIds.put(IdRes.tvTranslate, 4);
    sViewsWithIds.put(IdRes.practiceLayout, 5);
    sViewsWithIds.put(IdRes.practiceIcon, 6);
    sViewsWithIds.put(IdRes.tvPractice, 7);
  }

  public LayoutBottomBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[6],
        (LinearLayout) bindings[5], (ImageView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[7], (TextView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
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
}

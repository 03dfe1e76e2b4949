/*
 * Binds the card-swipe game screen for the FragmentCardSwipeBinding base from another package.
 * mapBindings walks the inflated tree once and fills a twelve-slot array. The private constructor
 * casts slots 1 to 11 to the types the base class expects, then tags the root and schedules a
 * rebind. No variables or observed fields exist, so executeBindings only clears dirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;
import app.databinding.FragmentCardSwipeBinding;

public class FragmentCardSwipeBindingImpl extends FragmentCardSwipeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /** Each id's slot in the array that mapBindings fills; the root is slot 0. */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers fix the order of the constructor casts: 1, 8 and 9 are ImageView, 4 is
    // ProgressBar, 10 and 11 are LottieAnimationView, and the rest are TextView.
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.tvHints, 2);
    sViewsWithIds.put(R.id.tvCounter, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.tvAnswerTop, 5);
    sViewsWithIds.put(R.id.tvQuestion, 6);
    sViewsWithIds.put(R.id.tvAnswerBottom, 7);
    sViewsWithIds.put(R.id.ivHintTop, 8);
    sViewsWithIds.put(R.id.ivHintBottom, 9);
    sViewsWithIds.put(R.id.lottieCorrectAnswer, 10);
    sViewsWithIds.put(R.id.lottieWrongAnswer, 11);
  }
  private long dirtyFlags = -1;

  public FragmentCardSwipeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size of 12 is the eleven mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentCardSwipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.ProgressBar) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[9], (com.airbnb.lottie.LottieAnimationView) bindings[10], (com.airbnb.lottie.LottieAnimationView) bindings[11]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // requestRebind schedules the bindings pass rather than running it at once, so
    // hasPendingBindings stays true until executeBindings runs.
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

/*
 * Builds the piano tales binding from an inflated view tree. mapBindings fills a fourteen-slot
 * array with the root and thirteen id'd views. The private constructor casts each slot to its
 * widget type and passes them, root first, to the parent. It then clears the root's mapping tag,
 * sets this binding as the tag and requests a rebind. Since the layout binds no expressions, the
 * rebind cycle only tracks a dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

import app.databinding.FragmentPianoTalesBinding;

/**
 * Binds layout/fragment_piano_tales to FragmentPianoTalesBinding, the type the piano tales screen uses: the
 * three hearts are the icons, the three lanes' notes are the header/body/footer texts, the two
 * feedback animations and the recycler of native words.
 */
public class FragmentPianoTalesBindingImpl extends FragmentPianoTalesBinding {

  /**
   * No include info is given to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /** Each id's slot in the array that mapBindings fills; the root is slot 0. */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to slots in this order, and the constructor's casts must follow the same order; for
    // example, slot 5 is cast to LottieAnimationView, so the view with id lottieCorrectAnswer must
    // be of that type.
    sViewsWithIds.put(R.id.buttonA, 1);
    sViewsWithIds.put(R.id.buttonB, 2);
    sViewsWithIds.put(R.id.buttonC, 3);
    sViewsWithIds.put(R.id.heartsLayout, 4);
    sViewsWithIds.put(R.id.lottieCorrectAnswer, 5);
    sViewsWithIds.put(R.id.lottieWrongAnswer, 6);
    sViewsWithIds.put(R.id.rvWords, 7);
    sViewsWithIds.put(R.id.tvFirstNote, 8);
    sViewsWithIds.put(R.id.tvSecondNote, 9);
    sViewsWithIds.put(R.id.tvThirdNote, 10);
    sViewsWithIds.put(R.id.laneFirst, 11);
    sViewsWithIds.put(R.id.laneSecond, 12);
    // The three lanes are plain Views in slots 11 to 13.
    sViewsWithIds.put(R.id.laneThird, 13);
  }
  /**
   * All bits are set until invalidateAll() in the constructor sets the value to 1;
   * executeBindings() resets it to 0.
   */
  private long dirtyFlags = -1;

  public FragmentPianoTalesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 is the root slot 0 plus the 13 ids above; a smaller size could not hold slot 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentPianoTalesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed too, as a ConstraintLayout, ahead of the 13 id'd views.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (android.widget.LinearLayout) bindings[4],
        (com.airbnb.lottie.LottieAnimationView) bindings[5],
        (com.airbnb.lottie.LottieAnimationView) bindings[6],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[8],
        (androidx.appcompat.widget.AppCompatTextView) bindings[9],
        (androidx.appcompat.widget.AppCompatTextView) bindings[10],
        (View) bindings[11],
        (View) bindings[12],
        (View) bindings[13]);
    // Runs after super(...) so that the parent's rootLayout field is set before its tag is
    // cleared.
    this.rootLayout.setTag(null);
    // Stores this binding on root so it can be retrieved from the view.
    setRootTag(root);
    // Last step: sets the dirty flag and schedules executeBindings().
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // Called outside the synchronized block, after the flag is set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True between invalidateAll() and the next executeBindings().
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
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no views to update; clearing the flag ends the pending state.
      dirtyFlags = 0;
    }
  }
}

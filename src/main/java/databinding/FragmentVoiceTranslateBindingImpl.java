/*
 * Concrete binding for the voice-translate screen: 22 view ids get fixed slots, ViewDataBinding's
 * mapBindings fills a 23-slot array from the inflated tree, and the private constructor casts each
 * slot into the matching FragmentVoiceTranslateBinding field. The layout has no variables or
 * observed fields, so the rebind cycle tracks a single dirty bit. invalidateAll sets that bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;

import com.callenor.translateall.android2023.R;

public class FragmentVoiceTranslateBindingImpl extends FragmentVoiceTranslateBinding {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps each id to its index in the bindings array, and the casts in the private constructor must
   * use the same numbers: R.id.lottieRecord is stored at 20, read back as bindings[20] and cast to
   * LottieAnimationView.
   */
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvNativeLanguageMain, 1);
    sViewsWithIds.put(R.id.tvTargetLanguageMain, 2);
    sViewsWithIds.put(R.id.ivSetting, 3);
    sViewsWithIds.put(R.id.ivHistory, 4);
    sViewsWithIds.put(R.id.ivFavorite, 5);
    sViewsWithIds.put(R.id.ivShowMore, 6);
    sViewsWithIds.put(R.id.tvNativeLanguage, 7);
    sViewsWithIds.put(R.id.tvContent, 8);
    sViewsWithIds.put(R.id.tvDescription, 9);
    sViewsWithIds.put(R.id.llSourceLanguageResult, 10);
    sViewsWithIds.put(R.id.tvNativeResult, 11);
    sViewsWithIds.put(R.id.ivCopyNative, 12);
    sViewsWithIds.put(R.id.ivSpeakNative, 13);
    sViewsWithIds.put(R.id.tvTitleTargetLanguage, 14);
    sViewsWithIds.put(R.id.llTargetLanguageResult, 15);
    sViewsWithIds.put(R.id.tvTargetResult, 16);
    sViewsWithIds.put(R.id.ivCopyTarget, 17);
    sViewsWithIds.put(R.id.ivSpeakTarget, 18);
    sViewsWithIds.put(R.id.ivStartStop, 19);
    sViewsWithIds.put(R.id.lottieRecord, 20);
    sViewsWithIds.put(R.id.rvHistory, 21);
    sViewsWithIds.put(R.id.rvHistoryResult, 22);
  }

  public FragmentVoiceTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array holds 23 slots, one more than the highest mapped slot (22), because slot 0 holds
    // the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentVoiceTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to LinearLayout, so the layout's root must be a LinearLayout or construction
    // fails with ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13], (TextView) bindings[14], (LinearLayout) bindings[15], (TextView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[19], (LottieAnimationView) bindings[20], (RecyclerView) bindings[21], (RecyclerView) bindings[22]);
    ((View) bindings[0]).setTag(null);
    // Clearing the plain tag used during mapping comes first, then the binding is recorded on the
    // root.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

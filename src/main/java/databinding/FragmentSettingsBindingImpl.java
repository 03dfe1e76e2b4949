/*
 * Builds the settings binding from an inflated tree. The static block gives seventeen ids slots 1
 * to 17, and mapBindings fills an eighteen-slot array. The private constructor casts slots 1 to
 * 17, in order, into the parent's fields. It then clears the root's mapping tag, stores this
 * binding on the root and requests a rebind. The layout binds nothing, so a rebind only clears the
 * dirty flag that invalidateAll() sets.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
  /**
   * Null, because the layout has no included layouts for mapBindings to handle.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /** All bits set until the constructor's invalidateAll() narrows it to 1; executeBindings() clears it. */
  private long dirtyFlags = -1L;

  static {
    // Assigned here rather than at the declaration; both finals are set before any instance is
    // built.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number is where mapBindings puts that view; for example, sourceHeader goes to
    // bindings[1], the first view argument of the parent constructor.
    sViewsWithIds.put(R.id.sourceHeader, 1);
    sViewsWithIds.put(R.id.sourceLanguage, 2);
    sViewsWithIds.put(R.id.ivNativeLanguageFlag, 3);
    sViewsWithIds.put(R.id.sourceLanguageName, 4);
    sViewsWithIds.put(R.id.targetHeader, 5);
    sViewsWithIds.put(R.id.targetLanguage, 6);
    sViewsWithIds.put(R.id.ivTargetLanguageFlag, 7);
    sViewsWithIds.put(R.id.targetLanguageName, 8);
    sViewsWithIds.put(R.id.reminderLabel, 9);
    sViewsWithIds.put(R.id.btnPermissionReminder, 10);
    sViewsWithIds.put(R.id.supportLabel, 11);
    sViewsWithIds.put(R.id.imgSupport, 12);
    sViewsWithIds.put(R.id.btnRate, 13);
    sViewsWithIds.put(R.id.btnReport, 14);
    sViewsWithIds.put(R.id.btnRefresh, 15);
    sViewsWithIds.put(R.id.tvAd, 16);
    // 17 is the highest slot, so the array needs 18 entries.
    sViewsWithIds.put(R.id.tvAccountManager, 17);
  }

  public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the tree under root once and fills the array; any id it does not find
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match both the view types in the layout and the parent's parameter order; for
    // example, slot 10 must be a SwitchCompat.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (SwitchCompat) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (AppCompatButton) bindings[13]
        , (AppCompatButton) bindings[14]
        , (ImageView) bindings[15]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[17]
        );
    // Clears the tag data binding set on the root for mapping.
    ((ConstraintLayout) bindings[0]).setTag(null);
    // After the tag is cleared above, this binding becomes the root's tag.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind once all fields are set.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written into views; resetting the flag ends the pending state.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from invalidateAll() until the next executeBindings().
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // Requested outside the lock, after the flag is set.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (localFieldCount 0), so this never triggers a rebind.
    return false;
  }
}

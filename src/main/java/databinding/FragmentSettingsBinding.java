/*
 * Declares the settings screen's seventeen views as public final fields, which the screen reads
 * directly and cannot replace. The subclass takes the views out of its mapped array and passes
 * them to the protected constructor. inflate() inflates fragment_settings and returns the binding
 * that the data binding mapper creates for it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

/** Binding of layout fragment_settings: the views its screen reads, each set once from the constructor. */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final AppCompatTextView sourceHeader;

  public final LinearLayout sourceLanguage;

  public final ImageView ivNativeLanguageFlag;

  public final AppCompatTextView sourceLanguageName;

  public final AppCompatTextView targetHeader;

  public final LinearLayout targetLanguage;

  public final ImageView ivTargetLanguageFlag;

  public final AppCompatTextView targetLanguageName;

  public final AppCompatTextView reminderLabel;

  /**
   * A SwitchCompat, so the screen can read or set its checked state through this field.
   */
  public final SwitchCompat btnPermissionReminder;

  public final AppCompatTextView supportLabel;

  /**
   * A text view; the subclass casts slot 12 to AppCompatTextView.
   */
  public final AppCompatTextView imgSupport;

  public final AppCompatButton btnRate;

  public final AppCompatButton btnReport;

  public final ImageView btnRefresh;

  public final AppCompatTextView tvAd;

  public final AppCompatTextView tvAccountManager;

  /**
   * Arguments follow the subclass's slot order 1 to 17; swapping two of the same type would still
   * compile but would bind the wrong view.
   */
  protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView sourceHeader,
      LinearLayout sourceLanguage,
      ImageView ivNativeLanguageFlag,
      AppCompatTextView sourceLanguageName,
      AppCompatTextView targetHeader,
      LinearLayout targetLanguage,
      ImageView ivTargetLanguageFlag,
      AppCompatTextView targetLanguageName,
      AppCompatTextView reminderLabel,
      SwitchCompat btnPermissionReminder,
      AppCompatTextView supportLabel,
      AppCompatTextView imgSupport,
      AppCompatButton btnRate,
      AppCompatButton btnReport,
      ImageView btnRefresh,
      AppCompatTextView tvAd,
      AppCompatTextView tvAccountManager) {
    // localFieldCount is passed through unchanged; the subclass gives 0.
    super(bindingComponent, root, localFieldCount);
    this.sourceHeader = sourceHeader;
    this.sourceLanguage = sourceLanguage;
    this.ivNativeLanguageFlag = ivNativeLanguageFlag;
    this.sourceLanguageName = sourceLanguageName;
    this.targetHeader = targetHeader;
    this.targetLanguage = targetLanguage;
    this.ivTargetLanguageFlag = ivTargetLanguageFlag;
    this.targetLanguageName = targetLanguageName;
    this.reminderLabel = reminderLabel;
    this.btnPermissionReminder = btnPermissionReminder;
    this.supportLabel = supportLabel;
    this.imgSupport = imgSupport;
    this.btnRate = btnRate;
    this.btnReport = btnReport;
    this.btnRefresh = btnRefresh;
    this.tvAd = tvAd;
    this.tvAccountManager = tvAccountManager;
  }

  /**
   * The explicit type argument makes inflateInternal return FragmentSettingsBinding without a
   * cast; the component argument is null here.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, null);
  }
}

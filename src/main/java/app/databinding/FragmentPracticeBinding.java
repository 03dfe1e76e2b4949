/*
 * Holds seven views of the practice layout for the screen code and offers one static inflate that
 * builds the binding through ViewDataBinding.inflateInternal with that layout id. The constructor,
 * reached through a subclass, only stores the views it is handed and forwards the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

/** Binding of layout fragment_practice: the views its screen reads, each set once from the constructor. */
public abstract class FragmentPracticeBinding extends ViewDataBinding {
  public final ImageView ivPremium;

  public final ImageView btnSettings;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvDesc;

  public final AppCompatButton btnReading;

  public final AppCompatButton btnSurvivalSkills;

  public final AppCompatButton btnSpeaking;

  protected FragmentPracticeBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView ivPremium,
      ImageView btnSettings,
      AppCompatTextView tvTitle,
      AppCompatTextView tvDesc,
      AppCompatButton btnReading,
      AppCompatButton btnSurvivalSkills,
      AppCompatButton btnSpeaking) {
    super(bindingComponent, root, localFieldCount);
    this.ivPremium = ivPremium;
    this.btnSettings = btnSettings;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.btnReading = btnReading;
    this.btnSurvivalSkills = btnSurvivalSkills;
    this.btnSpeaking = btnSpeaking;
  }

  public static FragmentPracticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The last argument, the binding component, is null, so no custom component is supplied. If
    // attachToRoot is true, the inflated root is added to root; otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<FragmentPracticeBinding>inflateInternal(inflater, R.layout.fragment_practice, root, attachToRoot, null);
  }
}

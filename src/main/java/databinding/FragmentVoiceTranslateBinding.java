/*
 * Holds the voice translate screen's twenty-three views as final fields and inflates its layout
 * into a binding. The source and target halves mirror each other: each has a result container, a
 * result text, and copy and speak icons. A concrete subclass supplies the views to the protected
 * constructor in the declared order. Screens get an instance through inflate().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Views of fragment_voice_translate.xml: voice input, both results with copy and speak, the languages and the history lists. */
public abstract class FragmentVoiceTranslateBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout, so the view with this id must be one.
   */
  public final LinearLayout clRoot;
  public final TextView tvNativeLanguageMain;
  public final TextView tvTargetLanguageMain;
  public final ImageView ivSetting;
  public final ImageView ivHistory;
  public final ImageView ivFavorite;
  public final ImageView ivShowMore;
  public final TextView tvNativeLanguage;
  public final TextView tvContent;
  public final TextView tvDescription;
  public final LinearLayout llSourceLanguageResult;
  public final TextView tvNativeResult;
  public final ImageView ivCopyNative;
  public final ImageView ivSpeakNative;
  public final TextView tvTitleTargetLanguage;
  public final LinearLayout llTargetLanguageResult;
  public final TextView tvTargetResult;
  public final ImageView ivCopyTarget;
  public final ImageView ivSpeakTarget;
  public final ImageView ivStartStop;
  public final LottieAnimationView lottieRecord;
  /**
   * rvHistory and rvHistoryResult are separate RecyclerViews, so each needs its own adapter and
   * layout manager before it shows anything.
   */
  public final RecyclerView rvHistory;
  public final RecyclerView rvHistoryResult;

  /**
   * The twenty-three views follow the three base arguments in the same order as the fields. Many
   * neighbours share a type, such as ivCopyNative and ivSpeakNative, so a swapped pair still
   * compiles but binds the wrong view.
   */
  protected FragmentVoiceTranslateBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout clRoot, TextView tvNativeLanguageMain, TextView tvTargetLanguageMain, ImageView ivSetting, ImageView ivHistory, ImageView ivFavorite, ImageView ivShowMore, TextView tvNativeLanguage, TextView tvContent, TextView tvDescription, LinearLayout llSourceLanguageResult, TextView tvNativeResult, ImageView ivCopyNative, ImageView ivSpeakNative, TextView tvTitleTargetLanguage, LinearLayout llTargetLanguageResult, TextView tvTargetResult, ImageView ivCopyTarget, ImageView ivSpeakTarget, ImageView ivStartStop, LottieAnimationView lottieRecord, RecyclerView rvHistory, RecyclerView rvHistoryResult) {
    // localFieldCount goes to ViewDataBinding, which sizes its array of observed-field listeners
    // from it.
    super(bindingComponent, root, localFieldCount);
    this.clRoot = clRoot;
    this.tvNativeLanguageMain = tvNativeLanguageMain;
    this.tvTargetLanguageMain = tvTargetLanguageMain;
    this.ivSetting = ivSetting;
    this.ivHistory = ivHistory;
    this.ivFavorite = ivFavorite;
    this.ivShowMore = ivShowMore;
    this.tvNativeLanguage = tvNativeLanguage;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.llSourceLanguageResult = llSourceLanguageResult;
    this.tvNativeResult = tvNativeResult;
    this.ivCopyNative = ivCopyNative;
    this.ivSpeakNative = ivSpeakNative;
    this.tvTitleTargetLanguage = tvTitleTargetLanguage;
    this.llTargetLanguageResult = llTargetLanguageResult;
    this.tvTargetResult = tvTargetResult;
    this.ivCopyTarget = ivCopyTarget;
    this.ivSpeakTarget = ivSpeakTarget;
    this.ivStartStop = ivStartStop;
    this.lottieRecord = lottieRecord;
    this.rvHistory = rvHistory;
    this.rvHistoryResult = rvHistoryResult;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it itself.
   */
  public static FragmentVoiceTranslateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflateInternal inflates the layout, builds its binding with the default component and casts
   * it; with attachToRoot true the inflated view is also added to root.
   */
  public static FragmentVoiceTranslateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentVoiceTranslateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragmentVoiceTranslate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

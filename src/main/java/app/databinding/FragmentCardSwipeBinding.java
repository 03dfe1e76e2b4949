/*
 * Stores the card-swipe screen's views in final fields and offers two static inflate methods that
 * build the binding through DataBindingUtil with LayoutRes.fragmentCardSwipe. The constructor only
 * stores what a subclass hands it and forwards the binding component, root and local field count
 * to ViewDataBinding. Callers use inflate and then read the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ProgressBar;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Binding of layout/fragment_card_swipe: the card, its two answers, lives, hints and feedback. */
public abstract class FragmentCardSwipeBinding extends ViewDataBinding {
  public final ImageView btnClose;
  public final TextView tvHints;
  public final TextView tvCounter;
  public final ProgressBar progressBar;
  public final TextView tvAnswerTop;
  public final TextView tvQuestion;
  public final TextView tvAnswerBottom;
  public final ImageView ivHintTop;
  public final ImageView ivHintBottom;
  public final LottieAnimationView lottieCorrectAnswer;
  public final LottieAnimationView lottieWrongAnswer;

  /**
   * Views are stored by position. The three answer and question texts share TextView, and the two
   * hint images share ImageView, so a swapped argument still compiles.
   */
  protected FragmentCardSwipeBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnClose, TextView tvHints, TextView tvCounter, ProgressBar progressBar, TextView tvAnswerTop, TextView tvQuestion, TextView tvAnswerBottom, ImageView ivHintTop, ImageView ivHintBottom, LottieAnimationView lottieCorrectAnswer, LottieAnimationView lottieWrongAnswer) {
    super(bindingComponent, root, localFieldCount);
    this.btnClose = btnClose;
    this.tvHints = tvHints;
    this.tvCounter = tvCounter;
    this.progressBar = progressBar;
    this.tvAnswerTop = tvAnswerTop;
    this.tvQuestion = tvQuestion;
    this.tvAnswerBottom = tvAnswerBottom;
    this.ivHintTop = ivHintTop;
    this.ivHintBottom = ivHintBottom;
    this.lottieCorrectAnswer = lottieCorrectAnswer;
    this.lottieWrongAnswer = lottieWrongAnswer;
  }

  /**
   * If attachToParent is true, the inflated root is added to parent. Otherwise a non-null parent
   * only supplies layout params.
   */
  public static FragmentCardSwipeBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, LayoutRes.fragmentCardSwipe, parent, attachToParent);
  }

  /**
   * With no parent and no attaching, the caller must add the binding's root to a container itself.
   */
  public static FragmentCardSwipeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

/*
 * Abstract data-binding holder for the lottie_card layout, exposing an AppCompatImageView, a
 * LottieAnimationView and four TextViews as public final fields. A subclass assigns them once
 * through the protected constructor, and the static inflate methods create the view tree from the
 * layout and return the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import app.di.LayoutRes;

public abstract class LottieCardBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final LottieAnimationView animationView;

  public final TextView titleText;

  public final TextView footerText;

  public final TextView captionText;

  public final TextView subtitleText;

  /**
   * Subclasses must pass views in this parameter order, not field declaration order; the four
   * TextView parameters share a type, so two of them swapped still compiles.
   */
  protected LottieCardBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView avatarImage, LottieAnimationView animationView, TextView titleText,
      TextView subtitleText, TextView captionText, TextView footerText) {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  /**
   * Hands a null binding component to the two-argument overload.
   */
  public static LottieCardBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return LottieCardBinding.inflate(inflater, null);
  }

  /**
   * With a null parent and attachToParent false, the returned root belongs to no container until
   * the caller adds it.
   */
  public static LottieCardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.lottie_card, null, false, bindingComponent);
  }
}

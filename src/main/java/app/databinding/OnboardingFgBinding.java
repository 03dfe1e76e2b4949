/*
 * Holds final references to five icons, an info container and two text views of one overlay. The
 * protected constructor sends the binding component, root and local field count to
 * ViewDataBinding, then stores each view argument once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the overlay controls. The root has no field here and is kept by the subclass.
 */
public abstract class OnboardingFgBinding extends ViewDataBinding {

  /**
   * titleText and subtitleText are both TextView, so they too are told apart only by argument
   * position.
   */
  public final TextView subtitleText;
  public final TextView titleText;
  public final AppCompatImageView iconNext;
  public final AppCompatImageView iconPlay;
  public final AppCompatImageView iconPrevious;
  public final AppCompatImageView iconRepeat;
  public final AppCompatImageView iconShuffle;
  /**
   * The only container field; its children are not exposed here.
   */
  public final LinearLayout infoLayout;

  /**
   * Arguments are stored by position. All five icons share one type, so a swap here would still
   * compile.
   */
  protected OnboardingFgBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconPlay, AppCompatImageView iconNext, AppCompatImageView iconPrevious, AppCompatImageView iconRepeat, AppCompatImageView iconShuffle, LinearLayout infoLayout, TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.iconPlay = iconPlay;
    this.iconNext = iconNext;
    this.iconPrevious = iconPrevious;
    this.iconRepeat = iconRepeat;
    this.iconShuffle = iconShuffle;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}

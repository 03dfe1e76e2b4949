/*
 * Stores fourteen views of one layout in final fields, assigned in the constructor from arguments
 * a subclass supplies. The root view itself goes to ViewDataBinding, while rootLayout arrives as a
 * separate argument. No lookup, inflation or binding logic lives here, so every field holds
 * exactly what the subclass passed, null included.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the detail screen, including two Lottie animation views and three plain View dividers.
 */
public abstract class FragmentPianoTalesBinding extends ViewDataBinding {

  /**
   * It is passed separately from root, and nothing here checks that the two are the same view.
   */
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView startIcon;
  public final AppCompatImageView centerIcon;
  public final AppCompatImageView endIcon;
  public final LinearLayout panelLayout;
  public final LottieAnimationView primaryAnimation;
  public final LottieAnimationView secondaryAnimation;
  /**
   * This is the only list view. Neither an adapter nor a layout manager is set on it here.
   */
  public final RecyclerView recyclerView;
  public final AppCompatTextView headerText;
  public final AppCompatTextView bodyText;
  public final AppCompatTextView footerText;
  /**
   * The three dividers are typed as plain View, so any view class passed for them is accepted and
   * no cast can fail on that type.
   */
  public final View topDivider;
  public final View centerDivider;
  public final View bottomDivider;

  /**
   * Fourteen views are stored by position, so subclasses must keep this order. Several arguments
   * share a type, so a swap would still compile.
   */
  protected FragmentPianoTalesBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, AppCompatImageView startIcon, AppCompatImageView centerIcon, AppCompatImageView endIcon, LinearLayout panelLayout, LottieAnimationView primaryAnimation, LottieAnimationView secondaryAnimation, RecyclerView recyclerView, AppCompatTextView headerText, AppCompatTextView bodyText, AppCompatTextView footerText, View topDivider, View centerDivider, View bottomDivider) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.startIcon = startIcon;
    this.centerIcon = centerIcon;
    this.endIcon = endIcon;
    this.panelLayout = panelLayout;
    this.primaryAnimation = primaryAnimation;
    this.secondaryAnimation = secondaryAnimation;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.topDivider = topDivider;
    this.centerDivider = centerDivider;
    this.bottomDivider = bottomDivider;
  }
}

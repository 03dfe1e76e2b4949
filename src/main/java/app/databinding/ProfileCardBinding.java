/*
 * Abstract data-binding holder for a profile card, exposing its root ConstraintLayout, two
 * CircleImageViews, two ImageViews, five LinearLayouts and five AppCompatTextViews as public final
 * fields. Each field is assigned once by the protected constructor, which ProfileCardBindingImpl
 * calls with views taken from its mapped view array. Unlike the other bindings here, the root is a
 * public field, which the subclass uses directly after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding extends androidx.databinding.ViewDataBinding {
  public final CircleImageView avatarOne;

  public final ConstraintLayout rootLayout;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final CircleImageView avatarTwo;

  public final LinearLayout panelOne;

  public final LinearLayout panelTwo;

  public final LinearLayout panelThree;

  public final LinearLayout panelFour;

  public final LinearLayout panelFive;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  /**
   * Parameter order is the contract with subclasses: the five panels and the five labels each
   * share a type, so two swapped arguments compile yet bind the wrong views.
   */
  protected ProfileCardBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, CircleImageView avatarOne, ImageView iconOne, ImageView iconTwo,
      CircleImageView avatarTwo, LinearLayout panelOne, LinearLayout panelTwo,
      LinearLayout panelThree, LinearLayout panelFour, LinearLayout panelFive,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
      AppCompatTextView labelFour, AppCompatTextView labelFive) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarOne = avatarOne;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.avatarTwo = avatarTwo;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
    this.panelFive = panelFive;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
}

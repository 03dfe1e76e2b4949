/*
 * Declares the fifteen view fields that FragmentMatchingQuestionsBindingImpl fills from its mapped
 * slot array. This base class only stores what it is handed and forwards the binding component,
 * root and local field count to ViewDataBinding. Nothing here finds views or inflates a layout, so
 * readers use the fields directly once construction returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the player controls layout as final fields. They are set once in the
 * constructor and never reassigned.
 */
public abstract class FragmentMatchingQuestionsBinding extends ViewDataBinding {

  public final AppCompatTextView albumText;
  public final AppCompatTextView artistText;
  public final LinearLayout bottomLayout;
  public final AppCompatTextView durationText;
  public final AppCompatTextView elapsedText;
  public final LinearLayout footerLayout;
  public final LinearLayout headerLayout;
  public final AppCompatTextView qualityText;
  /**
   * The Impl passes slot 0, the layout root, here and then clears that view's tag through this
   * field.
   */
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView speedText;
  public final AppCompatSeekBar progressSeekBar;
  public final AppCompatTextView subtitleText;
  /**
   * The Impl casts slot 5, the thumbnailImage id, to ImageView, so that view must be an ImageView
   * or construction throws ClassCastException.
   */
  public final ImageView thumbnailImage;
  public final AppCompatTextView titleText;

  /**
   * Filled from the view that the subclass maps under the centerLayout id.
   */
  public final LinearLayout controlsLayout;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order above.
   * Many arguments share a type, so two swapped views would still compile and land in the wrong
   * fields.
   */
  protected FragmentMatchingQuestionsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout controlsLayout, ConstraintLayout rootLayout, ImageView thumbnailImage, LinearLayout footerLayout, LinearLayout bottomLayout, AppCompatSeekBar progressSeekBar, LinearLayout headerLayout, AppCompatTextView albumText, AppCompatTextView artistText, AppCompatTextView durationText, AppCompatTextView elapsedText, AppCompatTextView qualityText, AppCompatTextView speedText, AppCompatTextView subtitleText, AppCompatTextView titleText) {
    // Only the root goes to ViewDataBinding. The views below are stored without checks, so a null
    // argument becomes a null field.
    super(bindingComponent, root, localFieldCount);
    this.controlsLayout = controlsLayout;
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.progressSeekBar = progressSeekBar;
    this.headerLayout = headerLayout;
    this.albumText = albumText;
    this.artistText = artistText;
    this.durationText = durationText;
    this.elapsedText = elapsedText;
    this.qualityText = qualityText;
    this.speedText = speedText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}

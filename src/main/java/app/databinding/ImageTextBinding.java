/*
 * Abstract data-binding holder for the image_text layout, exposing its root ConstraintLayout, one
 * ImageView and two AppCompatTextViews as public final fields that a subclass sets once through
 * the protected constructor. The static inflate methods build a view tree from the layout resource
 * and return the binding made for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.di.LayoutRes;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatTextView titleText;

  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final AppCompatTextView subtitleText;

  protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Passes null as the binding component to the two-argument form.
   */
  public static ImageTextBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return ImageTextBinding.inflate(inflater, null);
  }

  public static ImageTextBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToParent false leaves the root detached, so the caller adds
    // getRoot() to a container to show it.
    return ViewDataBinding.inflateInternal(inflater, LayoutRes.image_text, null, false, bindingComponent);
  }
}

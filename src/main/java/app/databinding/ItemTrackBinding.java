/*
 * Gives typed access to the track item layout's views (a root ConstraintLayout, left and right
 * icons, and title and subtitle text) and inflates that layout through the data binding library.
 * The final fields are set once by the constructor. Callers get an instance from inflate, which
 * goes through inflateInternal to ViewDataBinding.inflateInternal and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

public abstract class ItemTrackBinding extends ViewDataBinding {

  public final AppCompatTextView subtitleText;
  public final ImageView iconLeft;
  public final ImageView iconRight;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView titleText;

  /**
   * localFieldCount is how many observable fields the subclass watches. The implementation shown
   * passes 0, so nothing is observed.
   */
  protected ItemTrackBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconLeft, ImageView iconRight, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ItemTrackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, parent, attachToParent, null);
  }

  public static ItemTrackBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ItemTrackBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.itemTrack, parent, attachToParent, bindingComponent);
  }
}

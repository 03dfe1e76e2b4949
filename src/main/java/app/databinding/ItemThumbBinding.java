/*
 * Gives typed access to the thumb item layout's views (a root ConstraintLayout, a start and an end
 * icon, and title and subtitle text) and inflates that layout through the data binding library.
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

public abstract class ItemThumbBinding extends ViewDataBinding {

  public final AppCompatTextView subtitleText;
  public final ImageView iconEnd;
  public final ImageView iconStart;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView titleText;

  /**
   * localFieldCount is how many observable fields the subclass watches. The implementation shown
   * passes 0, so nothing is observed.
   */
  protected ItemThumbBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconStart, ImageView iconEnd, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ItemThumbBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The default component is looked up, but the binding is inflated without one
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, parent, attachToParent, null);
  }

  public static ItemThumbBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (ItemThumbBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.itemThumb, parent, attachToParent, bindingComponent);
  }
}

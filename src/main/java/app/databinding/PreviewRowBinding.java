/*
 * View-binding holder for the preview_row layout: it finds a Guideline, two AppCompatImageViews
 * and two TextViews by id and keeps them with the root ConstraintLayout. Both inflate forms end in
 * bind(), which either returns a binding with every view found or throws, so no field is null
 * after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.di.IdRes;
import app.di.LayoutRes;

public final class PreviewRowBinding implements androidx.viewbinding.ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final AppCompatImageView imageOne;

  public final AppCompatImageView imageTwo;

  public final TextView textOne;

  public final TextView textTwo;

  private PreviewRowBinding(ConstraintLayout rootView, Guideline guideline,
      AppCompatImageView imageOne, AppCompatImageView imageTwo, TextView textOne, TextView textTwo) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  public static PreviewRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so a non-null parent only supplies layout parameters and the
   * root is added afterwards; attachToParent true with a null parent throws NullPointerException
   * at addView.
   */
  public static PreviewRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.preview_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order guideline, image_one, image_two, text_one, text_two. For example,
   * if the first two exist but image_two is absent, the exception names image_two and the later
   * ids are never checked. rootView must itself be a ConstraintLayout, or the cast at the end
   * throws ClassCastException.
   */
  public static PreviewRowBinding bind(View rootView) {
    // Leaves the block as soon as a required child view is missing; id then names that view.
    int id;
    missingId: {
      id = IdRes.guideline;
      Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = IdRes.image_one;
      AppCompatImageView imageOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = IdRes.image_two;
      AppCompatImageView imageTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = IdRes.text_one;
      TextView textOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = IdRes.text_two;
      TextView textTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      return new PreviewRowBinding((ConstraintLayout) rootView, guideline, imageOne, imageTwo,
          textOne, textTwo);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

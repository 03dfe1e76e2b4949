/*
 * Keeps final references to a list screen's root, input field, two images, list and three text
 * views. The protected constructor passes the binding component and root view to ViewDataBinding,
 * then stores each view argument in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a searchable list screen, bound by ListScreenBindingImpl.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

  /**
   * The field named root holds the ConstraintLayout argument. The View given to the superclass
   * arrives separately, as rootView.
   */
  public final ConstraintLayout root;
  public final EditText inputField;
  public final AppCompatImageView topImage;
  public final ImageView listImage;
  public final RecyclerView listRecycler;
  public final TextView titleText;
  public final TextView firstLabelText;
  public final TextView secondLabelText;

  /**
   * The three TextViews are told apart only by their position.
   */
  protected ListScreenBinding(Object bindingComponent, View rootView, int localFieldCount,
      ConstraintLayout root, EditText inputField, AppCompatImageView topImage, ImageView listImage,
      RecyclerView listRecycler, TextView titleText, TextView firstLabelText,
      TextView secondLabelText) {
    super(bindingComponent, rootView, localFieldCount);
    this.root = root;
    this.inputField = inputField;
    this.topImage = topImage;
    this.listImage = listImage;
    this.listRecycler = listRecycler;
    this.titleText = titleText;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
  }
}

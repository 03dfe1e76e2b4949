/*
 * Keeps final references to one screen's root and four child views. A subclass locates the views
 * and passes them to the protected constructor, which first hands the binding component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the card root and four child views. The two ImageViews are told apart only
 * by argument position.
 */
public abstract class FragmentUnderstandingBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  /**
   * Filled from slot 4 by the subclass mapping.
   */
  public final RecyclerView recyclerView;

  public final AppCompatTextView titleText;

  protected FragmentUnderstandingBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, ImageView iconOne, ImageView iconTwo, RecyclerView recyclerView,
      AppCompatTextView titleText) {
    // Fields are assigned only after the superclass constructor returns.
    super(bindingComponent, root, localFieldCount);
    // Each argument goes unchecked into the field of the same name, so a null argument becomes a
    // null field.
    this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}

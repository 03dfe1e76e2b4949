/*
 * Gives typed, final access to one layout's root ConstraintLayout and its image, list and text
 * views. A subclass supplies the views to the protected constructor, which passes the binding
 * component, root and local field count up to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the row root and three child views. Each field is set once from the
 * constructor argument of the same name.
 */
public abstract class FragmentUnderstandingBookmarkedBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView;

  /**
   * Each view parameter has a distinct type, so a misordered call fails to compile instead of
   * binding the wrong view.
   */
  protected FragmentUnderstandingBookmarkedBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, RecyclerView recyclerView,
      AppCompatTextView textView) {
    // Fields are assigned only after the superclass constructor returns, so they are null while it
    // runs.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}

/*
 * Stores three views handed in by FragmentPhrasesBindingImpl, which picks them from its slot
 * array. ViewDataBinding gets the root, and no view lookup or inflation happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a cover image, the list and a text view; the root is not exposed here.
 */
public abstract class FragmentPhrasesBinding extends ViewDataBinding {

  public final ImageView coverImage;
  /**
   * The Impl fills this from slot 3, the listRecycler id.
   */
  public final RecyclerView listRecycler;
  public final AppCompatTextView emptyText;

  /**
   * Subclasses pass the three views in this order.
   */
  protected FragmentPhrasesBinding(Object bindingComponent, View root, int localFieldCount, ImageView coverImage, RecyclerView listRecycler, AppCompatTextView emptyText) {
    super(bindingComponent, root, localFieldCount);
    this.coverImage = coverImage;
    this.listRecycler = listRecycler;
    this.emptyText = emptyText;
  }
}

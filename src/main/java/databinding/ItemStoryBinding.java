/*
 * Abstract binding that exposes a story row's title, description and bookmark icon. The subclass
 * ItemStoryBindingImpl passes these views in, and inflate builds an instance from
 * R.layout.item_story.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

/** Binding of layout item_story: the views its screen reads, each set once from the constructor. */
public abstract class ItemStoryBinding extends ViewDataBinding {
  public final TextView tvTitle;

  public final TextView tvDesc;

  public final ImageView ivBookmark;

  protected ItemStoryBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvTitle,
      TextView tvDesc,
      ImageView ivBookmark) {
    super(bindingComponent, root, localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.ivBookmark = ivBookmark;
  }

  public static ItemStoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes a null DataBindingComponent, and attaches the row to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, root, attachToRoot, null);
  }
}

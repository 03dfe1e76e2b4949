/*
 * Holds final references to the two text views of item_story_word and inflates that layout through
 * ViewDataBinding, which returns the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

/** Binding of layout item_story_word: the views its screen reads, each set once from the constructor. */
public abstract class ItemStoryWordBinding extends ViewDataBinding {
  public final TextView tvWordTarget;

  public final TextView tvWordNative;

  /**
   * Both parameters are TextView, so swapping tvWordTarget and tvWordNative at a call site still
   * compiles.
   */
  protected ItemStoryWordBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvWordTarget,
      TextView tvWordNative) {
    super(bindingComponent, root, localFieldCount);
    this.tvWordTarget = tvWordTarget;
    this.tvWordNative = tvWordNative;
  }

  /**
   * Passes no binding component; attachToRoot decides whether the new view is added to root.
   */
  public static ItemStoryWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStoryWordBinding>inflateInternal(inflater, R.layout.item_story_word, root, attachToRoot, null);
  }
}

/*
 * Stores nine story-detail views in final fields, assigned once from a subclass's constructor
 * arguments. ViewDataBinding receives rootView, while root is a separate ConstraintLayout field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the story detail screen (fragment_story_detail), bound by FragmentStoryDetailBindingImpl.
 */
public abstract class FragmentStoryDetailBinding extends ViewDataBinding {

  public final AppCompatButton btnReadingCompleted;
  /**
   * This is distinct from rootView. FragmentStoryDetailBindingImpl passes slot 0, the layout root,
   * here and clears its tag through this field.
   */
  public final ConstraintLayout root;
  public final ImageView ivBack;
  public final ImageView ivSpeak;
  public final ImageView ivTranslate;
  public final NestedScrollView scrollView;
  /**
   * It is filled from slot 7, the detailRecycler id.
   */
  public final RecyclerView rvStory;
  public final AppCompatTextView tvTitle;
  /**
   * Typed as plain View, so the separatorView slot may hold any view class.
   */
  public final View separator;

  protected FragmentStoryDetailBinding(Object bindingComponent, View rootView, int localFieldCount,
      AppCompatButton btnReadingCompleted, ConstraintLayout root, ImageView ivBack,
      ImageView ivSpeak, ImageView ivTranslate, NestedScrollView scrollView, RecyclerView rvStory,
      AppCompatTextView tvTitle, View separator) {
    super(bindingComponent, rootView, localFieldCount);
    this.btnReadingCompleted = btnReadingCompleted;
    this.root = root;
    this.ivBack = ivBack;
    this.ivSpeak = ivSpeak;
    this.ivTranslate = ivTranslate;
    this.scrollView = scrollView;
    this.rvStory = rvStory;
    this.tvTitle = tvTitle;
    this.separator = separator;
  }
}

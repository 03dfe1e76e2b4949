/*
 * Exposes the views of one screen as final fields so callers skip lookups. The protected
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * copies each argument into the field of the same name. None of the fields can change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the search list's root ConstraintLayout and its 22 child views;
 * FragmentTextTranslateBindingImpl fills every field from the mapped view array.
 */
public abstract class FragmentTextTranslateBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView iconAdd;

  /**
   * Slot 14. panelTop is slot 9, and both share the ConstraintLayout type with rootLayout, so the
   * three differ only by argument position.
   */
  public final ConstraintLayout panelBottom;

  public final ImageView iconBack;

  public final ConstraintLayout panelTop;

  /**
   * The one LinearLayout, filled from slot 19.
   */
  public final LinearLayout listContainer;

  public final ImageView iconFilter;

  /**
   * Slot 22. recyclerSecondary comes from slot 18, and both are RecyclerViews, so their order in
   * the call decides which is which.
   */
  public final RecyclerView recyclerMain;

  /**
   * The only editable view, filled from slot 20.
   */
  public final AppCompatEditText searchField;

  public final ImageView iconClose;

  public final AppCompatTextView labelThree;

  public final ImageView iconSort;

  public final ImageView iconMore;

  public final AppCompatTextView labelFive;

  public final ImageView iconSearch;

  public final RecyclerView recyclerSecondary;

  /**
   * The root view itself (slot 0), not one of its children.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelFour;

  public final ImageView iconEdit;

  public final ImageView iconShare;

  public final AppCompatTextView titleText;

  /**
   * Parameter order differs from field declaration order. Callers match by position, so reordering
   * parameters silently swaps views of the same type, such as the nine ImageViews or the seven
   * AppCompatTextViews.
   */
  protected FragmentTextTranslateBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout rootLayout, AppCompatEditText searchField, ImageView iconBack,
      ImageView iconSearch, ImageView iconFilter, ImageView iconClose, ImageView iconSort,
      ImageView iconAdd, ImageView iconMore, ImageView iconShare, ImageView iconEdit,
      LinearLayout listContainer, ConstraintLayout panelTop, ConstraintLayout panelBottom,
      RecyclerView recyclerMain, RecyclerView recyclerSecondary, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive) {
    // Fields are assigned only after the superclass constructor returns, so they are still null
    // while it runs.
    super(bindingComponent, root, localFieldCount);
    // Assignment follows the parameter list, not the field declaration order. Because every field
    // is final, each is written exactly once, here.
    this.rootLayout = rootLayout;
    this.searchField = searchField;
    this.iconBack = iconBack;
    this.iconSearch = iconSearch;
    this.iconFilter = iconFilter;
    this.iconClose = iconClose;
    this.iconSort = iconSort;
    this.iconAdd = iconAdd;
    this.iconMore = iconMore;
    this.iconShare = iconShare;
    this.iconEdit = iconEdit;
    this.listContainer = listContainer;
    this.panelTop = panelTop;
    this.panelBottom = panelBottom;
    this.recyclerMain = recyclerMain;
    this.recyclerSecondary = recyclerSecondary;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }
}

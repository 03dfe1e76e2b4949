/*
 * Holds six views for the story list screen, each passed in by FragmentStoryListBindingImpl and
 * stored once. ViewDataBinding gets _root, and the separate root field holds the layout root as a
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Six views of the layout, fixed for the binding's life because every field is final. The subclass
 * decides which slot feeds each field, so field order says nothing about layout order.
 */
public abstract class FragmentStoryListBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout root;
    public final ImageView image;
    /**
     * Slot 2, the listContainer id, is cast to LinearLayout, so that view must be one.
     */
    public final LinearLayout listContainer;
    /**
     * It is filled from slot 5, the itemRecycler id.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    protected FragmentStoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , ImageView image
        , LinearLayout listContainer
        , RecyclerView recyclerView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
    ) {
        // The underscored parameters go to ViewDataBinding. The rest only fill fields, with no
        // null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}

/*
 * Holds final references to the views of one screen layout so callers reach them without lookups.
 * A concrete subclass finds the views and passes them to the protected constructor, which first
 * hands the binding component, root view and local field count to ViewDataBinding. Since every
 * field is final, an instance keeps the same views for its whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Nine views of one layout, all final. thirdText is AppCompatTextView, so the view cast into it
 * must be that class or a subclass.
 */
public abstract class FragmentSurvivalSkillsBookmarkedBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout root;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final AppCompatTextView thirdText;
    public final TextView fourthText;

    /**
     * Arguments are stored by position. Two ImageViews, two RecyclerViews and three plain
     * TextViews share types, so swapping two of them at a call site still compiles and binds the
     * wrong view.
     */
    protected FragmentSurvivalSkillsBookmarkedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , ImageView firstImage
        , ImageView secondImage
        , RecyclerView firstRecyclerView
        , RecyclerView secondRecyclerView
        , TextView firstText
        , TextView secondText
        , AppCompatTextView thirdText
        , TextView fourthText
    ) {
        // Fields are assigned after the super call and never again.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}

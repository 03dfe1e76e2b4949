/*
 * Stores nine survival-skills views in final fields, all passed in by
 * FragmentSurvivalSkillsBindingImpl in parameter order. ViewDataBinding gets _root, and the root
 * field separately holds slot 0 as a ConstraintLayout. Nothing here looks up, inflates or checks
 * views.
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
 * Nine views of one layout, final after construction. secondText is typed AppCompatTextView while
 * the other texts are TextView, so the view in its slot must be at least that class.
 */
public abstract class FragmentSurvivalSkillsBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout root;
    /**
     * It is filled from slot 1, the headerImage id.
     */
    public final ImageView firstImage;
    /**
     * secondImage and thirdImage come from slots 3 and 4.
     */
    public final ImageView secondImage;
    public final ImageView thirdImage;
    /**
     * It is filled from slot 7 (topRecycler), and secondRecyclerView takes slot 8
     * (bottomRecycler).
     */
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;
    public final TextView firstText;
    /**
     * It is filled from slot 2, the headerText id.
     */
    public final AppCompatTextView secondText;
    public final TextView thirdText;

    protected FragmentSurvivalSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , RecyclerView firstRecyclerView
        , RecyclerView secondRecyclerView
        , TextView firstText
        , AppCompatTextView secondText
        , TextView thirdText
    ) {
        // _localFieldCount is passed through unchanged, and the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, so a null argument leaves a null field.
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}

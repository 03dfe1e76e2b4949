/*
 * Declares typed references to eleven views of the match-result dialog, which
 * DialogMatchingResultBindingImpl fills from mapped slots in this constructor's parameter order.
 * The two images share one type and the seven texts share another, so swapped arguments still
 * compile and only show up as the wrong view on screen. Both entry points inflate
 * LayoutRes.multiTextLayout with no parent and cast whatever binding the registered mapper
 * returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/**
 * Eleven views of multiTextLayout. root is not the inflated root: DialogMatchingResultBindingImpl fills root
 * from cardLayout and secondRoot from the layout root.
 */
public abstract class DialogMatchingResultBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout root;
    public final ConstraintLayout secondRoot;
    /**
     * Filled from slot 3, the view whose id is cornerImage.
     */
    public final ImageView firstImage;
    /**
     * Filled from slot 2, the view whose id is topImage.
     */
    public final ImageView secondImage;
    /**
     * The numbered texts follow the constructor's order, not the names of their ids: textOne is
     * primaryText (slot 7), textTwo secondaryText (10), textThree tertiaryText (5), textFour
     * quaternaryText (4), textFive captionText (9), textSix headerText (1) and textSeven
     * footerText (8).
     */
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSeven;

    protected DialogMatchingResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , ConstraintLayout secondRoot
        , ImageView firstImage
        , ImageView secondImage
        , AppCompatTextView textOne
        , AppCompatTextView textTwo
        , AppCompatTextView textThree
        , AppCompatTextView textFour
        , AppCompatTextView textFive
        , AppCompatTextView textSix
        , AppCompatTextView textSeven
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.secondRoot = secondRoot;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    /**
     * Inflates with a null component; inflateInternal accepts one.
     */
    public static DialogMatchingResultBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    public static DialogMatchingResultBinding inflateInternal(LayoutInflater inflater, Object component) {
        // Fails with ClassCastException if multiTextLayout is bound to another binding class.
        return (DialogMatchingResultBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.multiTextLayout, null, false, component);
    }

}

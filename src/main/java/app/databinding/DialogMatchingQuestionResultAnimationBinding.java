/*
 * Gives the result-animation layout typed access to its root and its two Lottie views, which
 * DialogMatchingQuestionResultAnimationBindingImpl fills in. Both entry points inflate
 * LayoutRes.lottieLayout with no parent and without attaching it. inflate discards the default
 * component it looks up and always passes null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.di.LayoutRes;

/**
 * Layout root plus two LottieAnimationView fields, all final and assigned once in the constructor.
 */
public abstract class DialogMatchingQuestionResultAnimationBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout root;
    /**
     * Set from the view whose id is firstAnimation, which the subclass maps to slot 2.
     */
    public final LottieAnimationView lottieFirst;
    /**
     * Set from the view whose id is secondAnimation, which is slot 1.
     */
    public final LottieAnimationView lottieSecond;

    protected DialogMatchingQuestionResultAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , LottieAnimationView lottieFirst
        , LottieAnimationView lottieSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.lottieFirst = lottieFirst;
        this.lottieSecond = lottieSecond;
    }

    public static DialogMatchingQuestionResultAnimationBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    public static DialogMatchingQuestionResultAnimationBinding inflateInternal(LayoutInflater inflater, Object component) {
        // Fails with ClassCastException if lottieLayout is bound to a different binding class.
        return (DialogMatchingQuestionResultAnimationBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.lottieLayout, null, false, component);
    }

}

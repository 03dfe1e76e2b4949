/*
 * Declares final references to the dialog layout's root, list and close view, assigned once in the
 * order that DialogLanguageUpdateBindingImpl passes them. Both entry points inflate
 * LayoutRes.recyclerLayout with no parent and without attaching it, and let the registered mapper
 * choose the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.LayoutRes;

public abstract class DialogLanguageUpdateBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so callers get only View methods, such as setOnClickListener, without
     * a cast.
     */
    public final View btnClose;

    protected DialogLanguageUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , RecyclerView recyclerView
        , View btnClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.recyclerView = recyclerView;
        this.btnClose = btnClose;
    }

    /**
     * Inflates with a null component; use inflateInternal to pass one.
     */
    public static DialogLanguageUpdateBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, null);
    }

    public static DialogLanguageUpdateBinding inflateInternal(LayoutInflater inflater, Object component) {
        // The cast assumes recyclerLayout yields this binding type. A layout bound to another
        // class throws ClassCastException here.
        return (DialogLanguageUpdateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.recyclerLayout, null, false, component);
    }

}

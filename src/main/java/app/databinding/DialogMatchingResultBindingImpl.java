/*
 * Maps the match-result layout's root and ten id-marked views into eleven slots and passes them to
 * the superclass in its parameter order, which differs from the slot order. With no variables or
 * observables, binding is only bookkeeping on dirtyFlags under the instance lock. The flags are
 * all set at construction, 1 after invalidateAll and 0 after executeBindings, and
 * hasPendingBindings is true while they are non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes;

public class DialogMatchingResultBindingImpl extends DialogMatchingResultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids fill slots 1 to 10, and slot 0 is the layout root. cardLayout (slot 6) is a
     * ConstraintLayout, matching its cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These numbers are the indices the constructor reads; headerText at slot 1 is passed
        // sixth among the texts and so becomes textSix.
        sViewsWithIds.put(IdRes.headerText, 1);
        sViewsWithIds.put(IdRes.topImage, 2);
        sViewsWithIds.put(IdRes.cornerImage, 3);
        sViewsWithIds.put(IdRes.quaternaryText, 4);
        sViewsWithIds.put(IdRes.tertiaryText, 5);
        sViewsWithIds.put(IdRes.cardLayout, 6);
        sViewsWithIds.put(IdRes.primaryText, 7);
        sViewsWithIds.put(IdRes.footerText, 8);
        sViewsWithIds.put(IdRes.captionText, 9);
        sViewsWithIds.put(IdRes.secondaryText, 10);
    }
    /**
     * All bits start set, so the binding is pending from construction onward.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags marks the pass as done.
            this.dirtyFlags = 0;
        }
    }
    public DialogMatchingResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 = ten mapped slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11
                , sIncludes, sViewsWithIds));
    }
    private DialogMatchingResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // root receives cardLayout from slot 6, while secondRoot receives slot 0, the layout root.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        // Clears the tag on secondRoot because it holds slot 0; root here is the inner card.
        this.secondRoot.setTag(null);
        // setRootTag receives the constructor's root parameter, not the root field, which holds
        // the card from slot 6.
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, so the first executeBindings clears them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change ever requests a rebind.
        return false;
    }
}

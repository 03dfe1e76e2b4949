/*
 * Maps the root and the two animation views into three slots and casts them into the superclass
 * fields, crossing the slots so that each field gets the view whose id shares its ordinal word.
 * Nothing is bound: dirtyFlags starts with all bits set, invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings tests it, always under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes;

public class DialogMatchingQuestionResultAnimationBindingImpl extends DialogMatchingQuestionResultAnimationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * firstAnimation is slot 2 and secondAnimation is slot 1. The constructor swaps them back, so
     * lottieFirst gets slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.secondAnimation, 1);
        sViewsWithIds.put(IdRes.firstAnimation, 2);
    }
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags completes the pass.
            this.dirtyFlags = 0;
        }
    }
    public DialogMatchingQuestionResultAnimationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 = two animation slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    private DialogMatchingQuestionResultAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order of root, lottieFirst, lottieSecond, so slot 2 is
        // passed before slot 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                );
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind once the root is tagged.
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
        // The layout has no observable fields, so changes never mark it dirty.
        return false;
    }
}

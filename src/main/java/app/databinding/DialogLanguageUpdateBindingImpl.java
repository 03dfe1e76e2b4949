/*
 * Creates the dialog's binding by mapping the root to slot 0, listRecycler to slot 1 and btnClose
 * to slot 2, then casting those slots into the superclass fields in that order. With no variables
 * or observables, dirtyFlags is the only state. invalidateAll sets it, hasPendingBindings tests
 * it, and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes;

public class DialogLanguageUpdateBindingImpl extends DialogLanguageUpdateBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the RecyclerView has a slot (1); slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.listRecycler, 1);
        sViewsWithIds.put(IdRes.btnClose, 2);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since nothing is bound; hasPendingBindings
            // returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
    public DialogLanguageUpdateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 = root slot 0 plus listRecycler at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    private DialogLanguageUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.view.View) bindings[2]
                );
        // this.root is the field filled from slot 0, while the bare root below is the constructor
        // parameter that setRootTag receives.
        this.root.setTag(null);
        setRootTag(root);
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
        // Reads under the same lock as the writers, so a flag set on another thread is seen here.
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
        return false;
    }
}

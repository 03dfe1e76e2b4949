/*
 * Binds a list screen layout with no variables: a top image, two label texts, a list image, a
 * title, an input field and a RecyclerView under a ConstraintLayout root. The constructor maps the
 * tree into eight slots, passes the views to the superclass, tags the root and calls
 * invalidateAll(). executeBindings() only resets dirtyFlags, so each rebind just marks the binding
 * clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes;

public class ListScreenBindingImpl extends ListScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are indexes into the bindings array. The seven IDs use slots 1 to 7 and slot 0
     * holds the root, which is why mapBindings() is given 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.topImage, 1);
        sViewsWithIds.put(IdRes.firstLabelText, 2);
        sViewsWithIds.put(IdRes.secondLabelText, 3);
        sViewsWithIds.put(IdRes.listImage, 4);
        sViewsWithIds.put(IdRes.titleText, 5);
        sViewsWithIds.put(IdRes.inputField, 6);
        sViewsWithIds.put(IdRes.listRecycler, 7);
    }
    /**
     * Starts at -1, all bits set, so the binding reports pending work until the first
     * executeBindings().
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }
    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the EditText from
        // slot 6 comes second, right after the root.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // This is the field root, not the constructor parameter of the same name.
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

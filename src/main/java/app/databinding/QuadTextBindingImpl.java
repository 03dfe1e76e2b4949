/*
 * Binds a layout of four text lines inside a LinearLayoutCompat container under a
 * LinearLayoutCompat root, with no variables. The constructor maps the tree into six slots, hands
 * five views to QuadTextBinding, keeps the root itself, tags it and calls invalidateAll().
 * executeBindings() then only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes;

public class QuadTextBindingImpl extends QuadTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs are numbered from the fourth line upward, so slot 5 is the first line. With slot 0 for
     * the root, mapBindings() needs 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.lineContainer, 1);
        sViewsWithIds.put(IdRes.fourthLineText, 2);
        sViewsWithIds.put(IdRes.thirdLineText, 3);
        sViewsWithIds.put(IdRes.secondLineText, 4);
        sViewsWithIds.put(IdRes.firstLineText, 5);
    }
    /**
     * A value of -1 sets every bit, so hasPendingBindings() reports true until executeBindings() runs.
     */
    private long dirtyFlags = -1;
    private final LinearLayoutCompat rootLayout;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    public QuadTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }
    private QuadTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in reverse to match the constructor order: bindings[5] becomes firstText
        // and bindings[2] becomes fourthText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                );
        // The root is kept here because QuadTextBinding's constructor takes no argument for it.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark work pending, since hasPendingBindings() only checks
                // for nonzero.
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

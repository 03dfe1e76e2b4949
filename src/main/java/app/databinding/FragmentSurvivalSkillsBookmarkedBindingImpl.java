/*
 * Builds the concrete binding. ViewDataBinding.mapBindings walks the root and fills a nine-slot
 * array using the id-to-slot table, and the private constructor casts each slot into the
 * superclass's typed fields. The constructor then marks the binding dirty and requests a rebind.
 * With no variables or observed fields, the rebind only clears dirtyFlags, so hasPendingBindings
 * reports true from construction until that happens. Every read and write of dirtyFlags takes the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes;

public class FragmentSurvivalSkillsBookmarkedBindingImpl extends FragmentSurvivalSkillsBookmarkedBinding  {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts below. headerText (slot 2) is cast to AppCompatTextView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.headerImage, 1);
        sViewsWithIds.put(IdRes.headerText, 2);
        sViewsWithIds.put(IdRes.startLabel, 3);
        sViewsWithIds.put(IdRes.endLabel, 4);
        sViewsWithIds.put(IdRes.upperRecycler, 5);
        sViewsWithIds.put(IdRes.lowerRecycler, 6);
        sViewsWithIds.put(IdRes.trailingImage, 7);
        sViewsWithIds.put(IdRes.bottomText, 8);
    }
    /**
     * -1 sets every bit, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    public FragmentSurvivalSkillsBookmarkedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 = eight mapped slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }
    private FragmentSurvivalSkillsBookmarkedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: bottomText (slot 8) becomes firstText and
        // trailingImage (slot 7) becomes secondImage.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        // this.root is slot 0, the ConstraintLayout. Its mapping tag is cleared here, and
        // setRootTag then records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so executeBindings runs on a later pass.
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
        // The local field count is 0, so no observable is registered and there is never a change
        // to react to.
        return false;
    }
}

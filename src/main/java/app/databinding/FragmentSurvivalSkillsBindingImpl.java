/*
 * Binds the survival-skills layout. mapBindings collects the root and eight id-tagged views into
 * nine slots, and the private constructor casts them into FragmentSurvivalSkillsBinding's
 * parameters. It then tags the root with this binding and marks everything dirty. The layout has
 * no variables or expressions, so rebinding only clears dirtyFlags, and hasPendingBindings and
 * invalidateAll read and set that mark under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes;

public class FragmentSurvivalSkillsBindingImpl extends FragmentSurvivalSkillsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids sit at slots 1 to 8 beside root slot 0. headerText (slot 2) must be an
     * AppCompatTextView, because that is its cast below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.headerImage, 1);
        sViewsWithIds.put(IdRes.headerText, 2);
        sViewsWithIds.put(IdRes.middleImage, 3);
        sViewsWithIds.put(IdRes.endImage, 4);
        sViewsWithIds.put(IdRes.startLabel, 5);
        sViewsWithIds.put(IdRes.endLabel, 6);
        // topRecycler and bottomRecycler feed firstRecyclerView and secondRecyclerView, both cast
        // to RecyclerView.
        sViewsWithIds.put(IdRes.topRecycler, 7);
        sViewsWithIds.put(IdRes.bottomRecycler, 8);
    }
    /**
     * -1 sets every bit, so a binding reports pending from creation. The constructor's
     * invalidateAll then sets it to 1, which still counts as pending.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mark is the only work a rebind does here.
            this.dirtyFlags = 0;
        }
    }
    public FragmentSurvivalSkillsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 = eight mapped slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }
    private FragmentSurvivalSkillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in parameter order: startLabel (slot 5) becomes firstText and endLabel
        // (slot 6) becomes thirdText. middleImage and endImage become secondImage and thirdImage.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the slot-0 root's tag before setRootTag stores this binding on root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // This runs outside the lock, after the mark is already set.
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
        // There are no observables, so field changes never request a rebind.
        return false;
    }
}

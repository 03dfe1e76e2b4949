/*
 * Binds the story-list layout. mapBindings fills six slots, the root plus five id-tagged views,
 * and the private constructor casts each into FragmentStoryListBinding's parameters. It then tags
 * the root with this binding and marks it dirty. With no variables, the rebind cycle only sets and
 * clears dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes;

public class FragmentStoryListBindingImpl extends FragmentStoryListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * headerText (slot 3) feeds subtitleView and titleText (slot 4) feeds titleView. The casts
     * below set this mapping, not the names.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // headerImage goes to image and listContainer to listContainer. Each cast below must match
        // the view class in the layout, or construction throws ClassCastException.
        sViewsWithIds.put(IdRes.headerImage, 1);
        sViewsWithIds.put(IdRes.listContainer, 2);
        sViewsWithIds.put(IdRes.headerText, 3);
        sViewsWithIds.put(IdRes.titleText, 4);
        sViewsWithIds.put(IdRes.itemRecycler, 5);
    }
    /**
     * Starts at -1, so hasPendingBindings() is true from creation until executeBindings() runs.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mark is the whole rebind, since the layout has no expressions.
            this.dirtyFlags = 0;
        }
    }
    public FragmentStoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 = five mapped slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }
    private FragmentStoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        // Here root is slot 0, the layout root, and its tag is cleared before setRootTag(root).
        this.root.setTag(null);
        // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding can
        // find it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than combined, since one bit covers the whole
                // layout.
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
        // No fields are observed, so changes never request a rebind.
        return false;
    }
}

/*
 * Binds the story-detail layout by mapping the root plus eight id-tagged views into nine slots,
 * then casting them into FragmentStoryDetailBinding's fields in its parameter order. After
 * construction, the root is tagged with this binding and the dirty mark is set, so the first
 * rebind pass runs executeBindings, which only clears the mark. The layout has no variables or
 * expressions. dirtyFlags is touched only inside synchronized blocks on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.IdRes;

public class FragmentStoryDetailBindingImpl extends FragmentStoryDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the indices cast below. Slot 0 is the ConstraintLayout root and
     * never appears in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // separatorView is cast to plain View. Among the images, headerImage (2) becomes ivBack,
        // detailIcon (5) becomes ivSpeak and detailImage (4) becomes ivTranslate.
        sViewsWithIds.put(IdRes.separatorView, 1);
        sViewsWithIds.put(IdRes.headerImage, 2);
        sViewsWithIds.put(IdRes.headerText, 3);
        sViewsWithIds.put(IdRes.detailImage, 4);
        sViewsWithIds.put(IdRes.detailIcon, 5);
        sViewsWithIds.put(IdRes.scrollContainer, 6);
        sViewsWithIds.put(IdRes.detailRecycler, 7);
        sViewsWithIds.put(IdRes.actionButton, 8);
    }
    /**
     * Every bit stays set until invalidateAll() in the constructor replaces the value with 0x1.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the mark is the whole rebind. hasPendingBindings then
            // returns false until invalidateAll runs.
            this.dirtyFlags = 0;
        }
    }
    public FragmentStoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 = eight mapped slots plus root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }
    private FragmentStoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: actionButton (slot 8) comes first and
        // separatorView (slot 1) last, so change both sides together.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[1]
                );
        // Clears the tag of the slot-0 view, the layout root, before setRootTag stores this
        // binding on root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mark counts as pending.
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
        // No observables are registered, so nothing here asks for a rebind.
        return false;
    }
}

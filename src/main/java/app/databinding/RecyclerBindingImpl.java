package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.di.IdRes;

public class RecyclerBindingImpl extends ConstraintRecyclerBinding  {

    private static final g_2.i_2 sIncludes = null;
    /**
     * Only the RecyclerView has a slot (1); slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.listRecycler, 1);
    }
    private long dirtyFlags = -1;

    @Override
    protected void i() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    public RecyclerBindingImpl(e_2 bindingComponent, View root) {
        // 2 = root slot 0 plus listRecycler at slot 1.
        this(bindingComponent, root, g_2.v(bindingComponent, root, 2
                , sIncludes, sViewsWithIds));
    }
    private RecyclerBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.root.setTag(null);
        B(root);
        s();
    }
    @Override
    public void s() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        y();
    }

    @Override
    public boolean q() {
        // Reads under the same lock as the writers, so a flag set on another thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

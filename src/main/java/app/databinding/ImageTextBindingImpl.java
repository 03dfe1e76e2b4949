package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.di.IdRes;

public class ImageTextBindingImpl extends ImageTextBinding  {

    private static final g_2.i_2 sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root layout. The slot
     * numbers must match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.itemImage, 1);
        sViewsWithIds.put(IdRes.itemText, 2);
    }
    /**
     * Starts with every bit set, so q() stays true until i() clears it.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    @Override
    protected void i() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    public ImageTextBindingImpl(e_2 bindingComponent, View root) {
        // 3 = root slot 0 plus the two mapped slots.
        this(bindingComponent, root, g_2.v(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    private ImageTextBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

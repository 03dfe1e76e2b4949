package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.di.IdRes;

public class QuadTextBindingImpl extends QuadTextBinding  {

    private static final g_2.i_2 sIncludes = null;
    /**
     * Slots run in reverse of the text lines: firstLineText is slot 5 and fourthLineText is slot
     * 2. The constructor casts by these numbers, so change both together.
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
     * A value of -1 sets every bit, so q() reports true until i() runs.
     */
    private long dirtyFlags = -1;
    /**
     * Root view from slot 0, kept here because the base class has no field for it.
     */
    private final LinearLayoutCompat rootLayout;

    @Override
    protected void i() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    public QuadTextBindingImpl(e_2 bindingComponent, View root) {
        // 6 = five mapped slots plus root slot 0.
        this(bindingComponent, root, g_2.v(bindingComponent, root, 6
                , sIncludes, sViewsWithIds));
    }
    private QuadTextBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.di.IdRes;

public class LottieBindingImpl extends LottieBinding  {

    private static final g_2.i_2 sIncludes = null;
    /**
     * firstAnimation is slot 2 and secondAnimation is slot 1. The constructor swaps them back, so
     * lottieFirst gets slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.secondAnimation, 1);
        sViewsWithIds.put(IdRes.firstAnimation, 2);
    }
    private long dirtyFlags = -1;

    @Override
    protected void i() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    public LottieBindingImpl(e_2 bindingComponent, View root) {
        // 3 = two animation slots plus root slot 0.
        this(bindingComponent, root, g_2.v(bindingComponent, root, 3
                , sIncludes, sViewsWithIds));
    }
    private LottieBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

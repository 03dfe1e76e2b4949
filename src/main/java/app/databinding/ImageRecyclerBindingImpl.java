package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.g_2;

import app.di.IdRes;

public class ImageRecyclerBindingImpl extends ImageRecyclerBinding  {

    private static final g_2.i_2 sIncludes = null;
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
        sViewsWithIds.put(IdRes.topRecycler, 7);
        sViewsWithIds.put(IdRes.bottomRecycler, 8);
    }
    private long dirtyFlags = -1;

    @Override
    protected void i() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    public ImageRecyclerBindingImpl(e_2 bindingComponent, View root) {
        // 9 = eight mapped slots plus root slot 0.
        this(bindingComponent, root, g_2.v(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }
    private ImageRecyclerBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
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

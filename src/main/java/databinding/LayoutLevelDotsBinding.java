package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Binding of layout/layout_level_dots: four level dots. */
public abstract class LayoutLevelDotsBinding extends ViewDataBinding {
  public final ImageView level1;
  public final ImageView level2;
  public final ImageView level3;
  public final ImageView level4;

  protected LayoutLevelDotsBinding(Object bindingComponent, View root, int localFieldCount, ImageView level1, ImageView level2, ImageView level3, ImageView level4) {
    super(bindingComponent, root, localFieldCount);
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
  }

  public static LayoutLevelDotsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, LayoutRes.layoutLevelDots, parent, attachToParent);
  }

  public static LayoutLevelDotsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

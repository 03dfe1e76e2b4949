/*
 * Holds final references to the main layout's containers and to the included bottom bar's binding.
 * They are assigned once, in the parameter order that ActivityMainBindingImpl supplies. Only
 * adContainer is looked up with findViewById on the root, so it is null when the inflated tree has
 * no view with that id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.di.IdRes;

/**
 * The main screen's layouts plus the included bottom bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  public final LinearLayout centerLayout;
  public final LinearLayout mainLayout;
  /**
   * A nested binding rather than a view; the bar's own views are reached through it.
   */
  public final LayoutBottomBarBinding bottomBar;
  public final LinearLayout bottomLayout;
  public final FragmentContainerView fragmentContainer;
  public final LinearLayout headerLayout;
  /**
   * The banner slot; no binding slot maps it, so it is looked up by id.
   */
  public final LinearLayout adContainer;

  /**
   * localFieldCount is passed through so that the subclass can observe the included bar as local
   * field 0.
   */
  protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout centerLayout, LinearLayout mainLayout, LayoutBottomBarBinding bottomBar, LinearLayout bottomLayout, FragmentContainerView fragmentContainer, LinearLayout headerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.centerLayout = centerLayout;
    this.mainLayout = mainLayout;
    this.bottomBar = bottomBar;
    this.bottomLayout = bottomLayout;
    this.fragmentContainer = fragmentContainer;
    this.headerLayout = headerLayout;
    this.adContainer = root.findViewById(IdRes.adContainer);
  }
}

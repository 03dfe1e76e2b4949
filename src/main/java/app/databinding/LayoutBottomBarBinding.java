/*
 * Holds final references to the bottom bar's icons, labels and practice container. The protected
 * constructor sets each one after ViewDataBinding receives the binding component, root and local
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the main screen's bottom bar (layout_bottom_bar), included in activity_main.
 */
public abstract class LayoutBottomBarBinding extends ViewDataBinding {

  public final ImageView gameIcon;
  public final ImageView practiceIcon;
  public final LinearLayout practiceLayout;
  public final ImageView translateIcon;
  public final TextView tvGame;
  public final TextView tvPractice;
  public final TextView tvTranslate;

  /**
   * The three ImageViews and three TextViews are matched by position, so swapping two of one type
   * still compiles and binds the wrong view.
   */
  protected LayoutBottomBarBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView gameIcon, ImageView practiceIcon, LinearLayout practiceLayout,
      ImageView translateIcon, TextView tvGame, TextView tvPractice, TextView tvTranslate) {
    super(bindingComponent, root, localFieldCount);
    this.gameIcon = gameIcon;
    this.practiceIcon = practiceIcon;
    this.practiceLayout = practiceLayout;
    this.translateIcon = translateIcon;
    this.tvGame = tvGame;
    this.tvPractice = tvPractice;
    this.tvTranslate = tvTranslate;
  }
}

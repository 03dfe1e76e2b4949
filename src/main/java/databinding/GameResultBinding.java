/*
 * Abstract binding that holds a game result dialog's picture, verdict text, score, play-again
 * button and close button as final fields, set once by the constructor. Both inflate overloads
 * create it through DataBindingUtil, using the layout id held in LayoutRes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Binding of layout/dialog_card_swipe_result: a game result: picture, verdict, score, play again and close (dialog_piano_tales_second has the same views). */
public abstract class GameResultBinding extends ViewDataBinding {
  public final ImageView ivResult;
  public final TextView tvResult;
  public final TextView tvScore;
  public final TextView btnPlayAgain;
  public final ImageView btnClose;

  protected GameResultBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivResult, TextView tvResult, TextView tvScore, TextView btnPlayAgain, ImageView btnClose) {
    super(bindingComponent, root, localFieldCount);
    this.ivResult = ivResult;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
    this.btnPlayAgain = btnPlayAgain;
    this.btnClose = btnClose;
  }

  public static GameResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.inflate infers GameResultBinding from the return type, so the layout id must
    // produce a binding of this type or the return fails with ClassCastException.
    return DataBindingUtil.inflate(inflater, LayoutRes.dialogCardSwipeResult, parent, attachToParent);
  }

  /**
   * Shortcut for a detached inflate: no parent, and attachToParent false.
   */
  public static GameResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

/*
 * Abstract binding of the game hub. It exposes the title, premium icon, settings button and three
 * game buttons as public final fields, which the constructor sets once from views the concrete
 * subclass passes in. The inflate methods use DataBindingUtil.inflate with the
 * fragmentGameLearning layout resource, whose generic result is inferred as this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Binding of layout/fragment_game_learning: the game hub. */
public abstract class FragmentGameLearningBinding extends ViewDataBinding {
  public final TextView tvTitle;
  public final ImageView ivPremium;
  public final ImageView btnSettings;
  public final TextView btnMatching;
  public final TextView btnPiano;
  public final TextView btnCardSwipe;

  protected FragmentGameLearningBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, ImageView ivPremium, ImageView btnSettings, TextView btnMatching, TextView btnPiano, TextView btnCardSwipe) {
    super(bindingComponent, root, localFieldCount);
    this.tvTitle = tvTitle;
    this.ivPremium = ivPremium;
    this.btnSettings = btnSettings;
    this.btnMatching = btnMatching;
    this.btnPiano = btnPiano;
    this.btnCardSwipe = btnCardSwipe;
  }

  public static FragmentGameLearningBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, LayoutRes.fragmentGameLearning, parent, attachToParent);
  }

  public static FragmentGameLearningBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

/** Binding of layout item_survival_phrase: the views its screen reads, each set once from the constructor. */
public abstract class ItemSurvivalPhraseBinding extends ViewDataBinding {
  public final TextView tvTarget;

  public final TextView tvNative;

  public final ImageView ivListen;

  public final ImageView ivBookmark;

  protected ItemSurvivalPhraseBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvTarget,
      TextView tvNative,
      ImageView ivListen,
      ImageView ivBookmark) {
    super(bindingComponent, root, localFieldCount);
    this.tvTarget = tvTarget;
    this.tvNative = tvNative;
    this.ivListen = ivListen;
    this.ivBookmark = ivBookmark;
  }

  public static ItemSurvivalPhraseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSurvivalPhraseBinding>inflateInternal(inflater, R.layout.item_survival_phrase, root, attachToRoot, null);
  }
}

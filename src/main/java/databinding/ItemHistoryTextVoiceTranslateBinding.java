/*
 * Abstract binding for one translation-history row, holding both texts, the listen, copy, bookmark
 * and delete buttons, and the swipeDelete text as final fields set once in the constructor. Both
 * inflate overloads route to ViewDataBinding.inflateInternal with the default
 * DataBindingComponent. The detached overload simply fixes the parent to null and attachment to
 * false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Views of item_history_text_voice_translate.xml: one history row: both texts, listen, copy, bookmark and delete, and the delete layer a swipe uncovers. */
public abstract class ItemHistoryTextVoiceTranslateBinding extends ViewDataBinding {
  public final TextView textNative;
  public final TextView textTarget;
  public final ImageView btnListen;
  public final ImageView btnCopy;
  public final ImageView btnBookmark;
  public final ImageView btnDelete;
  public final TextView swipeDelete;

  /**
   * Arguments are stored in the order received, so a subclass must pass the views in exactly this
   * order; swapping two TextViews or two ImageViews would still compile.
   */
  protected ItemHistoryTextVoiceTranslateBinding(Object bindingComponent, View root, int localFieldCount, TextView textNative, TextView textTarget, ImageView btnListen, ImageView btnCopy, ImageView btnBookmark, ImageView btnDelete, TextView swipeDelete) {
    super(bindingComponent, root, localFieldCount);
    this.textNative = textNative;
    this.textTarget = textTarget;
    this.btnListen = btnListen;
    this.btnCopy = btnCopy;
    this.btnBookmark = btnBookmark;
    this.btnDelete = btnDelete;
    this.swipeDelete = swipeDelete;
  }

  public static ItemHistoryTextVoiceTranslateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHistoryTextVoiceTranslateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHistoryTextVoiceTranslateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.itemHistoryTextVoiceTranslate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding for a bookmarked-translation row, holding the native text, target text, listen
 * button and delete button as final fields assigned once in the constructor. The inflate overloads
 * go through ViewDataBinding.inflateInternal with the default DataBindingComponent and cast the
 * result to this type.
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

/** Views of item_bookmarked_text_voice_translate.xml: one bookmarked translation with listen and delete. */
public abstract class ItemBookmarkedTextVoiceTranslateBinding extends ViewDataBinding {
  public final TextView textNative;
  public final TextView textTarget;
  public final ImageView btnListen;
  public final ImageView btnDelete;

  protected ItemBookmarkedTextVoiceTranslateBinding(Object bindingComponent, View root, int localFieldCount, TextView textNative, TextView textTarget, ImageView btnListen, ImageView btnDelete) {
    super(bindingComponent, root, localFieldCount);
    this.textNative = textNative;
    this.textTarget = textTarget;
    this.btnListen = btnListen;
    this.btnDelete = btnDelete;
  }

  public static ItemBookmarkedTextVoiceTranslateBinding inflate(LayoutInflater inflater) {
    // Detached form: no parent and nothing attached, which leaves the caller to add the row.
    return inflate(inflater, null, false);
  }

  public static ItemBookmarkedTextVoiceTranslateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The explicit cast throws ClassCastException if LayoutRes.itemBookmarkedTextVoiceTranslate
    // inflates to a different binding class.
    return (ItemBookmarkedTextVoiceTranslateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.itemBookmarkedTextVoiceTranslate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

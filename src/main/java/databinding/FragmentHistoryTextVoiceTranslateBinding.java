/*
 * Holds the two views of the history screen's layout as final fields and inflates that layout into
 * a binding. FragmentHistoryTextVoiceTranslateBindingImpl looks the views up and hands them to the
 * protected constructor, while callers get instances through the static inflate methods.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Views of fragment_history_text_voice_translate.xml: the translation history list and its back button. */
public abstract class FragmentHistoryTextVoiceTranslateBinding extends ViewDataBinding {
  public final ImageView btnBack;
  public final RecyclerView rvHistory;

  /**
   * localFieldCount is the number of observable fields the subclass tracks;
   * FragmentHistoryTextVoiceTranslateBindingImpl passes 0.
   */
  protected FragmentHistoryTextVoiceTranslateBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnBack, RecyclerView rvHistory) {
    super(bindingComponent, root, localFieldCount);
    this.btnBack = btnBack;
    this.rvHistory = rvHistory;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to its own
   * container.
   */
  public static FragmentHistoryTextVoiceTranslateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflateInternal inflates the layout, builds its binding with the default component and casts
   * it to this type; with attachToRoot true the new view is also added to root.
   */
  public static FragmentHistoryTextVoiceTranslateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentHistoryTextVoiceTranslateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragmentHistoryTextVoiceTranslate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

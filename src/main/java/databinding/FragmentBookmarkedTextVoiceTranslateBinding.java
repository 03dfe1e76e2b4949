/*
 * Abstract binding for the bookmarks screen. It exposes the back button, empty-state text and list
 * as public final fields, which the constructor sets once from views the concrete subclass finds.
 * Its inflate methods build the tree through ViewDataBinding.inflateInternal with the default
 * binding component and cast the result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Views of fragment_bookmarked_text_voice_translate.xml: the bookmarked translations, their empty message and the back button. */
public abstract class FragmentBookmarkedTextVoiceTranslateBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final TextView textNoBookmarks;
  public final RecyclerView recyclerView;

  protected FragmentBookmarkedTextVoiceTranslateBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, TextView textNoBookmarks, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.textNoBookmarks = textNoBookmarks;
    this.recyclerView = recyclerView;
  }

  public static FragmentBookmarkedTextVoiceTranslateBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root to its container.
    return inflate(inflater, null, false);
  }

  public static FragmentBookmarkedTextVoiceTranslateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Throws ClassCastException if the layout resource maps to a binding that is not a subclass of
    // this type.
    return (FragmentBookmarkedTextVoiceTranslateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragmentBookmarkedTextVoiceTranslate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Base type for the language picker binding. It holds the seven picker views as public final
 * fields that the constructor sets once. Its static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal with the default binding component. The concrete subclass finds
 * the views and passes them up, while callers see only this abstract type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.LayoutRes;

/** Views of dialog_languages.xml: the two-sided language picker: sides, search, list, swap and done. */
public abstract class DialogLanguagesBinding extends ViewDataBinding {
  public final TextView tvTitle;
  public final TextView tvNativeLanguage;
  public final ImageView btnSwap;
  public final TextView tvTargetLanguage;
  public final EditText etSearch;
  public final RecyclerView rvLanguages;
  public final TextView btnDone;

  protected DialogLanguagesBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, TextView tvNativeLanguage, ImageView btnSwap, TextView tvTargetLanguage, EditText etSearch, RecyclerView rvLanguages, TextView btnDone) {
    super(bindingComponent, root, localFieldCount);
    this.tvTitle = tvTitle;
    this.tvNativeLanguage = tvNativeLanguage;
    this.btnSwap = btnSwap;
    this.tvTargetLanguage = tvTargetLanguage;
    this.etSearch = etSearch;
    this.rvLanguages = rvLanguages;
    this.btnDone = btnDone;
  }

  public static DialogLanguagesBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a dialog or container
    // itself.
    return inflate(inflater, null, false);
  }

  public static DialogLanguagesBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only if the layout resource maps to a subclass of this type; otherwise it
    // throws ClassCastException.
    return (DialogLanguagesBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.dialogLanguages, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

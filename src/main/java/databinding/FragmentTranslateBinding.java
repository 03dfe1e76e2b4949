/*
 * Holds the translate home screen's ten views as final fields and inflates its layout into a
 * binding. The concrete subclass casts views from its mapped array and passes them to the
 * protected constructor in the parameter order declared here.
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

/** Views of fragment_translate.xml: the translate home: title, premium and settings icons, the language pair's flags and the feature panels. */
public abstract class FragmentTranslateBinding extends ViewDataBinding {
  public final TextView tvTitle;
  public final ImageView ivPremium;
  /**
   * An ImageView that the subclass fills from slot 3.
   */
  public final ImageView iconTwo;
  public final ImageView ivNativeLanguageFlag;
  /**
   * panelThree comes before ivTargetLanguageFlag both here and in the constructor, matching the
   * subclass's slots 5 and 6.
   */
  public final TextView panelThree;
  public final ImageView ivTargetLanguageFlag;
  public final TextView panelFour;
  public final TextView panelFive;
  public final TextView panelOne;
  public final TextView panelTwo;

  /**
   * The parameter order must match the subclass's cast order; several neighbours share a type,
   * such as panelFour and panelFive, so a swap would still compile.
   */
  protected FragmentTranslateBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, ImageView ivPremium, ImageView iconTwo, ImageView ivNativeLanguageFlag, TextView panelThree, ImageView ivTargetLanguageFlag, TextView panelFour, TextView panelFive, TextView panelOne, TextView panelTwo) {
    super(bindingComponent, root, localFieldCount);
    this.tvTitle = tvTitle;
    this.ivPremium = ivPremium;
    this.iconTwo = iconTwo;
    this.ivNativeLanguageFlag = ivNativeLanguageFlag;
    this.panelThree = panelThree;
    this.ivTargetLanguageFlag = ivTargetLanguageFlag;
    this.panelFour = panelFour;
    this.panelFive = panelFive;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
  }

  /**
   * Inflates detached, with no parent, so the caller attaches the root.
   */
  public static FragmentTranslateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflateInternal inflates the layout with the default component and casts the resulting binding
   * to this type.
   */
  public static FragmentTranslateBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentTranslateBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.fragmentTranslate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}

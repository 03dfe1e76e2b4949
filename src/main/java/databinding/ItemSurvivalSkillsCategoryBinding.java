package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.callenor.translateall.android2023.R;

/** Binding of layout item_survival_skills_category: the views its screen reads, each set once from the constructor. */
public abstract class ItemSurvivalSkillsCategoryBinding extends ViewDataBinding {
  public final TextView tvCategory;

  public final ImageView ivPremium;

  protected ItemSurvivalSkillsCategoryBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvCategory,
      ImageView ivPremium) {
    super(bindingComponent, root, localFieldCount);
    this.tvCategory = tvCategory;
    this.ivPremium = ivPremium;
  }

  public static ItemSurvivalSkillsCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSurvivalSkillsCategoryBinding>inflateInternal(inflater, R.layout.item_survival_skills_category, root, attachToRoot, null);
  }
}

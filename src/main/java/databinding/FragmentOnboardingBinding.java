/*
 * Finds the onboarding screen's eight views with findViewById in the constructor instead of taking
 * them from a mapped array. Because of this, the subclass needs to pass only the component and the
 * root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenor.translateall.android2023.R;

/** Data binding of layout fragment_onboarding (the keyboard set-up steps); the layout binds no expression. */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  /**
   * Declared as TextView, so the view with id ivBack must be a TextView, or the assignment from
   * findViewById throws ClassCastException.
   */
  public final TextView ivBack;
  public final TextView tvStep;
  public final TextView tvTitle;
  public final TextView tvBtn;
  public final ImageView ivOnboarding1;
  public final ImageView ivOnboarding2;
  public final ImageView ivCheck;
  public final RecyclerView rvLanguages;

  protected FragmentOnboardingBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    // Registers no observable fields.
    super(bindingComponent, root, 0);
    // Each lookup searches the whole tree under root; a missing id leaves the field null rather
    // than failing.
    ivBack = root.findViewById(R.id.ivBack);
    tvStep = root.findViewById(R.id.tvStep);
    tvTitle = root.findViewById(R.id.tvTitle);
    tvBtn = root.findViewById(R.id.tvBtn);
    ivOnboarding1 = root.findViewById(R.id.ivOnboarding1);
    ivOnboarding2 = root.findViewById(R.id.ivOnboarding2);
    ivCheck = root.findViewById(R.id.ivCheck);
    rvLanguages = root.findViewById(R.id.rvLanguages);
  }
}

package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callenor.translateall.android2023.R;
import com.lantavel.ui.keyboard.KbTryKeyboardFragment;

/** Data binding of layout kb_try_keyboard (the keyboard's try screen); the layout binds no expression. */
public class KbTryKeyboardBinding extends ViewDataBinding {
  public final TextView back;
  public final RecyclerView recycler;
  public final EditText input;
  @Nullable protected KbTryKeyboardFragment mFragment;

  public KbTryKeyboardBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    back = root.findViewById(R.id.back);
    recycler = root.findViewById(R.id.recycler);
    input = root.findViewById(R.id.input);
    root.setTag(null);
    setRootTag(root);
  }

  public void setFragment(@Nullable KbTryKeyboardFragment fragment) {
    mFragment = fragment;
  }

  @Nullable
  public KbTryKeyboardFragment getFragment() {
    return mFragment;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }
}

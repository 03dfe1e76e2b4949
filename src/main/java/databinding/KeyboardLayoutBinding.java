package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.callenor.translateall.android2023.R;
import com.lantavel.ui.keyboard.view.CustomKeyboardView;

/** View binding of layout keyboard_layout (the input method's view). */
public final class KeyboardLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView btnLanguageSource;
  @NonNull public final TextView btnLanguageTarget;
  @NonNull public final TextView btnSwapLanguage;
  @NonNull public final TextView btnTranslate;
  @NonNull public final TextView btnRate;
  @NonNull public final CustomKeyboardView keyboardView;

  private KeyboardLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    btnLanguageSource = rootView.findViewById(R.id.btnLanguageSource);
    btnLanguageTarget = rootView.findViewById(R.id.btnLanguageTarget);
    btnSwapLanguage = rootView.findViewById(R.id.btnSwapLanguage);
    btnTranslate = rootView.findViewById(R.id.btnTranslate);
    btnRate = rootView.findViewById(R.id.btnRate);
    keyboardView = rootView.findViewById(R.id.keyboardView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return new KeyboardLayoutBinding((LinearLayout) inflater.inflate(R.layout.keyboard_layout, null, false));
  }
}

/*
 * Holds the keyboard set-up layout's two banner frames and an optional KeyboardActivity reference.
 * inflate casts the inflated root to LinearLayout, and the constructor looks up both banners by
 * id. setActivity and getActivity only store and return the reference and never touch a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.callenor.translateall.android2023.R;
import com.lantavel.KeyboardActivity;

/** Binding of layout activity_keyboard (the keyboard set-up screen); the layout binds no expression. */
public final class ActivityKeyboardBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final FrameLayout topBanner;
  @NonNull public final FrameLayout bottomBanner;
  /**
   * Starts null and stays null until setActivity is called, so callers of getActivity must handle
   * null.
   */
  @Nullable private KeyboardActivity activity;

  private ActivityKeyboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    topBanner = rootView.findViewById(R.id.topBanner);
    bottomBanner = rootView.findViewById(R.id.bottomBanner);
  }

  public void setActivity(@Nullable KeyboardActivity activity) {
    this.activity = activity;
  }

  @Nullable
  public KeyboardActivity getActivity() {
    return activity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityKeyboardBinding((LinearLayout) inflater.inflate(R.layout.activity_keyboard, null, false));
  }
}

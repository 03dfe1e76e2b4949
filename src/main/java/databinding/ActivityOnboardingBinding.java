/*
 * Inflates the onboarding layout without a parent and keeps only its FrameLayout root, which
 * getRoot returns. No child views are looked up, so callers use findViewById on the root for
 * anything inside.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.callenor.translateall.android2023.R;

/** View binding of the onboarding screen, layout activity_onboarding. */
public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    private ActivityOnboardingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_onboarding, null, false);
        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new ActivityOnboardingBinding((FrameLayout) root);
    }
}

/*
 * Wraps the inflated intro layout and looks up its ad, container, animation, icon and text views
 * once, so callers reach them as fields instead of repeated findViewById calls. inflate builds the
 * view tree with no parent and casts its root to FrameLayout. It then hands the root to the
 * private constructor, which fills every field, and getRoot returns that same root for
 * setContentView or for adding to a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.callenor.translateall.android2023.R;

/** View binding of the intro screen, layout activity_intro. */
public final class ActivityIntroBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final FrameLayout customViewContainer;
    @NonNull public final FrameLayout defaultContainer;
    @NonNull public final LottieAnimationView lottieBackground;
    @NonNull public final LottieAnimationView lottieLogo;
    @NonNull public final LottieAnimationView lottieLogoText;
    @NonNull public final LottieAnimationView lottieLoading;
    @NonNull public final ImageView ivAppIcon;
    @NonNull public final TextView txtAppName;
    @NonNull public final TextView txtDescription;
    @NonNull public final TextView txtLoading;

    private ActivityIntroBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the root's subtree by id once; a field keeps whatever view was
        // found at construction and is never looked up again.
        adContainer = rootView.findViewById(R.id.adContainer);
        customViewContainer = rootView.findViewById(R.id.customViewContainer);
        defaultContainer = rootView.findViewById(R.id.defaultContainer);
        lottieBackground = rootView.findViewById(R.id.lottieBackground);
        lottieLogo = rootView.findViewById(R.id.lottieLogo);
        lottieLogoText = rootView.findViewById(R.id.lottieLogoText);
        lottieLoading = rootView.findViewById(R.id.lottieLoading);
        ivAppIcon = rootView.findViewById(R.id.ivAppIcon);
        txtAppName = rootView.findViewById(R.id.txtAppName);
        txtDescription = rootView.findViewById(R.id.txtDescription);
        txtLoading = rootView.findViewById(R.id.txtLoading);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root gets no LayoutParams from a parent,
        // and the caller must attach the returned root itself.
        View root = inflater.inflate(R.layout.activity_intro, null, false);
        return new ActivityIntroBinding((FrameLayout) root);
    }
}

/*
 * Creates a view binding for the Facebook create-account layout, or wraps one that already exists.
 * Both inflate overloads end in bind, which looks up the one required button under the given root
 * and wraps it together with the root. Callers can also call bind directly on a view that is
 * already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.talvivia.v2.quitgenius.R;

/**
 * View binding for layout activity_facebook_create_account: the root and its create-account
 * button.
 */
public final class ActivityFacebookCreateAccountBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button facebookButton;

    private ActivityFacebookCreateAccountBinding(@NonNull LinearLayout rootView, @NonNull Button facebookButton) {
        this.rootView = rootView;
        this.facebookButton = facebookButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFacebookCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFacebookCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params,
        // while the attach is done explicitly below.
        View root = inflater.inflate(R.layout.activity_facebook_create_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFacebookCreateAccountBinding bind(@NonNull View rootView) {
        Button facebookButton = rootView.findViewById(R.id.facebookButton);
        // A missing button fails fast with the ID's resource name rather than returning a partial
        // binding.
        if (facebookButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.facebookButton)));
        }
        // The cast assumes the layout's root is a LinearLayout.
        return new ActivityFacebookCreateAccountBinding((LinearLayout) rootView, facebookButton);
    }
}

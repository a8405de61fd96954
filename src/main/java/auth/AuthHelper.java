package auth;

import sdk.SdkSettings;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

@Deprecated
public class AuthHelper {
    public Fragment fragment;
    public String state;
    public String accessToken;

    public AuthHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public static String authorizeUrl() {
        return "fb" + SdkSettings.getApplicationId() + "://authorize";
    }

    public final void finishActivity(int resultCode, Intent data) {
        // Sets the result and finishes only when isAdded() is true and an activity is present;
        // otherwise the call does nothing.
        if (fragment.isAdded()) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.setResult(resultCode, data);
                activity.finish();
            }
        }
    }
}

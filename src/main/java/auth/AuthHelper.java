package auth;

import sdk.SdkSettings;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.IpcmE;

@Deprecated
public class AuthHelper {
    public IpcmE fragment;
    public String state;
    public String accessToken;

    public AuthHelper(IpcmE fragment) {
        this.fragment = fragment;
    }

    public static String authorizeUrl() {
        return "fb" + SdkSettings.getApplicationId() + "://authorize";
    }

    public final void finishActivity(int resultCode, Intent data) {
        // Sets the result and finishes only when gOfO3Z2h() is true and an activity is present;
        // otherwise the call does nothing.
        if (fragment.gOfO3Z2h()) {
            Activity activity = fragment.QcGYKT4();
            if (activity != null) {
                activity.setResult(resultCode, data);
                activity.finish();
            }
        }
    }
}

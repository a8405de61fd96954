/*
 * Checks that AuthHelper builds its authorize URL from the application id set in SdkSettings, and
 * that finishActivity finishes the fragment's activity with the given result only once the
 * fragment is attached to one.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sdk.SdkSettings;

@RunWith(RobolectricTestRunner.class)
public class AuthHelperTest {
    @Test
    public void buildsTheAuthorizeUrlFromTheApplicationId() {
        SdkSettings.setApplicationId("1234");
        // The URL is "fb", then the application id, then "://authorize".
        assertEquals("fb1234://authorize", AuthHelper.authorizeUrl());
    }

    @Test
    public void finishesTheFragmentsActivityOnceAdded() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        Fragment fragment = new Fragment();
        AuthHelper helper = new AuthHelper(fragment);
        // The fragment is not attached yet, so the call leaves the activity open.
        helper.finishActivity(Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());

        fragment.attach(activity);
        Intent data = new Intent().putExtra("access_token", "t");
        helper.finishActivity(Activity.RESULT_OK, data);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The activity receives the same Intent instance that was passed in, not a copy.
        assertSame(data, shadowOf(activity).getResultIntent());
    }
}

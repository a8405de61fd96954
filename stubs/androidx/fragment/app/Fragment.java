// Stand-in for AndroidX's Fragment (an AAR, not on the class path here): a fragment is added once
// it is attached to its activity.
package androidx.fragment.app;

import android.app.Activity;

public class Fragment {
    private Activity activity;

    public void attach(Activity activity) {
        this.activity = activity;
    }

    /** Whether the fragment is added to an activity. */
    public boolean isAdded() {
        // Only attach sets this, while AndroidX adds fragments through a FragmentManager.
        return activity != null;
    }

    /** The activity the fragment is added to, or null. */
    public Activity getActivity() {
        return activity;
    }
}

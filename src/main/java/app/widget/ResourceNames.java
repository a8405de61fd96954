/*
 * Turns resource ids into readable entry names for display and returns a fallback string instead
 * of throwing on failure.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

@SuppressLint("LogConditional")
public class ResourceNames {

    public static String resourceName(Context context, int id) {
        try {
            if (id == View.NO_ID) {
                // View.NO_ID returns "UNKNOWN" without looking anything up.
                return "UNKNOWN";
            }
            Resources resources = context.getResources();
            return resources.getResourceEntryName(id);
        } catch (Exception e) {
            // Any lookup failure, such as an id not found in the resources, returns a string built
            // from "?" and the id.
            return app.util.StringConcat.concat("?", String.valueOf(id));
        }
    }

    public static String resourceEntryName(View view) {
        try {
            Context context = view.getContext();
            Resources res = context.getResources();
            return res.getResourceEntryName(view.getId());
        } catch (Exception e) {
        }
        // Any failure above, including a view whose id is View.NO_ID and so not found, ends here
        // with "UNKNOWN".
        return "UNKNOWN";
    }

}

/*
 * Checks how ResourceNames turns ids into names, both for a raw id read through a Context and for
 * a View's own id.
 */
package app.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceNamesTest {
    @Test
    public void namesResourcesThroughTheContext() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("text1", ResourceNames.resourceName(context, android.R.id.text1));
        assertEquals("ignoreSubject", ResourceNames.resourceName(context, app.res.R.attr.ignoreSubject));
        // NO_ID gives "UNKNOWN", while an id with no resource behind it prints as a question mark
        // followed by the id in decimal.
        assertEquals("UNKNOWN", ResourceNames.resourceName(context, View.NO_ID));
        assertEquals("?2131427327", ResourceNames.resourceName(context, 0x7f0affff));

        View view = new View(context);
        // A view whose id was never set also reports "UNKNOWN".
        assertEquals("UNKNOWN", ResourceNames.resourceEntryName(view));
        view.setId(android.R.id.text1);
        assertEquals("text1", ResourceNames.resourceEntryName(view));
    }
}

/*
 * Builds a ProgressHelper from an attribute set under Robolectric, then places it in a
 * ConstraintLayout with two views that have ids, to check its flags, its progress value and how
 * referenced ids map to views.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressHelperTest {
    @Test
    public void readsItsAttributesAndCollectsReferencedViews() {
        Context context = RuntimeEnvironment.getApplication();
        ProgressHelper helper = new ProgressHelper(context,
                Robolectric.buildAttributeSet().addAttribute(app.res.R.attr.ignoreVisibility, "true").build());
        assertTrue(helper.ignoreVisibility);
        assertFalse(helper.ignoreSubject);

        ConstraintLayout layout = new ConstraintLayout(context);
        View first = new View(context);
        View second = new View(context);
        first.setId(11);
        second.setId(12);
        layout.addView(first);
        layout.addView(second);
        layout.addView(helper);
        // The ids are given in the reverse of the order the views were added; referencedViews
        // follows the id array, so index 0 is the view with id 12.
        helper.setReferencedIds(new int[] {12, 11});
        helper.setProgress(0.5f);
        assertEquals(0.5f, helper.getProgress(), 0f);
        assertSame(second, helper.referencedViews[0]);
        assertSame(first, helper.referencedViews[1]);
    }
}

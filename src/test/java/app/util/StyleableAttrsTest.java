/*
 * Checks under Robolectric that StyleableAttrs.attrsGroup reads styled attributes by their index
 * in the group.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StyleableAttrsTest {
    @Test
    public void tablesReadStyledAttributesByIndex() {
        TypedArray a = RuntimeEnvironment.getApplication().obtainStyledAttributes(
                Robolectric.buildAttributeSet()
                        .addAttribute(android.R.attr.layout, "@android:layout/simple_list_item_1")
                        .addAttribute(android.R.attr.inflatedId, "@android:id/text1")
                        .build(),
                StyleableAttrs.attrsGroup);
        // Index 0 has no value in the attribute set, so it returns the default 0. Indexes 1 and 2
        // resolve to the layout and id references given.
        assertEquals(0, a.getResourceId(0, 0));
        assertEquals(android.R.layout.simple_list_item_1, a.getResourceId(1, 0));
        assertEquals(android.R.id.text1, a.getResourceId(2, 0));
        a.recycle();
    }
}

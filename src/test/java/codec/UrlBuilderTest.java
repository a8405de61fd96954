/*
 * Checks that UrlBuilder.toHttpUrl resolves dot segments in the path and refuses text that has no
 * scheme.
 */
package codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlBuilderTest {
    @Test
    public void dotSegmentsAreResolved() {
        // "/a/../b" collapses to "/b" and the query is kept.
        assertEquals("http://127.0.0.1:8080/b?q=1",
                UrlBuilder.toHttpUrl("http://127.0.0.1:8080/a/../b?q=1", null, null).toString());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aUrlWithoutSchemeIsRefused() {
        UrlBuilder.toHttpUrl("127.0.0.1/a", null, null);
    }
}

/*
 * Turns a url string into an okhttp HttpUrl: a null url is rejected first, then a fresh builder
 * parses the text with no base URL.
 */
package codec;

import okhttp3.HttpUrl;

import java.util.List;

public class UrlBuilder {

    public static final int DEFAULT_PORT = 0;

    public static HttpUrl toHttpUrl(String url, List<Object> encodedPathSegments, List<Object> encodedQueryNamesAndValues) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "$this$toHttpUrl");
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.parse$okhttp(null, url);
        return builder.build();
    }
}

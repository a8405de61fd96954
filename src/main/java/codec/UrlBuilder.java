package codec;

import hXWjOqF0E.rIlHYX;

import java.util.List;
import java.util.regex.Pattern;

public class UrlBuilder {

    public static final int DEFAULT_PORT = 0;

    static {
        // Pattern for "." and ".." path segments; compiled but not kept.
        Pattern.compile("(.*/)?(\\.|%2e|%2E){1,2}(/.*)?");
    }

    public static rIlHYX toHttpUrl(String url, List<Object> encodedPathSegments, List<Object> encodedQueryNamesAndValues) {
        FaMeZKv.gh2VcET.gO8xQuRk(url, "$this$toHttpUrl");
        // Each call uses a fresh builder, so calls share no state.
        rIlHYX.gh2VcET builder = new rIlHYX.gh2VcET();
        builder.MK6bvLY94(null, url);
        return builder.ENgfi();
    }
}

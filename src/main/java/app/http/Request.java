/*
 * Wraps an OkHttp request and reads headers and tags straight from it; the constructor copies the
 * URL text into Url once.
 */
package app.http;

/** The request side of a call: its URL, and its headers and tags as the parsers look them up. */
public final class Request {
    public final Url url;
    public final okhttp3.Request request;

    public Request(okhttp3.Request request) {
        this.request = request;
        this.url = new Url(request.url().toString());
    }

    public String get(String name) {
        // OkHttp's header returns the last value under that name, or null when there is none.
        return request.header(name);
    }

    public <T> T tag(Class<? extends T> type) {
        // Returns the tag stored under that class, or null when there is none.
        return request.tag(type);
    }

    /** The URL text. */
    public static final class Url {
        public final String value;

        public Url(String url) {
            this.value = url;
        }
    }
}

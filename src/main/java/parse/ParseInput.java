/*
 * Wraps an OkHttp response and builds one app Request from the response's own request.
 */
package parse;

import app.http.Request;

/** A finished exchange as the converters read it: the request's URL, headers and tags, and the response. */
public class ParseInput {
    public final Request request;
    /** The request's headers and tags (the decrypt flag, the Decoder). */
    public final Request headers;
    public final okhttp3.Response response;

    public ParseInput(okhttp3.Response response) {
        this.response = response;
        this.request = new Request(response.request());
        // headers names the same wrapper object as request, not a second one.
        this.headers = this.request;
    }
}

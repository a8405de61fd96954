/*
 * Hands the OkHttp response to ParseInput unchanged, so a callback gets something the parsers can
 * read directly.
 */
package app.http;

import parse.ParseInput;

/** A call's response as the Callback gets it; the parsers read it as a ParseInput. */
public class Response extends ParseInput {
    public Response(okhttp3.Response response) {
        super(response);
    }
}

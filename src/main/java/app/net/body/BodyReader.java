/*
 * Buffers an OkHttp response body fully, rejects non-2xx responses with an exception that carries
 * the body text, and returns a new body over the buffered bytes.
 */
package app.net.body;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;
import parse.ParseInput;

public final class BodyReader {
    private BodyReader() {
    }

    /**
     * Reads the whole body and closes the response. A status outside 2xx throws
     * IllegalStateException with the status, URL and body text.
     */
    public static ResponseBody readBody(ParseInput input) {
        okhttp3.Response response = input.response;
        ResponseBody body = response.body();
        byte[] bytes;
        try {
            // The body is read before the status check so that the error message can include its
            // text.
            bytes = body.bytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!response.isSuccessful()) {
            throw new IllegalStateException("HTTP " + response.code() + " " + input.request.url.value + ": "
                    + new String(bytes, StandardCharsets.UTF_8));
        }
        // bytes() has consumed the original body, so a new one is built from the same bytes and
        // content type.
        return ResponseBody.create(bytes, body.contentType());
    }
}

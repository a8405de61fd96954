/*
 * A single-call contract: decode returns an untyped Object, which the caller must cast to the
 * requested Type.
 */
package app.net.codec;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Turns a response body into a value of the given type; GenericConverter finds it among the
 * request's tags. shouldDecode is false when the request's data-decrypt header says "false".
 */
public interface Decoder {
    Object decode(ResponseBody body, Type type, boolean shouldDecode);
}

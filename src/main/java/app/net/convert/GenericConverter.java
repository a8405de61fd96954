/*
 * Decodes a response body into the first configured type, using a Decoder tagged on the input
 * headers, and fails when nothing is produced.
 */
package app.net.convert;

import app.net.body.BodyReader;
import app.net.codec.Decoder;
import parse.ParseInput;

import java.io.EOFException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public class GenericConverter<T> extends TypedConverter<T> {
    public GenericConverter(Type type) {
        super(type);
    }

    @Override // app.net.convert.Converter
    public T convert(ParseInput input) throws EOFException {
        Type type = this.types[0];
        Object decoded = null;
        ResponseBody body = BodyReader.readBody(input);
        // Decoding is requested unless the data-decrypt header is exactly false; a missing header
        // counts as true.
        boolean shouldDecode = !"false".equals(input.headers.get("data-decrypt"));
        // Without a tagged Decoder, decoded stays null and the exception below is thrown.
        Decoder codec = input.headers.tag(Decoder.class);
        if (codec != null) {
            decoded = codec.decode(body, type, shouldDecode);
        }
        if (decoded == null) {
            throw new IllegalStateException("Converter Could not deserialize body as " + type);
        }
        return (T) decoded;
    }
}

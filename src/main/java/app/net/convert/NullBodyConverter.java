package app.net.convert;

import app.net.body.BodyReader;
import app.net.http.ParseInput;

public final class NullBodyConverter<T> implements Converter<T> {
    @Override // app.net.convert.Converter
    public T convert(ParseInput response) {
        BodyReader.readBody(response);
        throw null;
    }
}

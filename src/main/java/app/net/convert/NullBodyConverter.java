package app.net.convert;

import app.net.body.BodyReader;
import kotlin.Unit;
import parse.ParseInput;

public final class NullBodyConverter<T> implements Converter<T> {
    @Override // app.net.convert.Converter
    public T convert(ParseInput input) {
        // The body carries no value: once it is read, the result is Unit, since RxJava carries no null.
        BodyReader.readBody(input);
        return (T) Unit.INSTANCE;
    }
}

package app.net.convert;

import app.net.http.ParseInput;

import java.io.EOFException;

public interface Converter<T> {
    /**
     * Turns a parsed response into a value; reading the body may throw EOFException.
     */
    T convert(ParseInput parseInput) throws EOFException;
}

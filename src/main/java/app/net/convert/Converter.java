/*
 * Turns one parsed response input into a value of type T, and may throw EOFException.
 */
package app.net.convert;

import parse.ParseInput;

import java.io.EOFException;

public interface Converter<T> {
    T convert(ParseInput parseInput) throws EOFException;
}

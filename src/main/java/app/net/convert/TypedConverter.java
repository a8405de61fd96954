/*
 * Base converter that holds the Java target types given at construction.
 */
package app.net.convert;

import java.lang.reflect.Type;

public abstract class TypedConverter<T> implements Converter<T> {

    public Type[] types;

    public TypedConverter(Type... types) {
        this.types = types;
    }
}

package app.base;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Kotlin's PropertyReference1Impl under the name the files use. */
public class PropertyRef extends PropertyReference1Impl {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

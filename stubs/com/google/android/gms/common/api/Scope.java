// Stand-in for Play services' Scope (not served by any registry here): an OAuth scope name.
package com.google.android.gms.common.api;

public final class Scope {
    public final String scopeUri;

    public Scope(String scopeUri) {
        // A null or empty scopeUri is accepted here, though Play services' Scope throws on one.
        this.scopeUri = scopeUri;
    }
}

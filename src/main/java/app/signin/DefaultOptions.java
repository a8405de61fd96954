/*
 * Provides a single option set for a Play services Api. Any two instances compare equal and share
 * one hash code, because both equals and hashCode read only constants and no instance fields.
 */
package app.signin;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class DefaultOptions implements Api.ApiOptions
{
    public static final DefaultOptions defaultOptions = new DefaultOptions();


    @Override public int hashCode()
    {
        // The hash is computed over a fixed array of constants, so it is the same for every
        // instance and stays consistent with equals.
        return Arrays.hashCode(new Object[] {Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    @Override public boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }
        if ( ! (other instanceof DefaultOptions))
        {
            return false;
        }

        return
            Objects.equal(null, null) &&
            Objects.equal(null,   null) &&
            Objects.equal(null,      null) &&
            Objects.equal(null, null) &&
            Objects.equal(null, null);
    }
}

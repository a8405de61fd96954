/*
 * Used by the sign-in Api: buildClient ignores the options it is given and returns a new
 * SignInClientImpl on every call.
 */
package app.signin;

import com.google.android.gms.common.api.Api;

import signinclient.SignInClientImpl;

/**
 * Builds the sign-in clients of SignInApis.signInApi.
 */
public final class SignInClientBuilder extends Api.AbstractClientBuilder<SignInClientImpl, DefaultOptions> {
    @Override
    public SignInClientImpl buildClient(DefaultOptions options) {
        return new SignInClientImpl();
    }
}

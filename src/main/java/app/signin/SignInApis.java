package app.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import signinclient.SignInClientImpl;

/**
 * The Google Sign In API.
 */
public final class SignInApis
{
    /**
     * Builds the clients of the {@link #signInApi}.
     */
    public static final Api.AbstractClientBuilder<SignInClientImpl, DefaultOptions> clientBuilder;

    /**
     * Constant used to establish the Google SignInApi.
     */
    public static final Api<DefaultOptions> signInApi;

    /**
     * The key and the builder are made first because the Api constructor takes both; all three are
     * created once, when the class loads.
     */
    static
    {
        Api.ClientKey<SignInClientImpl> clientKey = new Api.ClientKey<>();
        clientBuilder = new SignInClientBuilder();
        // The profile and email scopes are created but not kept.
        new Scope("profile");
        new Scope("email");
        signInApi = new Api<DefaultOptions>("SignIn.API", clientBuilder, clientKey);
    }
}

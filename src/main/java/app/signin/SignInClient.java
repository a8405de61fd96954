/*
 * Declares what a sign-in client adds to a Play services Api.Client: starting sign-in for an
 * account, connecting, attaching callbacks and disconnecting.
 */
package app.signin;

import com.google.android.gms.common.api.Api;

import common.AccountHandle;

import signinclient.SignInCallbacks;

public interface SignInClient extends Api.Client
{
    void startSignIn(AccountHandle account, boolean retry);


    void connect();

    void attachCallbacks(SignInCallbacks callbacks);

    void disconnect();
}

// Stand-in for Play services' sign-in client. The sign-in service is not rebuilt here: the client
// keeps its connection state and signs nobody in.
package signinclient;

import app.signin.SignInClient;

import common.AccountHandle;

public final class SignInClientImpl implements SignInClient {
    private boolean connected;

    @Override
    public void connect() {
        connected = true;
    }

    @Override
    public void disconnect() {
        connected = false;
    }

    @Override
    public void attachCallbacks(SignInCallbacks callbacks) {
        // Nobody is signed in, so there is nothing to call back with.
    }

    @Override
    public void startSignIn(AccountHandle account, boolean retry) {
        if (!connected) {
            throw new IllegalStateException("Not connected");
        }
    }
}

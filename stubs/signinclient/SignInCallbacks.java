// Stand-in for Play services' sign-in callbacks (not served by any registry here).
package signinclient;

public interface SignInCallbacks {
}

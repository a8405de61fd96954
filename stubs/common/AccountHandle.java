// Stand-in for Play services' account handle (not served by any registry here).
package common;

public final class AccountHandle {
}

/*
 * Declares no methods, so implementing it only marks a type.
 */
package app.net.marker;

public interface Tagged {
}

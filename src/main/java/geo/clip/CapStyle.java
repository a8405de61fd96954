/*
 * Enumerates three cap styles, BUTT, SQUARE and ROUND, in that ordinal order.
 */
package geo.clip;

public enum CapStyle {

    BUTT,
    SQUARE,
    ROUND,

    ;

}

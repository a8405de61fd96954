/*
 * Enumerates three join styles, BEVEL, ROUND and MITER, in that ordinal order.
 */
package geo.clip;

public enum JoinStyle {

    BEVEL,
    ROUND,
    MITER,

    ;

}

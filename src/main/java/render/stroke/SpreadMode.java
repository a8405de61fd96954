/*
 * Three continuation modes; reordering them changes the ordinals read elsewhere.
 */
package render.stroke;

/** How a gradient or pattern continues past its ends. Ordinals are read. */
public enum SpreadMode {
    CLAMP,
    MIRROR,
    REPEAT
}

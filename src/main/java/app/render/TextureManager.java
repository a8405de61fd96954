package app.render;

/**
 * Keeps the device textures made for the bitmaps a 2D context draws.
 */
public final class TextureManager {
}

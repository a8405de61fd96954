/*
 * Keeps one shared ImageDecoder in a public, reassignable static field.
 */
package image.core;

public final class SourceFactoryHolder {
    public static ImageDecoder instance = new ImageDecoder();
}

/*
 * Holds the mutable drawing state for one shape. Every field is public and starts at a default:
 * both paints from NamedColors.black, the identity transform, width 1, miter joins with limit 4,
 * butt caps at both ends, source-over blend, and full opacity.
 */
package drawing;

import fills.Fill;
import geo.clip.CapStyle;
import geo.clip.JoinStyle;
import geometry.AffineMatrix;
import colors.Color;
import colors.NamedColors;
import path.Path;
import render.stroke.Composite;
import render.stroke.PorterDuff;

/**
 * One shape to draw: its path, an optional clip path, the fill and stroke paints, the transform
 * of the paints, the stroke's width, caps, join and miter limit, the blend and the opacity.
 */
public final class Stroke {

    public Path path;
    public Path clip;
    public Fill fillPaint = new Color(NamedColors.black);
    public Fill strokePaint = new Color(NamedColors.black);
    /**
     * The no-argument constructor is the identity.
     */
    public AffineMatrix transform = new AffineMatrix();
    public double lineWidth = 1.0;
    public JoinStyle join = JoinStyle.MITER;
    public CapStyle startCap = CapStyle.BUTT;
    public CapStyle endCap = CapStyle.BUTT;
    public double miterLimit = 4.0;
    public Composite blend = PorterDuff.SOURCE_OVER;
    public double opacity = 1.0;

    public Stroke(Path path) {
        this.path = path;
    }

    /**
     * Returns lineWidth as stored; the transform is not applied to it.
     */
    public double width() {
        return lineWidth;
    }
}

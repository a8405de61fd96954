/*
 * Shares one logger named RenderContext2D, looked up once when the class loads.
 */
package app.render;

public final class RenderLogHolder {
    public static final logging.Logger log = logging.Logger.loggers.get("RenderContext2D");
}

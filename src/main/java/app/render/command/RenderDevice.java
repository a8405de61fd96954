package app.render.command;

/**
 * The GL device as CommandResultReader names it: the command sink (com.soywiz.kgl.KmlGl is one).
 */
public interface RenderDevice extends RenderCommandSink {
}

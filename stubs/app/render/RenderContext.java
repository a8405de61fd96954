// Stand-in for the engine's render context (not served by any registry): the headless renderer draws
// nothing, so it only carries the frame number being rendered.
package app.render;

public class RenderContext {
    public int frame;
}

package fills;

/** What fills or strokes a shape: a colour, a gradient, a bitmap pattern or nothing. */
public interface Fill {
}

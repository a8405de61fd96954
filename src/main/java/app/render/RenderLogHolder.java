package app.render;

public final class RenderLogHolder {
    /**
     * Single shared logger named RenderContext2D. RenderContext2DImpl checks it for TRACE.
     */
    public static final logging.P3KFWXjJy log = logging.P3KFWXjJy.nIGOH2sZv.ENgfi("RenderContext2D");
}

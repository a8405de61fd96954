package app.coroutines

import audio.Sound
import color.Palette
import graphics.BitmapPresets
import graphics.TileSheet
import text.Alignment
import text.Renderers
import view.ActorScope
import view.CircleSprite
import view.Cursor

class FloodFillContinuation(
    parent: ActorScope,
    @JvmField val imageSet: TileSheet,
    @JvmField val imageSlices: List<TileSheet>,
    @JvmField val click: Sound,
    @JvmField val boom: Sound,
    @JvmField val columns: Int,
    @JvmField val rows: Int,
    @JvmField var lastIndex: Int,
): ContinuationBase(parent) {
    @JvmField
    var revealedCount: Int = 0
    @JvmField
    var flagCount: Int = 0
    @JvmField
    var moveCount: Int = 0
    @JvmField
    var grid: Array<IntArray> = arrayOf()
    @JvmField
    var visited: Array<BooleanArray> = arrayOf()
    @JvmField
    var flagged: Array<BooleanArray> = arrayOf()
    @JvmField
    var elapsedTime: Double = 0.0
    @JvmField
    var lastTime: Double = 0.0
    @JvmField
    var gridWidth: Double = columns.toDouble() * imageSet.unitSize()
    @JvmField
    var gridHeight: Double = rows.toDouble() * imageSet.unitSize()
    @JvmField
    var cursor: Cursor
    @JvmField
    val cells: Array<Array<CircleSprite>>

    init {
        val font = stage().defaultFont
        // Timer label, centered above the board.
        val label = Cursor("00:00", 32.0, Palette.foreground, font, Alignment.DEFAULT, Renderers.plainText, true, null)
        attach(label, layer())
        label.x = (gridWidth + 0.0 - label.width) / 2
        // Places the label 48 above the board's top edge: 32 for its size plus a 16 gap.
        label.y = -32.0 - 16
        if (label.alignment != Alignment.CENTERED) {
            label.alignment = Alignment.CENTERED
            // Version is bumped only when the alignment actually changes, so an unchanged label is
            // not marked modified.
            label.version++
        }
        cursor = label

        x = stage().width / 2 - gridWidth / 2
        // Centres the board plus the timer space above it, e.g. gridHeight 320 gives y =
        // stage.height/2 - 139.
        y = stage().height / 2 - (gridHeight - 10 - 32.0) / 2
        resetBoard()

        // Indexed [row][column]; a sprite sits at (column * unitSize, row * unitSize).
        cells = Array(rows) { row ->
            Array(columns) { column ->
                val sprite = CircleSprite(BitmapPresets.empty, 0.0, 0.0)
                attach(sprite, layer())
                val cellWidth = imageSet.unitSize()
                val cellHeight = imageSet.unitSize()
                sprite.ensureTransform()
                sprite.setPosition((cellWidth * column).toDouble(), sprite.posY)
                sprite.ensureTransform()
                sprite.setPosition(sprite.posX, (cellHeight * row).toDouble())
                sprite.scaleX = 0.9
                sprite.scaleY = 0.9
                sprite
            }
        }
    }

    override fun clear() {
        cursor.removeFromParent()
    }

    companion object {
        // Marks the cell at (x, y) as visited when the board accepts it.
        @JvmStatic
        inline fun tryReveal(board: FloodFillContinuation, x: Int, y: Int): Boolean {
            if (!board.isValid(x, y)) return false
            // Grids are indexed row first, so x is the column and y the row.
            board.visited[y][x] = true
            return true
        }
    }
}

package app.coroutines

import app.audio.NativeSound
import app.render.RenderContext
import graphics.BitmapPresets
import image.coords.Extent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.round
import kotlin.random.Random
import colors.NamedColors
import text.Alignment
import text.Renderers
import view.ActorScope
import view.CircleSprite
import view.Cursor

class FloodFillContinuation(
    parent: ActorScope,
    @JvmField val tileSheet: Extent,
    @JvmField val tiles: List<Extent>,
    @JvmField val clickSound: NativeSound,
    @JvmField val boomSound: NativeSound,
    @JvmField val columns: Int,
    @JvmField val rows: Int,
    @JvmField var mineCount: Int,
): ContinuationBase(parent) {
    @JvmField
    var revealedCount: Int = 0
    @JvmField
    var flagCount: Int = 0
    @JvmField
    var moveCount: Int = 0
    // Cells filled by the current fill; the click sound plays on every seventh.
    var fillCount = 0
    // grid is in row/column order.
    // 10 is a mine, 1 an empty cell, 2 to 9 one to eight mines around.
    /**
     * Indexed [row][column]; all three need assigning, at least rows by columns, before render,
     * or access throws.
     */
    @JvmField
    var grid: Array<IntArray> = arrayOf()
    /**
     * Indexed [row][col] and must be initialised to rows by columns before playGame runs.
     */
    @JvmField
    var visited: Array<BooleanArray> = arrayOf()
    @JvmField
    var blocked: Array<BooleanArray> = arrayOf()
    // Start and end of the game in epoch milliseconds; an end of zero means the game runs.
    @JvmField
    var startTime: Double = 0.0
    @JvmField
    var endTime: Double = 0.0
    // The last cell asked for: lastColumn is its column, lastRow its row.
    @JvmField
    var lastRow: Int = 0
    @JvmField
    var lastColumn: Int = 0
    @JvmField
    var gridWidth: Double = columns.toDouble() * tileSheet.height
    @JvmField
    var gridHeight: Double = rows.toDouble() * tileSheet.height
    @JvmField
    var timerLabel: Cursor
    @JvmField
    val cells: Array<Array<CircleSprite>>

    init {
        val font = stage().defaultFont
        // Timer label, centered above the board.
        val label = Cursor("00:00", 32.0, NamedColors.white, font, Alignment.DEFAULT, Renderers.plainText, true, null)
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
        timerLabel = label

        x = stage().width / 2 - gridWidth / 2
        // Centres the board plus the timer space above it, e.g. gridHeight 320 gives y =
        // stage.height/2 - 139.
        y = stage().height / 2 - (gridHeight - 10 - 32.0) / 2
        resetBoard()

        // Indexed [row][column]; a sprite sits at (column * height, row * height).
        cells = Array(rows) { row ->
            Array(columns) { column ->
                val sprite = CircleSprite(BitmapPresets.empty, 0.0, 0.0)
                attach(sprite, layer())
                val cellWidth = tileSheet.height
                val cellHeight = tileSheet.height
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
        timerLabel.removeFromParent()
    }

    /**
     * A new covered board: mineCount mines at random cells, every other cell 1 plus the number of
     * mines around it; no flags, the fill counter at zero and the timer started now.
     */
    fun resetBoard() {
        grid = Array(rows) { IntArray(columns) }
        visited = Array(rows) { BooleanArray(columns) }
        blocked = Array(rows) { BooleanArray(columns) }
        var placed = 0
        while (placed < mineCount) {
            val row = Random.nextInt(rows)
            val column = Random.nextInt(columns)
            if (grid[row][column] != 10) {
                grid[row][column] = 10
                placed++
            }
        }
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                if (grid[row][column] == 10) continue
                var mines = 0
                for (y in row - 1..row + 1) {
                    for (x in column - 1..column + 1) {
                        if (isValid(x, y) && grid[y][x] == 10) mines++
                    }
                }
                grid[row][column] = 1 + mines
            }
        }
        fillCount = 0
        startTime = getTime()
        endTime = 0.0
    }

    fun play(continuation: Continuation<Unit>): Any? = suspend { playGame() }.startCoroutineUninterceptedOrReturn(continuation)

    fun lose(continuation: Continuation<Unit>): Any? = suspend { loseGame() }.startCoroutineUninterceptedOrReturn(continuation)

    fun win(continuation: Continuation<Unit>): Any? = suspend { winGame() }.startCoroutineUninterceptedOrReturn(continuation)

    // The timer label's text: whole minutes and seconds of the given milliseconds, as mm:ss.
    fun timeText(millis: Int): String = "%02d:%02d".format(millis / 60000, millis / 1000 % 60)

    override fun render(ctx: RenderContext) {
        super.render(ctx)

        for (row in 0 until rows) {
            for (column in 0 until columns) {
                // Covered cells show extent 11 when marked, otherwise extent 0
                val extent = if (!visited[row][column]) {
                    tiles[if (blocked[row][column]) 11 else 0]
                } else {
                    // Uncovered cells use their own extent index, which must lie within tiles.
                    tiles[grid[row][column]]
                }
                cells[row][column].setBitmap(extent)
            }
        }
    }

    // Cells holding 10 are unmarked as visited, marked as blocked and awaited one by one;
    // every other cell is marked as visited.
    suspend fun revealAndFlagMines() {
        // grid, visited and blocked must each hold at least rows rows of columns cells; the empty
        // defaults throw unless rows or columns is zero.
        for (row in 0 until rows) {
            for (column in 0 until columns) {
                if (grid[row][column] == 10) {
                    visited[row][column] = false
                    blocked[row][column] = true
                    // Both flags are set before awaitStep.
                    awaitStep()
                } else {
                    visited[row][column] = true
                }
            }
        }
    }

  /**
   * Plays [boomSound], records the end time and reveals the rings round the last cell. Then waits frame
   * by frame until the first mouse flag is set or either of the next two is, resets the board,
   * waits ten more frames and never returns normally: it always ends by throwing
   * [ContinuationBase.StateChange].
   */
  suspend fun loseGame() {
    audio().play(boomSound, 0)
    endTime = getTime()
    revealRings()
    // Status is fetched again on every pass, so a flag set between frames ends the wait at the
    // next check.
    while (!mouse.buttonsPressed[0]) {
      val flags = mouse.buttonsPressed
      if (flags[1] || flags[2]) break
      awaitFrame()
    }
    resetBoard()
    repeat(10) {
      awaitFrame()
    }
    throw ContinuationBase.StateChange(PlayTwoReference(this))
  }

    suspend fun winGame() {
        endTime = getTime()
        revealAndFlagMines()
        // Waits frame by frame until the first input flag, or either of the next two, is set.
        while (true) {
            if (mouse.buttonsPressed[0]) break
            val pressed = mouse.buttonsPressed
            val anyPressed = pressed[1] || pressed[2]
            if (anyPressed) break
            awaitFrame()
        }
        resetBoard()
        // Ten more frames pass after resetBoard() before exiting, so exit never happens in the same
        // frame as the key press.
        repeat(10) { awaitFrame() }
        // Leaves by throwing rather than returning, so this method never completes normally.
        throw ContinuationBase.StateChange(PlayThreeReference(this))
    }

    suspend fun playGame() {
        while (true) {
            // Only mouse positions inside the grid are handled
            if (mouse.x >= originX && mouse.x < tileSheet.height * columns + originX &&
                mouse.y >= originY && mouse.y < tileSheet.height * rows + originY
            ) {
                // Integer division maps pixels to cells: with a tile height of 30, a mouse 75 px
                // right of originX lands in column 2.
                val col = ((mouse.x - originX) / tileSheet.height).toInt()
                val row = ((mouse.y - originY) / tileSheet.height).toInt()
                if (mouse.buttonsPressed[0]) {
                    // A blocked cell ignores the primary button until it is toggled back.
                    if (!blocked[row][col]) {
                        if (floodFill(col, row)) {
                            finish(LoseReference(this))
                        }
                        var revealed = 0
                        for (rowIndex in 0 until rows) {
                            for (colIndex in 0 until columns) {
                                if (visited[rowIndex][colIndex]) {
                                    revealed++
                                }
                            }
                        }
                        // Every cell except the mineCount excluded ones has been visited
                        val solved = revealed == columns * rows - mineCount
                        if (solved) {
                            finish(WinReference(this))
                        }
                    }
                } else if (mouse.buttonsPressed[1] || mouse.buttonsPressed[2]) {
                    // Either of the other two buttons flips the cell's blocked state.
                    blocked[row][col] = !blocked[row][col]
                }
            }
            // Suspends until the next frame, so the loop checks input once per frame.
            awaitFrame()
        }
    }

    // True when the cell lies inside the grid.
    fun isValid(x: Int, y: Int): Boolean {
        return x >= 0 && x < columns && y >= 0 && y < rows
    }

    // Uses the stored time when it is set, otherwise the current time.
    fun elapsedMillis(): Int {
        // An endTime equal to zero counts as unset, so the wall clock is used instead.
        val now = if (endTime != 0.0) endTime else getTime()
        return round(now - startTime).toInt()
    }

    fun getTime(): Double {
        // Epoch milliseconds; a Double holds current values exactly, without rounding.
        return System.currentTimeMillis().toDouble()
    }

    // Shows the elapsed time on the label every frame.
    override suspend fun runSuspend() {
        loopForever { timerLabel.text = timeText(elapsedMillis()) }
    }

    suspend fun fillRegion(column: Int, row: Int) {
        // Runs before any array access, since out-of-range indices would throw.
        if (!isValid(column, row)) return

        // These arrays are indexed row first, then column.
        if (visited[row][column]) return
        if (blocked[row][column]) return

        // Mark this cell as visited
        visited[row][column] = true

        // Play the click sound on every seventh cell
        if (fillCount % 7 == 0) {
            // fillCount is read before the increment below, so the 1st, 8th, 15th filled cells click.
            audio().play(clickSound, 0)
        }

        // Suspend once per filled cell
        awaitStep()
        // Cells not holding 1 are counted too, even though they do not spread.
        fillCount++

        // Only cells holding 1 spread further
        if (grid[row][column] != 1) return

        // The four orthogonal neighbours
        fillRegion(column - 1, row)
        fillRegion(column + 1, row)
        fillRegion(column, row - 1)
        fillRegion(column, row + 1)

        // The four diagonal neighbours
        fillRegion(column - 1, row - 1)
        fillRegion(column + 1, row + 1)

        fillRegion(column + 1, row - 1)
        fillRegion(column - 1, row + 1)
    }

    /**
     * Flood fill that reveals cells in growing diamond-shaped rings around
     * ([lastColumn], [lastRow]), suspending between rings and stopping as soon as
     * a whole ring reveals nothing.
     */
    suspend fun revealRings() {
        var radius = 0
        while (true) {
            var found = false
            // Visit the four edges of the ring at Manhattan distance `radius`.
            for (i in 0..radius) {
                // At radius 0 all four calls hit the center; at radius 1 they cover (lastColumn±1,
                // lastRow) and (lastColumn, lastRow±1).
                if (tryReveal(lastColumn - i + radius, lastRow - i)) found = true
                if (tryReveal(lastColumn + i - radius, lastRow - i)) found = true
                if (tryReveal(lastColumn - i + radius, lastRow + i)) found = true
                if (tryReveal(lastColumn + i - radius, lastRow + i)) found = true
            }
            // This is the only exit, so the loop ends only once tryReveal returns false for every
            // cell of a ring.
            if (!found) return
            radius++
            awaitStep()
        }
    }

    /**
     * Grid is indexed [row][column]. Returns true only for a mine; any
     * other valid cell that is not yet visited is filled, and false is returned.
     */
    suspend fun floodFill(column: Int, row: Int): Boolean {
        // Stored before validation, so these fields hold the last requested cell even when it is
        // rejected.
        this.lastRow = row
        this.lastColumn = column

        if (!isValid(column, row)) return false

        // A mine loses
        if (grid[row][column] == 10) return true

        // A cell that was already visited counts as done
        if (!visited[row][column]) {
            fillRegion(column, row)
            fillCount = 0

            audio().play(clickSound, 0)
        }

        return false
    }

    // Marks the cell at (x, y) as visited when the board accepts it.
    fun tryReveal(x: Int, y: Int): Boolean {
        if (!isValid(x, y)) return false
        // Grids are indexed row first, so x is the column and y the row.
        visited[y][x] = true
        return true
    }
}

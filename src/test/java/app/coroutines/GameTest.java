/*
 * Drives a 9-by-9 mine board through the text commands Main accepts and checks what is printed.
 * Each test starts a fresh game and reads the board's grid, visited and blocked arrays directly to
 * build the expected output. In the grid, 10 marks a mine, and every other cell holds 1 plus the
 * number of mines next to it. A printed tile is 0 while covered, 11 when flagged, and the grid
 * value once revealed. Button 0 reveals a cell, button 2 flags it, and button 1 takes the flag
 * off.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.Main;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntPredicate;
import model.FlagEvent;
import org.junit.Test;
import touch.Key;
import touch.TouchEvent;
import view.Views;

/** The game through its start and the stand-in engine, driven by input lines as a player types them. */
public class GameTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Starting prints the first frame into out, which the first test reads before any command is
     * sent.
     */
    private final Views views = Main.INSTANCE.start(new PrintStream(out));
    private final FloodFillContinuation board = (FloodFillContinuation) views.stage.children.get(0);

    /** Sends one input line; returns the stage as printed after it: the label, then one line a row. */
    private List<String> send(String line) {
        // out is cleared first so that only this command's output is parsed.
        out.reset();
        Main.INSTANCE.input(views, line, new PrintStream(out));
        return Arrays.asList(out.toString().split("\n"));
    }

    private List<String> click(int column, int row, int button) {
        // Cells are 32 pixels square from the board origin, and adding 16 aims at a cell's centre,
        // so column 2 is at origin + 80.
        double x = board.getOriginX() + column * 32 + 16, y = board.getOriginY() + row * 32 + 16;
        send("down " + x + " " + y + " " + button);
        return send("up " + x + " " + y + " " + button);
    }

    /** The printed tile of a cell. */
    private static int tile(List<String> printed, int column, int row) {
        return Integer.parseInt(printed.get(1 + row).split(" ")[column]);
    }

    /** The printed board, each cell mapped from the grid value as given. */
    private String expected(java.util.function.BiFunction<Integer, Integer, Integer> tileOf) {
        StringBuilder rows = new StringBuilder();
        for (int r = 0; r < 9; r++) for (int c = 0; c < 9; c++) rows.append(tileOf.apply(c, r)).append(c == 8 ? "\n" : " ");
        return rows.toString();
    }

    private static String board(List<String> printed) {
        return String.join("\n", printed.subList(1, printed.size())) + "\n";
    }

    private static int seconds(String label) {
        assertTrue(label.matches("\\d\\d:\\d\\d"));
        // Turns mm:ss into seconds, so 01:05 becomes 65.
        return Integer.parseInt(label.substring(0, 2)) * 60 + Integer.parseInt(label.substring(3));
    }

    private List<int[]> cellsWhere(IntPredicate value) {
        List<int[]> cells = new ArrayList<>();
        for (int r = 0; r < 9; r++) for (int c = 0; c < 9; c++) if (value.test(board.grid[r][c])) cells.add(new int[]{c, r});
        return cells;
    }

    @Test
    public void startShowsACoveredBoardAndTheTimer() {
        List<String> printed = Arrays.asList(out.toString().split("\n"));
        assertEquals("00:00", printed.get(0));
        assertEquals(expected((c, r) -> 0), board(printed));
        // A new game places ten mines.
        assertEquals(10, cellsWhere(v -> v == 10).size());
    }

    @Test
    public void emptyCellFloodsItsRegionAndTheTimerRuns() throws InterruptedException {
        while (cellsWhere(v -> v == 1).isEmpty()) board.resetBoard();
        // The loop above resets the random layout until it has an empty cell, and the test clicks
        // the first one found.
        int[] cell = cellsWhere(v -> v == 1).get(0);
        List<String> printed = click(cell[0], cell[1], 0);
        // Each revealed cell shows its grid value; the clicked empty cell's neighbours are all open.
        assertEquals(expected((c, r) -> board.visited[r][c] ? board.grid[r][c] : 0), board(printed));
        assertTrue(app.audio.AudioOutput.played.contains("click.wav"));
        for (int r = cell[1] - 1; r <= cell[1] + 1; r++)
            for (int c = cell[0] - 1; c <= cell[0] + 1; c++) assertTrue(!board.isValid(c, r) || board.visited[r][c]);
        for (int[] mine : cellsWhere(v -> v == 10)) assertFalse(board.visited[mine[1]][mine[0]]);
        // Waiting just over a second lets the mm:ss label advance at least once.
        Thread.sleep(1100);
        assertTrue(seconds(send("").get(0)) > seconds(printed.get(0)));
    }

    @Test
    public void rightClickFlagsAndAFlaggedCellIgnoresTheLeftClick() {
        int[] mine = cellsWhere(v -> v == 10).get(0);
        assertEquals(11, tile(click(mine[0], mine[1], 2), mine[0], mine[1]));
        // A flagged cell stays 11 when left-clicked, so the mine under it is not set off.
        assertEquals(11, tile(click(mine[0], mine[1], 0), mine[0], mine[1]));
        assertEquals(0, tile(click(mine[0], mine[1], 1), mine[0], mine[1]));
    }

    @Test
    public void mineLosesAndTheNextClickStartsANewGame() throws InterruptedException {
        int[] mine = cellsWhere(v -> v == 10).get(0);
        List<String> printed = click(mine[0], mine[1], 0);
        // Every cell is revealed, the mines as mines, and the timer stops.
        assertEquals(expected((c, r) -> board.grid[r][c]), board(printed));
        assertEquals("boom.wav", app.audio.AudioOutput.played.get(app.audio.AudioOutput.played.size() - 1));
        Thread.sleep(1100);
        // The label is unchanged a second later, so the timer stopped at the loss.
        assertEquals(printed.get(0), send("").get(0));
        // After a loss, any click starts a new game instead of revealing: the timer is back at
        // 00:00 and every cell is covered.
        List<String> next = click(0, 0, 0);
        assertEquals("00:00", next.get(0));
        assertEquals(expected((c, r) -> 0), board(next));
    }

    @Test
    public void revealingEverySafeCellWinsAndTheNextClickStartsANewGame() {
        List<String> printed = null;
        // Only cells still covered are clicked, since a flood may already have opened some;
        // printed keeps the output of the last click.
        for (int[] cell : cellsWhere(v -> v != 10)) if (!board.visited[cell[1]][cell[0]]) printed = click(cell[0], cell[1], 0);
        // The mines are shown flagged, every other cell revealed.
        assertEquals(expected((c, r) -> board.grid[r][c] == 10 ? 11 : board.grid[r][c]), board(printed));
        assertEquals(expected((c, r) -> 0), board(click(4, 4, 0)));
    }

    @Test
    public void inputStateFollowsTheMouseAndKeys() {
        // The same mouse table comes back on each call, so the state the views update can be read
        // here.
        FlagTable mouse = SettingsAccess.getMouseV(views);
        assertSame(mouse, SettingsAccess.getMouseV(views));
        views.mouse(FlagEvent.Kind.DOWN, 5, 7, 2);
        assertTrue(mouse.buttonsDown[2] && mouse.pendingPresses[2]);
        assertEquals(5, mouse.getX());
        assertEquals(7, mouse.getY());
        // A frame turns pending presses into pressed and clears them, and the next frame clears
        // pressed, so a press lasts exactly one frame.
        views.frame();
        assertTrue(mouse.buttonsPressed[2] && !mouse.pendingPresses[2]);
        views.frame();
        assertFalse(mouse.buttonsPressed[2]);
        send("up 5 7 2");
        assertFalse(mouse.buttonsDown[2]);
        FlagReader keys = SettingsAccess.getKey(views);
        assertSame(keys, SettingsAccess.getKey(views));
        send("keydown a");
        assertTrue(keys.isDown(Key.A));
        assertFalse(keys.isDown(Key.B));
        send("keyup a");
        assertFalse(keys.isDown(Key.A));
        // A touch dispatched to the stage counts as mouse button 0 going down and moves the mouse
        // x to 3.
        TouchEvent touch = new TouchEvent(null, 0, 0, false, false, 31);
        TouchEvent.updatePointer(touch, 7, 3, 4, null, 0, null, null, 120);
        views.stage.dispatch(touch);
        assertTrue(mouse.buttonsDown[0]);
        assertEquals(3, mouse.getX());
        assertSame(SettingsAccess.getAudioV(views), SettingsAccess.getAudioV(views));
        assertNotNull(SettingsAccess.getKeysPressed(views));
    }

    @Test
    public void resetBoardPlacesTheMinesAndNumbersEveryOtherCell() {
        // The cell is marked blocked and visited first so the test can check that resetBoard
        // clears both.
        board.blocked[0][0] = board.visited[0][0] = true;
        board.resetBoard();
        assertEquals(10, cellsWhere(v -> v == 10).size());
        for (int[] cell : cellsWhere(v -> v != 10)) {
            int mines = 0;
            for (int[] mine : cellsWhere(v -> v == 10)) if (Math.abs(mine[0] - cell[0]) <= 1 && Math.abs(mine[1] - cell[1]) <= 1) mines++;
            // A safe cell holds 1 plus the mines among its up to eight neighbours, so a cell with
            // no mines next to it holds 1.
            assertEquals(1 + mines, board.grid[cell[1]][cell[0]]);
        }
        assertFalse(board.blocked[0][0] || board.visited[0][0]);
        assertEquals(0, board.endTime, 0.0);
    }

    /** One mine in the far corner: every other cell is one flood away from a click in the first. */
    private void oneMineBoard() {
        board.mineCount = 1;
        // The three cells next to the corner mine hold 2 and every other safe cell holds 1;
        // mineCount is set to match the single mine.
        for (int r = 0; r < 9; r++) for (int c = 0; c < 9; c++) board.grid[r][c] = r == 8 && c == 8 ? 10 : r >= 7 && c >= 7 ? 2 : 1;
    }

    @Test
    public void floodStaysInTheGridStopsAtFlagsAndWinsWhenTheSafeCellsAreOpen() {
        oneMineBoard();
        // The centre is flagged first so the flood from the corner has to go around it.
        click(4, 4, 2);
        click(0, 0, 0);
        // The flag stays covered and the game goes on; the clicks outside the grid change nothing.
        assertEquals(expected((c, r) -> c == 4 && r == 4 ? 11 : c == 8 && r == 8 ? 0 : board.grid[r][c]), board(send("")));
        // Column -1 and column 9 lie outside the grid.
        click(-1, 0, 0);
        click(9, 8, 0);
        // Button 1 takes the flag off so the left click can open the last covered safe cell and
        // win the game.
        click(4, 4, 1);
        List<String> won = click(4, 4, 0);
        assertEquals(expected((c, r) -> c == 8 && r == 8 ? 11 : board.grid[r][c]), board(won));
    }
}

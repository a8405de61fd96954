package app.render.command;

import app.util.NativeMemory;

import app.hash.FloatList;

// Helpers that query a single int from the render device: allocate a
// 16-byte aligned result buffer, pass it to the query, then read its
// first value.
public final class CommandResultReader {
	public static final int readIntResult(RenderCommandSink sink, int pname) {
		// Rounds 4 bytes up to a multiple of 16: (4 + 15) & ~0xf = 16, since + binds tighter than
		// &.
		FloatList buffer = new FloatList(NativeMemory.allocate(4 + 15 & ~0xf), 4, null);
		sink.getIntegerv(pname, buffer);
		return buffer.getInt(0);
	}

	public static final int readShaderIntResult(RenderCommandSink sink, int shader, int pname) {
		FloatList buffer = new FloatList(NativeMemory.allocate(4 + 15 & ~0xf), 4, null);
		sink.getShaderiv(shader, pname, buffer);
		return buffer.getInt(0);
	}
}

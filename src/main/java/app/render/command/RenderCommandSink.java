/*
 * Declares render commands whose names and arguments follow the OpenGL ES 2.0 call set, with int
 * handles for programs, shaders, buffers, textures, framebuffers and renderbuffers. Bulk data and
 * query results pass through FloatList buffers rather than arrays or return values.
 * CommandResultReader shows the query path: it allocates a small native-backed FloatList, hands it
 * to a query method, then reads index 0 as an int.
 */
package app.render.command;

import coords.Frame;

import app.hash.FloatList;

// Render command interface: state changes, resource creation and deletion,
// uniforms, draws and queries.
public interface RenderCommandSink {
	void activeTexture(int texture);

	void attachShader(int program, int shader);

	/**
	 * Reads count handles from the buffers list; every gen and delete method here uses this same
	 * count-plus-list shape.
	 */
	void deleteBuffers(int count, FloatList buffers);

	void clear(int mask);

	void bindBuffer(int target, int buffer);

	String getString(int name);

	/**
	 * Fills two output lists, one for the range and one for the precision, rather than returning a
	 * value.
	 */
	void getShaderPrecisionFormat(int shaderType, int precisionType, FloatList range, FloatList precision);

	void bindTexture(int target, int texture);

	void compileShader(int shader);

	void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha);

	void drawArrays(int mode, int first, int count);

	void bindFramebuffer(int target, int framebuffer);

	void vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, long offset);

	void lineWidth(float width);

	int createProgram();

	void clearDepth(float depth);

	void cullFace(int mode);

	void uniformMatrix2fv(int location, int count, boolean transpose, FloatList values);

	void deleteProgram(int program);

	void uniform1fv(int location, int count, FloatList values);

	void deleteShader(int shader);

	int getAttribLocation(int program, String name);

	void depthFunc(int func);

	void uniformMatrix3fv(int location, int count, boolean transpose, FloatList values);

	void bindRenderbuffer(int target, int renderbuffer);

	void disable(int capability);

	void disableVertexAttribArray(int index);

	void uniform2fv(int location, int count, FloatList values);

	int createShader(int type);

	void deleteFramebuffers(int count, FloatList framebuffers);

	/**
	 * Writes the queried value into params instead of returning it; readIntResult passes a 4-value
	 * list backed by (4 + 15) & ~0xf = 16 bytes, which is 4 rounded up to a multiple of 16, and
	 * then reads getInt(0).
	 */
	void getIntegerv(int pname, FloatList params);

	void enable(int capability);

	void depthMask(boolean flag);

	void enableVertexAttribArray(int index);

	void deleteRenderbuffers(int count, FloatList renderbuffers);

	int getError();

	void framebufferRenderbuffer(int target, int attachment, int renderbufferTarget, int renderbuffer);

	void uniform3fv(int location, int count, FloatList values);

	void shaderSource(int shader, String source);

	void uniform4fv(int location, int count, FloatList values);

	void clearColor(float red, float green, float blue, float alpha);

	int getUniformLocation(int program, String name);

	void frontFace(int mode);

	void deleteTextures(int count, FloatList textures);

	void renderbufferStorage(int target, int internalFormat, int width, int height);

	void blendFunc(int srcFactor, int dstFactor);

	void getProgramiv(int program, int pname, FloatList params);

	/**
	 * Writes count new handles into buffers, so the list must have room for at least count ints.
	 */
	void genBuffers(int count, FloatList buffers);

	void scissor(int x, int y, int width, int height);

	void colorMask(boolean red, boolean green, boolean blue, boolean alpha);

	void stencilFunc(int func, int ref, int mask);

	void genFramebuffers(int count, FloatList framebuffers);

	void bufferData(int target, int size, FloatList data, int usage);

	void genRenderbuffers(int count, FloatList renderbuffers);

	void polygonOffset(float factor, float units);

	void uniformMatrix4fv(int location, int count, boolean transpose, FloatList values);

	void framebufferTexture2D(int target, int attachment, int textureTarget, int texture, int level);

	void genTextures(int count, FloatList textures);

	void stencilOp(int fail, int depthFail, int depthPass);

	void viewport(int x, int y, int width, int height);

	/**
	 * Uploads from a Frame instead of a pixel list, so unlike texImage2D it takes no width,
	 * height, border or pixel data.
	 */
	void texImageFromSource(int target, int level, int internalFormat, int format, int type, Frame source);

	/**
	 * Uses the same out-parameter pattern as getIntegerv; readShaderIntResult calls it with the
	 * same 16-byte, 4-value buffer.
	 */
	void getShaderiv(int shader, int pname, FloatList params);

	void pixelStorei(int pname, int param);

	void texImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, FloatList pixels);

	void generateMipmap(int target);

	void linkProgram(int program);

	void useProgram(int program);

	void texParameteri(int target, int pname, int param);

	/**
	 * Takes the same func, ref and mask as stencilFunc, plus a face argument so front and back
	 * faces can be given different stencil tests.
	 */
	void stencilFuncSeparate(int face, int func, int ref, int mask);

	void stencilMask(int mask);
}

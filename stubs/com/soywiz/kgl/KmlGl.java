// Stand-in for the GL device (com.soywiz.kgl.KmlGl), which no machine here has: it records each
// call in calls, keeps the bindings, viewport, scissor, names and object states those calls set,
// and answers the queries from them. getString answers from strings, which the host fills.
package com.soywiz.kgl;

import app.collections.NamedRegistry;
import app.hash.FloatList;
import app.render.command.RenderCommandSink;

import coords.Frame;

import extras.Extra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KmlGl implements RenderCommandSink, Extra {
    public final List<String> calls = new ArrayList<>();
    public final Map<Integer, String> strings = new HashMap<>();
    /** Values getIntegerv answers, by parameter name. */
    public final Map<Integer, int[]> state = new HashMap<>();
    public final Map<Long, Integer> objectParams = new HashMap<>();
    public final Map<String, Integer> locations = new HashMap<>();
    public int lastName;
    private final Extra.Mixin extra = new Extra.Mixin(null, 1);

    @Override
    public void setExtra(NamedRegistry<Object> registry) {
        extra.extra = registry;
    }

    @Override
    public NamedRegistry<Object> getExtra() {
        return extra.extra;
    }

    private void log(String name, Object... args) {
        StringBuilder call = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i == 0 ? "" : ", ").append(args[i]);
        }
        calls.add(call.append(')').toString());
    }

    // The binding query of each bind target: GL_TEXTURE_2D, GL_RENDERBUFFER, GL_FRAMEBUFFER,
    // GL_ARRAY_BUFFER and GL_ELEMENT_ARRAY_BUFFER.
    private void bind(int target, int name) {
        int[] targets = {3553, 36161, 36160, 34962, 34963};
        int[] queries = {32873, 36007, 36006, 34964, 34965};
        // A target outside this list is only logged, so getIntegerv cannot report its binding.
        for (int i = 0; i < targets.length; i++) {
            if (targets[i] == target) {
                state.put(queries[i], new int[]{name});
            }
        }
    }

    private static long key(int object, int pname) {
        return ((long) object << 32) | pname;
    }

    private int location(String name) {
        Integer location = locations.get(name);
        if (location == null) {
            location = locations.size();
            locations.put(name, location);
        }
        return location;
    }

    @Override
    public void activeTexture(int texture) {
        log("activeTexture", texture);
        state.put(34016, new int[]{texture});
    }

    @Override
    public void attachShader(int program, int shader) {
        log("attachShader", program, shader);
    }

    @Override
    public void deleteBuffers(int count, FloatList buffers) {
        log("deleteBuffers", count, buffers);
    }

    @Override
    public void clear(int mask) {
        log("clear", mask);
    }

    @Override
    public void bindBuffer(int target, int buffer) {
        log("bindBuffer", target, buffer);
        bind(target, buffer);
    }

    /**
     * Returns null for any name the host has not put in strings, while a GL driver returns its own
     * identification text.
     */
    @Override
    public String getString(int name) {
        log("getString", name);
        return strings.get(name);
    }

    @Override
    public void getShaderPrecisionFormat(int shaderType, int precisionType, FloatList range, FloatList precision) {
        // range and precision are left untouched, while GL fills them in.
        log("getShaderPrecisionFormat", shaderType, precisionType, range, precision);
    }

    @Override
    public void bindTexture(int target, int texture) {
        log("bindTexture", target, texture);
        bind(target, texture);
    }

    @Override
    public void compileShader(int shader) {
        log("compileShader", shader);
        // No source is compiled, whatever shaderSource was given: the shader is only marked with 1
        // under a fixed parameter, which getShaderiv reads back.
        objectParams.put(key(shader, 35713), 1);
    }

    @Override
    public void blendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        log("blendFuncSeparate", srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    @Override
    public void drawArrays(int mode, int first, int count) {
        log("drawArrays", mode, first, count);
    }

    @Override
    public void bindFramebuffer(int target, int framebuffer) {
        log("bindFramebuffer", target, framebuffer);
        bind(target, framebuffer);
    }

    @Override
    public void vertexAttribPointer(int index, int size, int type, boolean normalized, int stride, long offset) {
        log("vertexAttribPointer", index, size, type, normalized, stride, offset);
    }

    @Override
    public void lineWidth(float width) {
        log("lineWidth", width);
    }

    @Override
    public int createProgram() {
        log("createProgram");
        // Programs, shaders, buffers, framebuffers, renderbuffers and textures all draw on the one
        // lastName counter, so names start at 1 and no two objects of any kind share one; the
        // delete calls only log and free nothing.
        return ++lastName;
    }

    @Override
    public void clearDepth(float depth) {
        log("clearDepth", depth);
    }

    @Override
    public void cullFace(int mode) {
        log("cullFace", mode);
    }

    @Override
    public void uniformMatrix2fv(int location, int count, boolean transpose, FloatList values) {
        log("uniformMatrix2fv", location, count, transpose, values);
    }

    @Override
    public void deleteProgram(int program) {
        log("deleteProgram", program);
    }

    @Override
    public void uniform1fv(int location, int count, FloatList values) {
        log("uniform1fv", location, count, values);
    }

    @Override
    public void deleteShader(int shader) {
        log("deleteShader", shader);
    }

    @Override
    public int getAttribLocation(int program, String name) {
        log("getAttribLocation", program, name);
        // Any name gets a location, never -1 as GL gives for an unknown one; locations are
        // numbered in first-query order across all programs and both kinds, so attribute a of
        // program 1 gets 0, then uniform b gets 1, and a second query for attribute a gets 0
        // again.
        return location(program + " attribute " + name);
    }

    @Override
    public void depthFunc(int func) {
        log("depthFunc", func);
    }

    @Override
    public void uniformMatrix3fv(int location, int count, boolean transpose, FloatList values) {
        log("uniformMatrix3fv", location, count, transpose, values);
    }

    @Override
    public void bindRenderbuffer(int target, int renderbuffer) {
        log("bindRenderbuffer", target, renderbuffer);
        bind(target, renderbuffer);
    }

    @Override
    public void disable(int capability) {
        log("disable", capability);
    }

    @Override
    public void disableVertexAttribArray(int index) {
        log("disableVertexAttribArray", index);
    }

    @Override
    public void uniform2fv(int location, int count, FloatList values) {
        log("uniform2fv", location, count, values);
    }

    @Override
    public int createShader(int type) {
        log("createShader", type);
        objectParams.put(key(++lastName, 35663), type);
        return lastName;
    }

    @Override
    public void deleteFramebuffers(int count, FloatList framebuffers) {
        log("deleteFramebuffers", count, framebuffers);
    }

    @Override
    public void getIntegerv(int pname, FloatList params) {
        log("getIntegerv", pname);
        // Only parameters set by a bind, activeTexture, scissor, viewport, useProgram or the host
        // are known, and any other writes a single 0; enable, blendFunc and the other setters
        // leave no trace for a real GL to report.
        int[] values = state.getOrDefault(pname, new int[1]);
        for (int i = 0; i < values.length; i++) {
            params.ints.put(i, values[i]);
        }
    }

    @Override
    public void enable(int capability) {
        log("enable", capability);
    }

    @Override
    public void depthMask(boolean flag) {
        log("depthMask", flag);
    }

    @Override
    public void enableVertexAttribArray(int index) {
        log("enableVertexAttribArray", index);
    }

    @Override
    public void deleteRenderbuffers(int count, FloatList renderbuffers) {
        log("deleteRenderbuffers", count, renderbuffers);
    }

    @Override
    public int getError() {
        log("getError");
        // Always reports no error, even after a call GL would reject.
        return 0;
    }

    @Override
    public void framebufferRenderbuffer(int target, int attachment, int renderbufferTarget, int renderbuffer) {
        log("framebufferRenderbuffer", target, attachment, renderbufferTarget, renderbuffer);
    }

    @Override
    public void uniform3fv(int location, int count, FloatList values) {
        log("uniform3fv", location, count, values);
    }

    @Override
    public void shaderSource(int shader, String source) {
        log("shaderSource", shader, source);
    }

    @Override
    public void uniform4fv(int location, int count, FloatList values) {
        log("uniform4fv", location, count, values);
    }

    @Override
    public void clearColor(float red, float green, float blue, float alpha) {
        log("clearColor", red, green, blue, alpha);
    }

    @Override
    public int getUniformLocation(int program, String name) {
        log("getUniformLocation", program, name);
        return location(program + " uniform " + name);
    }

    @Override
    public void frontFace(int mode) {
        log("frontFace", mode);
    }

    @Override
    public void deleteTextures(int count, FloatList textures) {
        log("deleteTextures", count, textures);
    }

    @Override
    public void renderbufferStorage(int target, int internalFormat, int width, int height) {
        log("renderbufferStorage", target, internalFormat, width, height);
    }

    @Override
    public void blendFunc(int srcFactor, int dstFactor) {
        log("blendFunc", srcFactor, dstFactor);
    }

    @Override
    public void getProgramiv(int program, int pname, FloatList params) {
        log("getProgramiv", program, pname);
        params.ints.put(0, objectParams.getOrDefault(key(program, pname), 0));
    }

    @Override
    public void genBuffers(int count, FloatList buffers) {
        log("genBuffers", count);
        for (int i = 0; i < count; i++) {
            buffers.ints.put(i, ++lastName);
        }
    }

    @Override
    public void scissor(int x, int y, int width, int height) {
        log("scissor", x, y, width, height);
        state.put(3088, new int[]{x, y, width, height});
    }

    @Override
    public void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        log("colorMask", red, green, blue, alpha);
    }

    @Override
    public void stencilFunc(int func, int ref, int mask) {
        log("stencilFunc", func, ref, mask);
    }

    @Override
    public void genFramebuffers(int count, FloatList framebuffers) {
        log("genFramebuffers", count);
        for (int i = 0; i < count; i++) {
            framebuffers.ints.put(i, ++lastName);
        }
    }

    @Override
    public void bufferData(int target, int size, FloatList data, int usage) {
        log("bufferData", target, size, data, usage);
    }

    @Override
    public void genRenderbuffers(int count, FloatList renderbuffers) {
        log("genRenderbuffers", count);
        for (int i = 0; i < count; i++) {
            renderbuffers.ints.put(i, ++lastName);
        }
    }

    @Override
    public void polygonOffset(float factor, float units) {
        log("polygonOffset", factor, units);
    }

    @Override
    public void uniformMatrix4fv(int location, int count, boolean transpose, FloatList values) {
        log("uniformMatrix4fv", location, count, transpose, values);
    }

    @Override
    public void framebufferTexture2D(int target, int attachment, int textureTarget, int texture, int level) {
        log("framebufferTexture2D", target, attachment, textureTarget, texture, level);
    }

    @Override
    public void genTextures(int count, FloatList textures) {
        log("genTextures", count);
        for (int i = 0; i < count; i++) {
            textures.ints.put(i, ++lastName);
        }
    }

    @Override
    public void stencilOp(int fail, int depthFail, int depthPass) {
        log("stencilOp", fail, depthFail, depthPass);
    }

    @Override
    public void viewport(int x, int y, int width, int height) {
        log("viewport", x, y, width, height);
        state.put(2978, new int[]{x, y, width, height});
    }

    @Override
    public void texImageFromSource(int target, int level, int internalFormat, int format, int type, Frame source) {
        log("texImageFromSource", target, level, internalFormat, format, type, source);
    }

    @Override
    public void getShaderiv(int shader, int pname, FloatList params) {
        log("getShaderiv", shader, pname);
        params.ints.put(0, objectParams.getOrDefault(key(shader, pname), 0));
    }

    @Override
    public void pixelStorei(int pname, int param) {
        log("pixelStorei", pname, param);
    }

    @Override
    public void texImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, FloatList pixels) {
        log("texImage2D", target, level, internalFormat, width, height, border, format, type, pixels);
    }

    @Override
    public void generateMipmap(int target) {
        log("generateMipmap", target);
    }

    @Override
    public void linkProgram(int program) {
        log("linkProgram", program);
        objectParams.put(key(program, 35714), 1);
    }

    @Override
    public void useProgram(int program) {
        log("useProgram", program);
        state.put(35725, new int[]{program});
    }

    @Override
    public void texParameteri(int target, int pname, int param) {
        log("texParameteri", target, pname, param);
    }

    @Override
    public void stencilFuncSeparate(int face, int func, int ref, int mask) {
        log("stencilFuncSeparate", face, func, ref, mask);
    }

    @Override
    public void stencilMask(int mask) {
        log("stencilMask", mask);
    }
}

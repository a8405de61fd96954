package app.render;

import kotlin.jvm.functions.Function2;

import graphics.DefaultShaders;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import shader.Expr;
import shader.Output;
import shader.Program;
import shader.Varying;

public final class DrawCommand extends Lambda implements Function2 {
	// Sets the fragment output to a sample of the indexed texture at the interpolated coordinates.
	@Override
	public Object invoke(Object receiver, Object textureIndex) {
		Program.Builder builder = (Program.Builder) receiver;
		// The index must lie within textureSamplers, or the array access throws.
		int index = ((Number) textureIndex).intValue();
		Varying texCoords = DefaultShaders.texCoordVarying;
		// The xy swizzle passes only the first two coordinate components to the sampling function.
		builder.addAssign(Output.INSTANCE, new Program.FuncCall(this.sampleFunction.getName(), new Expr[]{BatchBuilder.textureSamplers[index], new Program.Swizzle(texCoords, "xy")}, this.sampleFunction.getType()));
		return Unit.INSTANCE;
	}

	public final Program.Func sampleFunction;

	public DrawCommand(Program.Func sampleFunction, DefaultShaders shaders) {
		// Arity 2 matches invoke, which takes the program builder and the texture index.
		super(2);
		this.sampleFunction = sampleFunction;
	}
}

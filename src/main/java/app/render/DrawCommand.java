package app.render;

import functions.BiInvokable;

import graphics.DefaultShaders;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import shader.Expr;
import shader.Output;
import shader.Program;
import shader.Varying;

public final class DrawCommand extends Lambda implements BiInvokable {
	// Sets the fragment output to a sample of the indexed texture at the interpolated coordinates.
	@Override
	public Object apply(Object receiver, Object textureIndex) {
		Program.Builder builder = (Program.Builder) receiver;
		// The index must lie within textureSamplers, or the array access throws.
		int index = ((Number) textureIndex).intValue();
		Varying texCoords = DefaultShaders.texCoordVarying;
		// The xy swizzle passes only the first two coordinate components to the sampling function.
		builder.addAssign(Output.INSTANCE, new Program.FuncCall(this.delegate.getName(), new Expr[]{BatchBuilder.textureSamplers[index], new Program.Swizzle(texCoords, "xy")}, this.delegate.getType()));
		return Unit.INSTANCE;
	}

	public final Program.Func delegate;

	public DrawCommand(Program.Func delegate, DefaultShaders implementation) {
		// Arity 2 matches apply, which takes the program builder and the texture index.
		super(2);
		this.delegate = delegate;
	}
}

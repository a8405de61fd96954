package shader.glsl;

import kotlin.Unit;

import shader.Attribute;
import shader.Program;
import shader.Uniform;
import shader.Variable;
import shader.Varying;

import java.util.LinkedHashSet;

/**
 * Collects the functions, variables, structs and function references it visits.
 * (functions holds the attributes, variables the varyings, structs the uniforms.)
 */
public final class DeclarationCollector extends Program.ExprVisitor
{
    /**
     * Linked sets drop repeats and keep first-visit order, so each declaration appears once, in
     * the order it was first reached.
     */
    public final LinkedHashSet<Attribute>       functions = new LinkedHashSet<Attribute>();
    public final LinkedHashSet<Variable>         variables = new LinkedHashSet<Variable>();
    public final LinkedHashSet<Uniform>          structs   = new LinkedHashSet<Uniform>();
    public final LinkedHashSet<Program.FuncRef>  blocks    = new LinkedHashSet<Program.FuncRef>();


    @Override
    public Object visitCustomFunc(Program.CustomFunc customFunc)
    {
        // Only the reference is recorded, not the function it points to.
        blocks.add(customFunc.ref);

        return Unit.INSTANCE;
    }


    @Override
    public Object visitVarying(Varying varNode)
    {
        variables.add(varNode);

        return Unit.INSTANCE;
    }

    @Override
    public Object visitUniform(Uniform leafNode)
    {
        structs.add(leafNode);

        return Unit.INSTANCE;
    }

    @Override
    public Object visitAttribute(Attribute glFunc)
    {
        functions.add(glFunc);

        return Unit.INSTANCE;
    }

    public DeclarationCollector()
    {
        // Every visit method here also returns Unit.INSTANCE, so what was collected lives only in
        // the four sets.
        super(Unit.INSTANCE);
    }
}

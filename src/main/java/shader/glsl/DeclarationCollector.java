/*
 * Records which declarations an expression tree uses, as a visitor that adds each custom-function
 * reference, varying, uniform and attribute it is handed to its own set. Because the sets are
 * linked hash sets, repeated references collapse to one entry and the order of first visit is
 * kept. Callers run the visit and then read the four public sets, since the visit methods return
 * nothing useful.
 */
package shader.glsl;

import kotlin.Unit;

import shader.Attribute;
import shader.Program;
import shader.Uniform;
import shader.Variable;
import shader.Varying;

import java.util.LinkedHashSet;

/**
 * Collects the attributes, varyings, uniforms and function references it visits.
 */
public final class DeclarationCollector extends Program.ExprVisitor
{
    /**
     * These sets are filled as a side effect of visiting, so they reflect only what has been
     * visited so far on this instance.
     */
    public final LinkedHashSet<Attribute>        attributes = new LinkedHashSet<Attribute>();
    public final LinkedHashSet<Variable>         varyings   = new LinkedHashSet<Variable>();
    public final LinkedHashSet<Uniform>          uniforms   = new LinkedHashSet<Uniform>();
    public final LinkedHashSet<Program.FuncRef>  funcRefs   = new LinkedHashSet<Program.FuncRef>();


    /**
     * Stores the call's ref rather than the call node itself, so the set lists the functions
     * referenced, not each call made.
     */
    @Override
    public Object visitCustomFunc(Program.CustomFunc customFunc)
    {
        funcRefs.add(customFunc.ref);

        return Unit.INSTANCE;
    }


    @Override
    public Object visitVarying(Varying varying)
    {
        varyings.add(varying);

        return Unit.INSTANCE;
    }

    @Override
    public Object visitUniform(Uniform uniform)
    {
        uniforms.add(uniform);

        return Unit.INSTANCE;
    }

    @Override
    public Object visitAttribute(Attribute attribute)
    {
        attributes.add(attribute);

        return Unit.INSTANCE;
    }

    public DeclarationCollector()
    {
        // Every visit method here also returns Unit.INSTANCE, so what was collected lives only in
        // the four sets.
        super(Unit.INSTANCE);
    }
}

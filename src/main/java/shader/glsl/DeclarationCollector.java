package shader.glsl;

import runtime.Frame;

import shader.FunctionDef;
import shader.Program;
import shader.Struct;
import shader.Variable;

import java.util.LinkedHashSet;

/**
 * Collects the functions, variables, structs and function references it visits.
 */
public final class DeclarationCollector extends Program.ExprVisitor
{
    /**
     * Linked sets drop repeats and keep first-visit order, so each declaration appears once, in
     * the order it was first reached.
     */
    public final LinkedHashSet<FunctionDef>      functions = new LinkedHashSet<FunctionDef>();
    public final LinkedHashSet<Variable>         variables = new LinkedHashSet<Variable>();
    public final LinkedHashSet<Struct>           structs   = new LinkedHashSet<Struct>();
    public final LinkedHashSet<Program.FuncRef>  blocks    = new LinkedHashSet<Program.FuncRef>();


    @Override
    public Object visitCustomFunc(Program.CustomFunc customFunc)
    {
        // Only the reference is recorded, not the function it points to.
        blocks.add(customFunc.ref);

        return Frame.INSTANCE;
    }


    @Override
    public Object visitUnopDefault(Variable varNode)
    {
        variables.add(varNode);

        return Frame.INSTANCE;
    }

    @Override
    public Object visitStmtLeaf(Struct leafNode)
    {
        structs.add(leafNode);

        return Frame.INSTANCE;
    }

    @Override
    public Object visitFuncNode(FunctionDef glFunc)
    {
        functions.add(glFunc);

        return Frame.INSTANCE;
    }

    public DeclarationCollector()
    {
        // Every visit method here also returns Frame.INSTANCE, so what was collected lives only in
        // the four sets.
        super(Frame.INSTANCE);
    }
}

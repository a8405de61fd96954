package shader.glsl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import shader.Expr;

/**
 * Prints an expression with a {@link GlslPrinter}.
 */
public final class ExpressionPrinter extends Lambda implements Function1
{

    public final GlslPrinter generator;


    public ExpressionPrinter(GlslPrinter generator)
    {
        super(1);
        this.generator = generator;
    }

    @Override
    public Object invoke(Object o)
    {
        // The argument must be an Expr; anything else fails the cast with ClassCastException.
        Expr expr = (Expr) o;
        return (CharSequence) generator.visitExpr(expr);
    }
}

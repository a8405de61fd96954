/*
 * Adapts GlslPrinter.visitExpr into a one-argument Kotlin function, so joinToString can print each
 * operand of a call or vector through the same printer.
 */
package shader.glsl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import shader.Expr;

/**
 * Prints an expression with a {@link GlslPrinter}.
 */
public final class ExpressionPrinter extends Lambda implements Function1
{

    public final GlslPrinter printer;


    public ExpressionPrinter(GlslPrinter printer)
    {
        super(1);
        this.printer = printer;
    }

    @Override
    public Object invoke(Object o)
    {
        Expr expr = (Expr) o;
        return (CharSequence) printer.visitExpr(expr);
    }
}

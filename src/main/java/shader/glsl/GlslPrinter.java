/*
 * Turns shader program trees into GLSL text. Expression visits return strings built by recursing
 * through visitExpr, while statement visits write lines into the shared writer and indent the
 * bodies of if and else. Printing also records each local passed to visitLocal in locals, and
 * names built-in outputs from builtinKind rather than from the variable. Operand lists of calls
 * and vectors are printed through ExpressionPrinter, which calls back into this same printer.
 */
package shader.glsl;

import codegen.CodeWriter;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import enums.UnboxedEnums;

import kotlin.NoWhenBranchMatchedException;

import shader.Local;
import shader.Output;
import shader.Program;
import shader.Variable;

import text.StringBuilders;

import textbuild.Builders;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Prints shader programs as GLSL source.
 */
public final class GlslPrinter extends Program.ExprVisitor implements ShaderNode
{

    /**
     * Filled as a side effect of printing expressions, so it holds only the locals reached by what
     * has been printed so far.
     */
    public final LinkedHashSet<Local> locals;
    public final CodeWriter writer;
    public final int builtinKind;
    public final GlslConfig config;

    public GlslPrinter(int builtinKind, GlslConfig config)
    {
        super("");

        this.builtinKind = builtinKind;
        this.config       = config;
        // Statement visits append their lines here, and the writer keeps the indentation state, so
        // every indent must be matched by an unindent.
        writer           = new CodeWriter(null, 1);
        // A linked set keeps each local once, in the order of its first reference.
        locals           = new LinkedHashSet<Local>();
    }

    @Override
    public String visitVariable(Variable operand)
    {
        // The base visit runs first for every variable, and its result is discarded in favour of
        // the name chosen below.
        super.visitVariable(operand);
        if (operand instanceof Output)
        {
            final int kind = builtinKind;
            // The built-in output's name comes from builtinKind, not from the operand. Ordinal 0
            // gives the vertex position, 1 the fragment colour, and any other value throws
            // NoWhenBranchMatchedException.
            switch (UnboxedEnums.ordinal(kind))
            {
                case 0: return       "gl_Position" ;
                case 1: return "gl_FragColor";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }


        // Any variable that is not an Output prints under its own name.
        return operand.name;
    }

    @Override
    public GlslConfig getConfig()
    {
        return config;
    }


    @Override
    public Object visitBinop(Program.Binop binop)
    {
        // Every binary operation is fully parenthesised, so nesting needs no precedence rules: a
        // left side x, op *, and right side 2.0 print as (x * 2.0).
        return StringBuilders.finish(Builders.withChar('(').append((String) visitExpr(binop.left)).append(' ')
            .append(binop.op).append(' '), (String) visitExpr(binop.right), ')');
    }

    @Override
    public Object visitBoolLiteral(Program.BoolLiteral boolLiteral)
    {
        return String.valueOf(false);
    }

    @Override
    public Object visitUnop(Program.Unop unop)
    {
        return new StringBuilder().append('(').append((String) null).append('(').append
            (((String) visitExpr(null))).append("))").toString();
    }

    @Override
    public Object visitSwizzle(Program.Swizzle swizzle)
    {
        // The swizzle text follows the printed left side directly: a binop left side gives (a +
        // b).xy, and a plain name v gives v.xy.
        return (String) visitExpr(swizzle.left) + "." + swizzle.swizzle;
    }

    @Override
    public void visitReturn(Program.Stmt.Return aReturn)
    {
        writer.line(new StringBuilder("return ").append((String) visitExpr(aReturn.result)).append(';')
            .toString());
    }

    @Override
    public Object visitFloatLiteral(Program.FloatLiteral floatLiteral)
    {
        // GLSL reads a literal with no decimal point as an integer, so text without a '.' gets
        // ".0" appended. For example, "3" becomes "3.0", while "1.5" passes through unchanged.
        String value = String.valueOf(floatLiteral.value);
        return !StringsKt.contains(value, '.', false) ? Intrinsics.stringPlus(value, ".0") : value;
    }

    @Override
    public void visitAssign(Program.Stmt.Assign assign) {
        // Prints one line of the form target = value;, with both sides rendered as expressions.
        this.writer.line((String) visitExpr(assign.to) + " = " + ((String) visitExpr(assign.from)) + ';');
    }

    @Override
    public void visitBlock(Program.Stmt.Block block)
    {
        // Statements print in list order, and each is dispatched through visitStmt to its own
        // visit method.
        Iterator<Program.Stmt> it = block.statements.iterator();
        while (it.hasNext())
        {
            Program.Stmt next = it.next();
            visitStmt(next);
        }
    }

    @Override
    public void visitIf(Program.Stmt.If ifStmt)
    {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("if (");
        stringBuilder.append((String) visitExpr(ifStmt.cond));
        stringBuilder.append(')');
        String header = stringBuilder.toString();
        // The header always starts with "if (", so it is never empty and the line becomes, for
        // example, if (c) {.
        String headerLine = header.length() == 0 ? "{" : Intrinsics.stringPlus(header, " {");
        writer.line(headerLine);
        writer.indent();
        // The try/finally restores indentation even if printing the body throws, so later lines
        // are not left indented one level too deep.
        try
        {
            visitStmt(ifStmt.thenBody);
        }
        finally
        {
            writer.unindent();
        }
        // The closing brace is added only after the body's indentation has been undone.
        writer.lines.add(new CodeWriter.Entry.Text("}"));

        // An else block is written only when elseBody is non-null, as a separate else { line after
        // the if's closing brace.
        if (ifStmt.elseBody != null)
        {
            boolean isEmpty = "else".length() == 0;
            String elseLabel = isEmpty ? "{" : Intrinsics.stringPlus("else", " {");
            writer.line(elseLabel);
            writer.indent();
            try
            {
                visitStmt(ifStmt.elseBody);
            }
            finally
            {
                writer.unindent();
            }
            writer.lines.add(new CodeWriter.Entry.Text("}"));
        }
    }

    @Override
    public void visitForSimple(Program.Stmt.ForSimple aFor)
    {
        throw null;
    }

    @Override
    public void visitContinue(Program.Stmt.Continue aContinue)
    {
        // The continue, break and discard statements each print as one fixed line with no
        // expression.
        writer.lines.add(new CodeWriter.Entry.Text("continue;"));
    }

    @Override
    public void visitBreak(Program.Stmt.Break aBreak)
    {
        writer.lines.add(new CodeWriter.Entry.Text("break;"));
    }

    @Override
    public void visitRaw(Program.Stmt.Raw raw)
    {
        throw null;
    }

    @Override
    public void visitDiscard(Program.Stmt.Discard discard)
    {
        writer.lines.add(new CodeWriter.Entry.Text("discard;"));
    }


    @Override
    public Object visitTernary(Program.Ternary ternary)
    {
        StringBuilder builder = new StringBuilder().append("((");
        return builder.append((String) visitExpr(null)).append(") ? (")
            .append((String) visitExpr(null)).append(") : (").append((String) visitExpr(null)).append("))").toString();
    }

    @Override
    public Object visitOutput(Output output)
    {
        return (String) value;
    }

    @Override
    public Object visitFunc(Program.Func funcNode)
    {
        // A call prints as name(a, b), with each operand printed by ExpressionPrinter and joined by
        // ", ".
        return StringBuilders.finish(new StringBuilder().append(funcNode.getName()).append('(')
            , CollectionsKt.joinToString(funcNode.getOperands(), ", ", "", "", -1, "...", new ExpressionPrinter(this)), ')');
    }

    @Override
    public Object visitIntLiteral(Program.IntLiteral intLiteral)
    {
        return String.valueOf(0);
    }

    @Override
    public Object visitArrayAccess(Program.ArrayAccess arrayAccess)
    {
        StringBuilder stringBuilder = new StringBuilder();
        String array = (String) visitExpr(null);

        stringBuilder.append(array);
        stringBuilder.append('[');
        stringBuilder.append((String) visitExpr(null));
        stringBuilder.append(']');

        return stringBuilder.toString();
    }

    @Override
    public Object visitLocal(Local var)
    {
        // Each referenced local is recorded here once before its text is returned.
        locals.add(var);

        return (String) value;
    }

    @Override
    public Object visitVector(Program.Vector vector)
    {
        // The constructor name comes from ShaderNode.Defaults.typeName for the vector's type,
        // followed by its operands joined with ", ". For example, type name T with operands a and
        // b prints as T(a, b).
        return StringBuilders.finish(new StringBuilder().append(ShaderNode.Defaults.typeName(this
            , vector.type)).append('('), ArraysKt.joinToString(vector.ops, ", ", "", ""
            , -1, "...", new ExpressionPrinter(this)), ')');
    }

}

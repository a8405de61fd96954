/*
 * Pairs a vertex stage with a fragment stage, merges the uniforms and attributes they use, and
 * caches a hash built from both stages and the name. Nested types make up a small expression and
 * statement tree: Expr nodes such as Binop, Swizzle, Vector, FloatLiteral and the Func kinds, and
 * Stmt nodes such as If, Assign, Block and Return. Builder appends statements to its own list and
 * shares one Scope of declarations with every child builder it spawns, so emitRange can nest
 * blocks while all declarations land in one place. ExprVisitor walks a tree from visitStmt down
 * through visitExpr by instanceof dispatch, and each visit method returns a fixed default value
 * unless a subclass overrides it.
 */
package shader;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import enums.ScalarKinds;

import errors.ShaderException;

import util.MiscUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import resources.Disposable;

import kotlin.NoWhenBranchMatchedException;

import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// A vertex stage and a fragment stage together with the uniforms and attributes they use.
public final class Program implements Disposable {
    public final VertexShader vertexStage;
    public final FragmentShader fragmentStage;
    public final String name;

    public final Set<Uniform> uniforms;
    public final Set<Attribute> attributes;

    // Computed once in the constructor.
    public final int cachedHash;


    public Program(VertexShader vert, FragmentShader frag, String name) {
        this.vertexStage = vert;
        this.fragmentStage = frag;
        this.name = name;

        // Kotlin's Set plus returns a new insertion-ordered set with the vertex stage's uniforms
        // first, then the fragment stage's. A uniform that is equal in both stages appears only
        // once. The per-stage sets are not modified.
        this.uniforms = SetsKt.plus(
            vert.uniforms,
            frag.uniforms
        );

        // Merged the same way as the uniforms: vertex attributes first, then fragment attributes,
        // with equal entries kept once.
        this.attributes = SetsKt.plus(
            vert.attributes,
            frag.attributes
        );

        // Worked example: a vertex hash of 2, a fragment hash of 3 and the name "a", whose
        // hashCode is 97, give 2*11 + 3*7 + 97 = 140. Large stage hashes wrap around silently in
        // int arithmetic. The two multipliers keep a program from hashing the same as one whose
        // stage hashes are swapped.
        int hash = vert.hash * 11;
        hash += frag.hash * 7;
        hash += name.hashCode();
        cachedHash = hash;
    }

    @Override
    public String toString() {
        // The merged set is a Collection, so collectionSizeOrDefault returns its exact size and
        // the fallback of 10 is not used. Only the names are collected, which keeps the string
        // short.
        Collection<Object> attributeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributes, 10));
        for (Attribute attribute : attributes) {
            attributeNames.add(attribute.name);
        }

        Collection<Object> uniformNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uniforms, 10));
        for (Uniform uniform : uniforms) {
            uniformNames.add(uniform.name);
        }

        // Produces text such as "Program(name=p, attributes=[pos], uniforms=[mvp])", with the
        // names in the merged sets' iteration order.
        return "Program(name=" + name + ", attributes=" + attributeNames + ", uniforms=" + uniformNames + ')';
    }

    public final FragmentShader getFragmentStage() {
        return fragmentStage;
    }

    public final VertexShader getVertexStage() {
        return vertexStage;
    }

    @Override
    public void close() {
    }

    @Override
    public boolean equals(Object o)
    {
        // Two programs are equal when both stages and the name are equal. The merged uniform and
        // attribute sets are derived from the stages, so they are not compared separately.
        // Intrinsics.areEqual is a null-tolerant equals.
        if (o instanceof Program) {
            Program other = (Program) o;
            return
                Intrinsics.areEqual(vertexStage, other.vertexStage) &&
                Intrinsics.areEqual(fragmentStage, other.fragmentStage) &&
                Intrinsics.areEqual(name, other.name)
                ;
        }
        else {
            return false;
        }
    }

    public final Set<Uniform> getUniforms() {
        return uniforms;
    }

    @Override
    public int hashCode() {
        // The hash depends only on final fields, so it is computed once and returned unchanged for
        // the life of the object.
        return cachedHash;
    }

    public final Set<Attribute> getAttributes() {
        return attributes;
    }


    /**
     * Holds the declarations collected while a block is built. One instance is shared by a root
     * Builder and every child created from it, so a declaration added at any nesting depth is
     * visible from the root.
     */
    public static final class Scope {
        public final ArrayList<Declaration> items =
            new ArrayList<>();
    }

    /** 
     * Collects statements into a block; child builders share the parent's scope.
     */
    public static class Builder {
        /**
         * The same reference as the parent's scope when this builder was made by Builder(Builder),
         * and a fresh Scope otherwise.
         */
        public final Scope scope;
        /**
         * Each builder owns its statement list. A child's statements reach its parent only when
         * the parent embeds child.toBlock() in one of its own statements.
         */
        public final ArrayList<Stmt> statements;

        public Builder() {
            this.scope = new Scope();
            this.statements = new ArrayList<>();
        }

        // The argument is not used.
        public Builder(int flags) {
            this.scope = new Scope();
            this.statements = new ArrayList<>();
        }

        /**
         * Sharing the scope while starting an empty statement list lets nested branches keep
         * separate bodies but a common set of declarations.
         */
        public Builder(Builder parent) {
            this.scope = parent.scope;
            this.statements = new ArrayList<>();
        }

        /**
         * Appends a Stmt.Assign with the target first and the source second. ExprVisitor later
         * visits the source before the target.
         */
        public final void addAssign(Expr to, Expr from) {
            statements.add(new Stmt.Assign(to, from));
        }

        /**
         * Always types the vector as Float4, whatever the number of operands. The varargs array is
         * stored by the Vector itself.
         */
        public Expr makeVector(Expr... ops) {
            return new Vector(ValueType.Float4, ops);
        }

        // Emits a binary search over [min, max] on the value of expr,
        // calling fn with a child builder for each value.
        public final void emitRange(
            Expr expr, int min, int max,
            Function2<? super Builder, ? super Integer, Unit> fn)
        {
            // A single value, or an empty range where min exceeds max, needs no test. fn runs
            // directly on this builder with min, so its statements are appended here unwrapped.
            if (min >= max) {
                fn.invoke(this, min);
            }
            else {
                Stmt.If ifStmt;
                Builder elseBuilder;
                // Two adjacent values take one equality test. For min=4 and max=5 the output is if
                // (expr == 4.0) { fn(4) } else { fn(5) }. The int bound becomes a float through
                // the FloatLiteral(float) constructor.
                if ((max - min) <= 1) {
                    Binop cond = new Binop(expr, "==", new FloatLiteral(min));
                    Builder thenBuilder = new Builder(this);
                    fn.invoke(thenBuilder, min);
                    // The If constructor always leaves the else body empty. The If is added to the
                    // list before the else builder is filled, and the else body is attached
                    // further down by assigning the mutable elseBody field.
                    ifStmt = new Stmt.If(cond, thenBuilder.toBlock(), null, 4);
                    statements.add(ifStmt);
                    elseBuilder = new Builder(this);
                    fn.invoke(elseBuilder, max);
                }
                else {
                    // Splits the range so the then branch covers [min, mid] and the else branch
                    // covers [mid+1, max]. Worked example for min=0 and max=5: mid=2, so the test
                    // is expr <= 2.0. The then side recurses on 0..2, where mid=1 gives a test on
                    // 0..1 and a direct call for 2. The else side recurses on 3..5 the same way.
                    // fn runs exactly once for each integer in the range.
                    int mid = (min + max) / 2;
                    Binop cond = new Binop(expr, "<=", new FloatLiteral(mid));
                    Builder thenBuilder = new Builder(this);
                    thenBuilder.emitRange(expr, min, mid, fn);
                    ifStmt = new Stmt.If(cond, thenBuilder.toBlock(), null, 4);
                    statements.add(ifStmt);
                    elseBuilder = new Builder(this);
                    elseBuilder.emitRange(expr, mid + 1, max, fn);
                }
                // Both branches reach this line, whether they came from the equality test or from
                // the split. The block from the else builder completes the If that was already
                // appended to this builder's statements.
                ifStmt.elseBody = elseBuilder.toBlock();
            }
        }

        /**
         * Because the scope is shared, calling this on a child builder also returns declarations
         * added by its parent and siblings. CollectionsKt.toList takes a snapshot, so later
         * additions to the scope don't change the returned list.
         */
        public final Pair<Stmt, List<Declaration>> toPair() {
            Stmt block = toBlock();
            List<Declaration> declarations = CollectionsKt.toList(scope.items);
            return new Pair<>(block, declarations);
        }

        public final Stmt toBlock() {
            // Wraps a copy of the current statements. Statements appended after this call don't
            // appear in the returned block, so a parent must call it only after the child is
            // filled.
            return new Stmt.Block(CollectionsKt.toList(statements));
        }
    }



    /**
     * value is the result returned by every default visit method, including composite nodes whose
     * child results are discarded. A subclass usually overrides selected methods and gathers what
     * it needs through side effects during the walk.
     */
    public static class ExprVisitor<E> {
        
        public final E value;

        public ExprVisitor(E value) {
            this.value = value;
        }

        /**
         * Builtin variables have no visit method and return value directly. Any other Variable
         * subtype throws NoWhenBranchMatchedException.
         */
        public E visitVariable(Variable e) {
            E retval;

            // Each Variable subtype is routed to its own overridable method. A subclass that
            // overrides visitUniform, for example, is called for every uniform reached through
            // visitExpr.
            if (e instanceof Attribute) {
                Attribute attribute = (Attribute) e;
                retval = visitAttribute(attribute);
            }
            else if (e instanceof Varying) {
                Varying varying = (Varying) e;
                retval = visitVarying(varying);
            }
            else if (e instanceof Uniform) {
                Uniform uniform = (Uniform) e;
                retval = visitUniform(uniform);
            }
            else if (e instanceof Local) {
                Local local = (Local) e;
                retval = visitLocal(local);
            }
            else if (e instanceof Output) {
                Output output = (Output) e;
                retval = visitOutput(output);
            }
            else {
                if (!(e instanceof Builtin)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Builtin variables take no further dispatch and simply yield the default value.
                retval = value;
            }

            return retval;
        }

        public E visitExpr(Expr e) {
            // visitFunc declares ShaderException, but visitExpr declares nothing. Catching every
            // Throwable and passing it through rethrow lets that exception, or any other, leave
            // this method unchanged and unwrapped.
            try {
                E retval;

                if (e instanceof Variable) {
                    Variable variable = (Variable) e;
                    retval = visitVariable(variable);
                }
                else if (e instanceof Unop) {
                    Unop unop = (Unop) e;
                    retval = visitUnop(unop);
                }
                else if (e instanceof Binop) {
                    Binop binop = (Binop) e;
                    retval = visitBinop(binop);
                }
                else if (e instanceof Ternary) {
                    Ternary ternary = (Ternary) e;
                    retval = visitTernary(ternary);
                }
                else if (e instanceof BoolLiteral) {
                    BoolLiteral boolLiteral = (BoolLiteral) e;
                    retval = visitBoolLiteral(boolLiteral);
                }
                else if (e instanceof IntLiteral) {
                    IntLiteral intLiteral = (IntLiteral) e;
                    retval = visitIntLiteral(intLiteral);
                }
                else if (e instanceof FloatLiteral) {
                    FloatLiteral floatLiteral = (FloatLiteral) e;
                    retval = visitFloatLiteral(floatLiteral);
                }
                else if (e instanceof Vector) {
                    Vector vector = (Vector) e;
                    retval = visitVector(vector);
                }
                else if (e instanceof Swizzle) {
                    Swizzle swizzle = (Swizzle) e;
                    retval = visitSwizzle(swizzle);
                }
                else if (e instanceof ArrayAccess) {
                    ArrayAccess arrayAccess = (ArrayAccess) e;
                    retval = visitArrayAccess(arrayAccess);
                }
                else if (e instanceof Func) {
                    Func func = (Func) e;
                    retval = visitFunc(func);
                }
                else {
                    // An Expr subtype missing from this chain ends up here, and so does a null e,
                    // because no instanceof test matches null. stringPlus appends the value's
                    // string form, giving a message such as "Don't know how to visit operand
                    // null".
                    throw new ShaderException(
                        Intrinsics.stringPlus("Don't know how to visit operand ", e));
                }

                return retval;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public E visitFunc(Func e) throws ShaderException {
            // Operands are visited first and in list order, and their results are ignored. Only
            // the branch below decides what this call returns.
            for (Expr expr: e.getOperands()) {
                visitExpr(expr);
            }
            
            E retval;
            
            
            // A built-in call has no hook of its own and yields the default value. A CustomFunc is
            // handed to visitCustomFunc only after all of its operands have been walked.
            if (e instanceof FuncCall) {
                retval = value;
            } else if (e instanceof CustomFunc)  {
                CustomFunc customFunc = (CustomFunc) e;
                retval = visitCustomFunc(customFunc);
            } else {
                throw new ShaderException(
                    Intrinsics.stringPlus("Don't know how to visit func ", e));
            }

            return retval;
        }

        public E visitCustomFunc(CustomFunc e) {
            return value;
        }

        /**
         * These leaf hooks do no work by default. They exist so a subclass can override the one
         * kind of node it cares about without re-implementing the dispatch.
         */
        public E visitVarying(Varying e) {
            return value;
        }

        public E visitOutput(Output e) {
            return value;
        }

        public E visitLocal(Local e) {
            return value;
        }

        public E visitUniform(Uniform e) {
            return value;
        }

        public E visitAttribute(Attribute e) {
            return value;
        }

        public E visitArrayAccess(ArrayAccess e) {
            Objects.requireNonNull(e);
            visitExpr(null);
            visitExpr(null);
            return value;
        }

        public E visitIntLiteral(IntLiteral intLiteral) {
            return value;
        }

        public E visitSwizzle(Swizzle swizzle) {
            // Only the operand is walked. The swizzle letters carry no sub-expressions, so they
            // are not visited.
            visitExpr(swizzle.left);
            return value;
        }

        public void visitReturn(Stmt.Return ret) {
            // Statement visits return nothing, so the result of visiting the returned expression
            // serves only its side effects.
            visitExpr(ret.result);
        }

        public void visitDiscard(Stmt.Discard discard) {
        }

        public void visitContinue(Stmt.Continue cont) {
        }

        public void visitBreak(Stmt.Break brk) {
        }

        public E visitUnop(Unop unop) {
            Objects.requireNonNull(unop);
            visitExpr(null);
            return value;
        }

        public void visitForSimple(Stmt.ForSimple forStmt) {
            visitVariable(null);
            visitExpr(null);
        }

        public void visitRaw(Stmt.Raw raw) {
        }

        public E visitBinop(Binop binop) {
            // Visits the left operand and then the right one. Overrides that record order depend
            // on this sequence.
            visitExpr(binop.left);
            visitExpr(binop.right);
            return value;
        }

        /**
         * elseBody may be null; visitStmt treats null as an empty statement.
         */
        public void visitIf(Stmt.If ifStmt) {
            // Visits the condition first, then the then body, then the else body, which matches
            // their order in the source.
            visitExpr(ifStmt.cond);
            visitStmt(ifStmt.thenBody);
            visitStmt(ifStmt.elseBody);
        }

        public void visitAssign(Stmt.Assign assign) {
            // The source expression is walked before the target, so a visitor sees the values read
            // by an assignment before the location written.
            visitExpr(assign.from);
            visitExpr(assign.to);
        }

        public void visitBlock(Stmt.Block block) {
            // Statements are visited in list order, and each nested block is walked fully before
            // the next statement.
            for (Stmt statement: block.statements) {
                visitStmt(statement);
            }
        }

        public E visitTernary(Ternary ternary) {
            Objects.requireNonNull(ternary);
            visitExpr(null);
            visitExpr(null);
            visitExpr(null);
            return value;
        }

        public E visitBoolLiteral(BoolLiteral boolLiteral) {
            return value;
        }

        public E visitFloatLiteral(FloatLiteral floatLiteral) {
            return value;
        }

        public E visitVector(Vector vector) {
            // Components are visited in array order, and their results are discarded like those of
            // every other composite node.
            for (Expr op: vector.ops) {
                visitExpr(op);
            }
            return value;
        }

        
        /**
         * A null statement is skipped; an unknown statement type throws NoWhenBranchMatchedException.
         */
        public void visitStmt(Stmt stmt) {
            if (stmt == null) ;
            else if (stmt instanceof Stmt.Block) {
                Stmt.Block block = (Stmt.Block) stmt;
                visitBlock(block);
            }
            else if (stmt instanceof Stmt.Assign) {
                Stmt.Assign assign = (Stmt.Assign) stmt;
                visitAssign(assign);
            }
            else if (stmt instanceof Stmt.If) {
                Stmt.If ifStmt = (Stmt.If) stmt;
                visitIf(ifStmt);
            }
            else if (stmt instanceof Stmt.ForSimple) {
                Stmt.ForSimple forStmt = (Stmt.ForSimple) stmt;
                visitForSimple(forStmt);
            }
            else if (stmt instanceof Stmt.Discard) {
                Stmt.Discard discard = (Stmt.Discard) stmt;
                visitDiscard(discard);
            }
            else if (stmt instanceof Stmt.Continue) {
                Stmt.Continue cont = (Stmt.Continue) stmt;
                visitContinue(cont);
            }
            else if (stmt instanceof Stmt.Break) {
                Stmt.Break brk = (Stmt.Break) stmt;
                visitBreak(brk);
            }
            else if (stmt instanceof Stmt.Raw) {
                Stmt.Raw raw = (Stmt.Raw) stmt;
                visitRaw(raw);
            }
            else if (stmt instanceof Stmt.Return) {
                Stmt.Return ret = (Stmt.Return) stmt;
                visitReturn(ret);
            }
            else { throw new NoWhenBranchMatchedException(); }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
            // caller's T is inferred as an unchecked type, which removes the need for a throws
            // clause. The RuntimeException return type only lets callers write throw rethrow(...)
            // so the compiler sees the branch end, because the method never returns.
            throw (T) thrown;
        }
    }

    
    /**
     * A binary operation over two expressions, with the operator kept as its source text such as
     * "==" or "<=".
     */
    public static final class Binop extends Expr {
        public final Expr left;
        public final String op;
        public final Expr right;

        public Binop(Expr left, String op, Expr right) {
            // The node's type is taken from the left operand alone, so left must be non-null. A
            // comparison such as the one emitRange builds carries the type of the tested
            // expression.
            super(left.getType());
            
            this.left = left;
            this.op = op;
            this.right = right;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.Binop)) return false;
            Program.Binop binop = (Program.Binop) o;
            if (!Intrinsics.areEqual(left, binop.left)) return false;
            if (!Intrinsics.areEqual(op, binop.op)) return false;
            if (!Intrinsics.areEqual(right, binop.right)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, using the usual 31 multiplier,
            // so equal nodes hash equally.
            int result = left.hashCode();
            result = 31 * result + op.hashCode();
            result = 31 * result + right.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Binop(left=" + left + ", op=" + op + ", right=" + right + ')';
        }
    }

    
    public static final class Ternary extends Expr {
        protected Ternary() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.Ternary)) return false;
            Objects.requireNonNull((Program.Ternary) o);
            if (!Objects.equals(null, null)) return false;
            if (!Objects.equals(null, null)) return false;
            if (!Objects.equals(null, null)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "Ternary(cond=null, otrue=null, ofalse=null)";
        }
    }


    
    public abstract static class Stmt {

        /**
         * The marker argument is ignored. The concrete statements pass null to this constructor.
         */
        public Stmt(DefaultConstructorMarker marker) {
        }

        public Stmt() {
        }
        
        public static final class ForSimple extends Stmt {
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Program.Stmt.ForSimple)) return false;
                Objects.requireNonNull((Program.Stmt.ForSimple) o);
                if (!Objects.equals(null, null)) return false;
                if (!Objects.equals(null, null)) return false;
                if (!Objects.equals(null, null)) return false;
                if (!Objects.equals(null, null)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                throw null;
            }

            @Override
            public String toString() {
                return "ForSimple(loopVar=null, min=null, maxExclusive=null, body=null)";
            }
        }

        /**
         * elseBody is the only mutable field of any statement here, which lets emitRange attach
         * the else branch after the If is already in a statement list.
         */
        public static final class If extends Stmt {
            public final Expr cond;
            public final Stmt thenBody;
            public Stmt elseBody;

            // The else body always starts out empty; elseBody and mask are not used.
            public If(Expr cond, Stmt thenBody, Stmt elseBody, int mask) {
                super(null);
                this.cond = cond;
                this.thenBody = thenBody;
                this.elseBody = null;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Program.Stmt.If)) return false;
                Program.Stmt.If anIf = (Program.Stmt.If) o;
                if (!Intrinsics.areEqual(cond, anIf.cond)) return false;
                if (!Intrinsics.areEqual(thenBody, anIf.thenBody)) return false;
                if (!Intrinsics.areEqual(elseBody, anIf.elseBody)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = cond.hashCode();
                result = 31 * result + thenBody.hashCode();
                // A missing else body hashes as 0, which matches equals treating two null else
                // bodies as equal.
                result = 31 * result + (elseBody != null ? elseBody.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "If(cond=" + cond + ", tbody=" + thenBody + ", fbody=" + elseBody + ')';
            }
        }

        /**
         * An assignment of from into to. Its toString labels it "Set".
         */
        public static final class Assign extends Stmt {
            public final Expr to;
            public final Expr from;

            public Assign(Expr to, Expr from) {
                super(null);
                this.to = to;
                this.from = from;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Program.Stmt.Assign)) return false;
                Program.Stmt.Assign assign = (Program.Stmt.Assign) o;
                if (!Intrinsics.areEqual(to, assign.to)) return false;
                if (!Intrinsics.areEqual(from, assign.from)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                int result = to.hashCode();
                result = 31 * result + from.hashCode();
                return result;
            }

            @Override
            public String toString() {
                return "Set(to=" + to + ", from=" + from + ')';
            }
        }

        public static final class Discard extends Stmt {
            /**
             * Discard, Continue and Break keep Object's identity equals. Two separately
             * constructed instances are unequal, and INSTANCE supplies one shared Discard.
             */
            public static final Discard INSTANCE = new Discard();

            public Discard() {
                super(null);
            }

            @Override
            public String toString() {
                return "Discard";
            }
        }

        public static final class Continue extends Stmt {
            public Continue() {
                super(null);
            }

            @Override
            public String toString() {
                return "Continue";
            }
        }

        public static final class Break extends Stmt {
            public Break() {
                super(null);
            }

            @Override
            public String toString() {
                return "Break";
            }
        }

        public static final class Raw extends Stmt {
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Program.Stmt.Raw)) return false;
                Objects.requireNonNull((Program.Stmt.Raw) o);
                if (!Objects.equals(null, null)) return false;
                if (!Objects.equals(null, null)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                throw null;
            }

            @Override
            public String toString() {
                return "Raw(strings=null, other=null)";
            }
        }

        public static final class Return extends Stmt {
            public final Expr result;

            public Return(Expr expr) {
                super(null);
                this.result = expr;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Program.Stmt.Return)) return false;
                Program.Stmt.Return aReturn = (Program.Stmt.Return) o;
                // Compares the returned expressions with a null-tolerant equals. hashCode below
                // calls result.hashCode(), so result must be non-null there.
                if (!Intrinsics.areEqual(result, aReturn.result)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return result.hashCode();
            }

            @Override
            public String toString() {
                return "Return(result=" + result + ')';
            }
        }

        public static final class Block extends Stmt {
            public final List<Stmt> statements;

            public Block(List<? extends Stmt> statements) {
                super(null);
                // The list passed in is kept as given, not copied. Builder.toBlock passes in a
                // fresh copy, so later builder changes don't reach the block.
                this.statements = (List<Stmt>) statements;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Program.Stmt.Block)) return false;
                Program.Stmt.Block block = (Program.Stmt.Block) o;
                if (!Intrinsics.areEqual(statements, block.statements)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return statements.hashCode();
            }

            @Override
            public String toString() {
                return "Stms(stms=" + statements + ')';
            }
        }
    }

    /**
     * A call node with its type fixed at construction. Subclasses supply the callee name and the
     * argument expressions that ExprVisitor.visitFunc walks first.
     */
    public abstract static class Func extends Expr {
        public Func(ValueType type) {
            super(type);
        }

        public abstract String getName();

        public abstract List<Expr> getOperands();
    }

    public static final class CustomFunc extends Func {
        public final FuncRef ref;
        public final List<Expr> operands;

        public CustomFunc(FuncRef ref, List<? extends Expr> operands) {
            // A call to a user-defined function takes its type from the referenced signature's
            // return type.
            super(ref.returnType);
            this.ref = ref;
            // The operand list is stored without copying. Equality and hashing follow its
            // contents, as determined by the list's own equals and hashCode.
            this.operands = (List<Expr>) operands;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.CustomFunc)) return false;
            Program.CustomFunc func = (Program.CustomFunc) o;
            if (!Intrinsics.areEqual(ref, func.ref)) return false;
            if (!Intrinsics.areEqual(operands, func.operands)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = ref.hashCode();
            result = 31 * result + operands.hashCode();
            return result;
        }

        @Override
        public List<Expr> getOperands() {
            return operands;
        }

        @Override
        public String getName() {
            return ref.name;
        }

        @Override
        public String toString() {
            return "CustomFunc(ref=" + ref + ", ops=" + operands + ')';
        }
    }


    public static final class FuncCall extends Func {
        public final String name;
        public final List<Expr> operands;
        public final ValueType type;

        public FuncCall(String name, Expr[] ops, ValueType type) {
            super(type);
            this.name = name;
            // asList wraps the array without copying, so later writes to ops elements show through
            // operands.
            this.operands = ArraysKt.asList(ops);
            this.type = type;
        }

        // The type is Float1 when bit 4 of mask is set, otherwise null; the type argument is not used.
        public FuncCall(String name, Expr[] ops, ValueType type, int mask) {
            super((mask & 4) != 0 ? ValueType.Float1 : null);
            this.name = name;
            this.operands = ArraysKt.asList(ops);
            this.type = (mask & 4) != 0 ? ValueType.Float1 : null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.FuncCall)) return false;
            Program.FuncCall func = (Program.FuncCall) o;
            if (!Intrinsics.areEqual(name, func.name)) return false;
            if (!Intrinsics.areEqual(operands, func.operands)) return false;
            // ValueType values are compared by reference here, while name and operands use equals.
            if (type != func.type) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + operands.hashCode();
            result = 31 * result + type.hashCode();
            return result;
        }

        @Override
        public ValueType getType() {
            // Returns the type stored by this class, which the same constructor also passed to the
            // superclass.
            return type;
        }

        @Override
        public List<Expr> getOperands() {
            return operands;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return "Func(name=" + name + ", ops=" + operands + ", type=" + type + ')';
        }
    }

    /**
     * A function signature: its name, its return type, and its parameters as (name, type) pairs.
     * Two references are equal only when all three match.
     */
    public static final class FuncRef {
        public final String name;
        public final ValueType returnType;
        public final List<Pair<String, ValueType>> args;

        public FuncRef(String name, ValueType returnType,
                List<? extends Pair<String, ? extends ValueType>> args) {
            this.name = name;
            this.returnType = returnType;
            // The cast through a raw List only changes the static element type. The list object
            // itself is stored as given.
            this.args = (List<Pair<String, ValueType>>) (List) args;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.FuncRef)) return false;
            Program.FuncRef funcRef = (Program.FuncRef) o;
            if (!Intrinsics.areEqual(name, funcRef.name)) return false;
            if (returnType != funcRef.returnType) return false;
            if (!Intrinsics.areEqual(args, funcRef.args)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = name.hashCode();
            result = 31 * result + returnType.hashCode();
            result = 31 * result + args.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "FuncRef(name=" + name + ", rettype=" + returnType + ", args=" + args + ')';
        }
    }

    public static final class ArrayAccess extends Expr {
        protected ArrayAccess() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.ArrayAccess)) return false;
            Objects.requireNonNull((Program.ArrayAccess) o);
            if (!Objects.equals(null, null)) return false;
            if (!Objects.equals(null, null)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "ArrayAccess(left=null, index=null)";
        }
    }


    public static final class Swizzle extends Expr {
        public final Expr left;
        public final String swizzle;

        public Swizzle(Expr left, String swizzle) {
            // The result type comes from the operand's type and the number of swizzle letters. For
            // example, "xy" on an operand whose scalar kind has ordinal 5 gives Float2. left must
            // be non-null for this call.
            super(resultType(left, swizzle.length()));
            this.left = left;
            this.swizzle = swizzle;
        }

        // Same scalar kind as the operand, with one component per swizzle letter.
        private static ValueType resultType(Expr left, int count) {
            ValueType underlying = left.getType();
            ValueType retval = ValueType.TVOID;

            // Ordinals 0 to 5 select the SByte, UByte, SShort, UShort, SInt and Float families in
            // that order, and the letter count selects the width from 1 to 4. An empty swizzle
            // leaves TVOID. More than four letters goes to MiscUtils.invalidOperation. A scalar
            // kind past ordinal 5 raises NotImplementedError.
            switch (ScalarKinds.ordinal(underlying.scalarKind)) {
                case 0:
                    switch (count) {
                        case 4:
                            retval = ValueType.SByte4;
                            break;
                        case 3:
                            retval = ValueType.SByte3;
                            break;
                        case 2:
                            retval = ValueType.SByte2;
                            break;
                        case 1:
                            retval = ValueType.SByte1;
                            break;
                        case 0:
                            break;
                        default:
                            MiscUtils.invalidOperation(); throw null;
                    }
                    break;
                case 1:
                    switch (count) {
                        case 4:
                            retval = ValueType.UByte4;
                            break;
                        case 3:
                            retval = ValueType.UByte3;
                            break;
                        case 2:
                            retval = ValueType.UByte2;
                            break;
                        case 1:
                            retval = ValueType.UByte1;
                            break;
                        case 0:
                            break;
                        default:
                            MiscUtils.invalidOperation(); throw null;
                    }
                    break;
                case 2:
                    switch (count) {
                        case 4:
                            retval = ValueType.SShort4;
                            break;
                        case 3:
                            retval = ValueType.SShort3;
                            break;
                        case 2:
                            retval = ValueType.SShort2;
                            break;
                        case 1:
                            retval = ValueType.SShort1;
                            break;
                        case 0:
                            break;
                        default:
                            MiscUtils.invalidOperation(); throw null;
                    }
                    break; 
                case 3:
                    switch (count) {
                        case 4:
                            retval = ValueType.UShort4;
                            break;
                        case 3:
                            retval = ValueType.UShort3;
                            break;
                        case 2:
                            retval = ValueType.UShort2;
                            break;
                        case 1:
                            retval = ValueType.UShort1;
                            break;
                        case 0:
                            break;
                        default:
                            MiscUtils.invalidOperation(); throw null;
                    }
                    break; 
                case 4:
                    switch (count) {
                        case 4:
                            retval = ValueType.SInt4;
                            break;
                        case 3:
                            retval = ValueType.SInt3;
                            break;
                        case 2:
                            retval = ValueType.SInt2;
                            break;
                        case 1:
                            retval = ValueType.SInt1;
                            break;
                        case 0:
                            break;
                        default:
                            MiscUtils.invalidOperation(); throw null;
                    }
                    break; 
                case 5:
                    switch (count) {
                        case 4:
                            retval = ValueType.Float4;
                            break;
                        case 3:
                            retval = ValueType.Float3;
                            break;
                        case 2:
                            retval = ValueType.Float2;
                            break;
                        case 1:
                            retval = ValueType.Float1;
                            break;
                        case 0:
                            break;
                        default:
                            MiscUtils.invalidOperation(); throw null;
                    }
                    break;
                default:
                    throw new NotImplementedError();
            }

            return retval;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.Swizzle)) return false;
            Program.Swizzle other = (Program.Swizzle) o;
            if (!Intrinsics.areEqual(left, other.left)) return false;
            if (!Intrinsics.areEqual(swizzle, other.swizzle)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = left.hashCode();
            result = 31 * result + swizzle.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Swizzle(left=" + left + ", swizzle=" + swizzle + ')';
        }
    }


    public static final class Vector extends Expr {
        public final ValueType type;
        public final Expr[] ops;

        @Override
        public boolean equals(Object o) {
            boolean retval;
            if (!(o instanceof Program.Vector)) {
                retval = false;
            } else {
                Program.Vector other = (Program.Vector) o;
                // Arrays.equals compares the components element by element, so two vectors built
                // from separate but equal arrays are equal. The type is compared by reference.
                retval = this.type == other.type && Arrays.equals(this.ops, other.ops);
            }
            return retval;
        }

        @Override
        public int hashCode() {
            int result = type.hashCode();
            // Arrays.hashCode hashes by content, matching equals. The 7 multiplier mixes it with
            // the type's hash.
            result = 7 * result + Arrays.hashCode(ops);
            return result;
        }

        @Override
        public String toString() {
            return "Vector(type=" + type + ", ops=" + Arrays.toString(ops) + ')';
        }

        public Vector(ValueType type, Expr[] ops) {
            super(type);
            this.type = type;
            // The array is kept as passed, so later changes to its elements change this vector's
            // equality and hash.
            this.ops = ops;
        }

        @Override
        public ValueType getType() {
            return type;
        }
    }



    public static final class BoolLiteral extends Expr {

        protected BoolLiteral() {
            super(null);
        }
        
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.BoolLiteral)) return false;
            Objects.requireNonNull((Program.BoolLiteral) o);
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "BoolLiteral(value=false)";
        }
    }

    public static final class FloatLiteral extends Expr {

        public FloatLiteral(float value) {
            // Every float literal has type Float1. emitRange builds these from int bounds, so a
            // bound of 3 is stored as 3.0f.
            super(ValueType.Float1);
            this.value = value;
        }

        public final float value;
        
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.FloatLiteral)) return false;
            Program.FloatLiteral floatLiteral = (Program.FloatLiteral) o;
            // Objects.equals boxes both values to Float, whose equals compares bit patterns. So
            // NaN equals NaN, and 0.0f differs from -0.0f, which is consistent with the
            // floatToIntBits hash below.
            if (!Objects.equals(value, floatLiteral.value)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(value);
        }

        @Override
        public String toString() {
            return "FloatLiteral(value=" + value + ')';
        }
    }

    public static final class IntLiteral extends Expr {
        protected IntLiteral() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.IntLiteral)) return false;
            Objects.requireNonNull((Program.IntLiteral) o);
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "IntLiteral(value=0)";
        }
    }

    
    public static final class Unop extends Expr {
        protected Unop() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Program.Unop)) return false;
            Objects.requireNonNull((Program.Unop) o);
            if (!Objects.equals(null, null)) return false;
            if (!Objects.equals(null, null)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @Override
        public String toString() {
            return "Unop(op=null, right=null)";
        }
    }
}

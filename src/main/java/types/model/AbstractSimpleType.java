package types.model;

public abstract class AbstractSimpleType extends BaseType implements q6bWK6.mOoOC7wc, q6bWK6.RSxFz {

    public AbstractSimpleType() {
        super(null);
    }

    public abstract AbstractSimpleType withAnnotations(qSEnwUoE.mmOFrc5z x);

    /**
     * Each replace method forwards to its with counterpart, so subclasses return the narrower
     * AbstractSimpleType.
     */
    @Override
    public BaseType replaceAnnotations(qSEnwUoE.mmOFrc5z x) {
        return withAnnotations(x);
    }

    public abstract AbstractSimpleType withNullability(boolean x);

    @Override
    public BaseType replaceNullability(boolean x) {
        return withNullability(x);
    }

    /**
     * Renders each annotation in brackets, then the constructor, then the arguments, then ? if
     * nullable. Example: [A] Foo<Int>?
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (qSEnwUoE.OrQU0i annotation : getAnnotations()) {
            String[] list = {"[", fduIHUG6.OrQU0i.NUQalcBgo(fduIHUG6.OrQU0i.nIGOH2sZv, annotation, null, 2, null), "] "};
            FaMeZKv.gh2VcET.gO8xQuRk(sb, "<this>");
            FaMeZKv.gh2VcET.gO8xQuRk(list, "value");
            for (String mStr : list) {
                sb.append(mStr);
            }
        }
        sb.append(getConstructor());
        // An empty argument list prints nothing rather than <>.
        if (!getArguments().isEmpty()) {
            erkkA7L.H7bUsL.RYkKdtl(getArguments(), sb, ", ", "<", ">", 0, null, null, 112);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        String s = sb.toString();
        FaMeZKv.gh2VcET.dCcIbiuK(s, "StringBuilder().apply(builderAction).toString()");
        return s;
    }
}

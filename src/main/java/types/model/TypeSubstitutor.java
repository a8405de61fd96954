package types.model;

public interface TypeSubstitutor {

    public boolean isNullable();
    /**
     * Returns the substituted form of the given ValueParameter.
     */
    public ValueParameter substitute(ValueParameter vp);

}

package types.model;

public final class AnnotatedSimpleType extends DelegatingTypeImpl {
    public final qSEnwUoE.mmOFrc5z annotations;

    public AnnotatedSimpleType(AbstractSimpleType abstractSimpleType, qSEnwUoE.mmOFrc5z annotations) {
        super(abstractSimpleType);
        this.annotations = annotations;
    }

    @Override
    public qSEnwUoE.mmOFrc5z getAnnotations() {
        return this.annotations;
    }

    /**
     * Swapping the delegate keeps this wrapper's annotations, so they carry over to the new
     * wrapped type.
     */
    @Override
    public DelegatingType replaceDelegate(AbstractSimpleType abstractSimpleType) {
        FaMeZKv.gh2VcET.gO8xQuRk(abstractSimpleType, "delegate");
        return new AnnotatedSimpleType(abstractSimpleType, this.annotations);
    }
}

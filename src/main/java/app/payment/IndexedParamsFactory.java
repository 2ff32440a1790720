package app.payment;

/** Makes the parameters of the checkout action of the given kind. */
public final class IndexedParamsFactory implements ParamsFactory {
    public final int kind;

    public IndexedParamsFactory(int kind) {
        this.kind = kind;
    }
}

package app.camera2;

public final class TypedMapper implements androidx.arch.core.util.Function {
    /**
     * Kind 0 is the boolean mapper; every other kind unwraps a ValueHolder.
     */
    public static final TypedMapper booleanInstance = new TypedMapper(0);

    public final int kind;

    public TypedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                // Only reads the static defaults; the flag is not used and the result is always null.
                Boolean bl = (Boolean)object;
                PictureCapture.Defaults defaults = PictureCapture.DEFAULTS;
                return null;
            }
            default: {
                // Any kind other than 0 requires a ValueHolder input and fails on anything else.
                return ((values.ValueHolder)object).getValue();
            }
        }
    }
}

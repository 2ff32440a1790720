package app.camera2;

import java.util.List;

public final class ResultListMapper implements androidx.arch.core.util.Function {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final ResultListMapper instance = new ResultListMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List)o;
        // Only reads the static defaults; the input is not used and the result is always null.
        PictureCapture.Defaults defaults = PictureCapture.DEFAULTS;
        return null;
    }
}

package ui.theme;

/** A theme size given as a dimension resource. */
public final class ResourceDimensionValue extends ThemeValue {
    public final int dimenRes;

    public ResourceDimensionValue(int dimenRes) {
        this.dimenRes = dimenRes;
    }
}

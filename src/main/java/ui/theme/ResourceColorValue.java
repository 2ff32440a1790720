package ui.theme;

/** A theme colour given as a colour resource for light and for dark mode. */
public final class ResourceColorValue extends ThemeValue {
    public final int lightColorRes;
    public final int darkColorRes;

    public ResourceColorValue(int lightColorRes, int darkColorRes) {
        this.lightColorRes = lightColorRes;
        this.darkColorRes = darkColorRes;
    }
}

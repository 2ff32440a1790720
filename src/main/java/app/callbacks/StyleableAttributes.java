/*
 * Holds attribute id arrays for reading styled view attributes. An attribute's index in the
 * resulting TypedArray is its position in the array, so in chartStyleable index 0 is
 * chartBackgroundColor and index 18 is strokeWidth.
 */
package app.callbacks;


import com.xgo.wallet.R;


public final class StyleableAttributes {
    public static final int[] chartStyleable = new int[]{R.attr.chartBackgroundColor, R.attr.circleColor, R.attr.circleInnerRadius, R.attr.circleInnerStroke, R.attr.circleRadius, R.attr.dashColor, R.attr.dashGap, R.attr.dashSize, R.attr.dashStrokeWidth, R.attr.drawGraphStroke, R.attr.graphStroke, R.attr.gridColor, R.attr.gridWidth, R.attr.mainColor, R.attr.outrangeColor, R.attr.sliderColor, R.attr.sliderDropSize, R.attr.sliderWidth, R.attr.strokeWidth};
    public static final int[] buttonStyleable = new int[]{R.attr.applyNavigationInsets, R.attr.buttonText, R.attr.customDotIcon, R.attr.showActionButton};
    public static final int[] circularIconStyleable = new int[]{R.attr.panColor, R.attr.panOffset, R.attr.radius};
    public static final int[] decoratedButtonStyleable = new int[]{R.attr.applyNavigationInsets};
    /**
     * All members are static, so this single instance carries no state.
     */
    public static final StyleableAttributes INSTANCE = new StyleableAttributes();
    /**
     * The aliases below reuse arrays declared above them. Static fields initialise top to bottom,
     * so an alias moved above its source would be null.
     */
    public static final int[] diagramStyleable = new int[]{R.attr.fillColor, R.attr.graphColor, R.attr.lineContour};

    /** Read by PopupFrameLayout: pan colour, pan offset, corner radius. */
    public static final int[] panStyleable = circularIconStyleable;
    /** Read by PopupNestedScrollView. */
    public static final int[] insetsStyleable = decoratedButtonStyleable;
    /** Read by SimpleGraphic: 0 fill color, 1 line color, 2 outline width. */
    public static final int[] graphStyleable = diagramStyleable;
}

package app.callbacks;

import android.util.Log;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.xgo.wallet.R;

import b9.e_2;
import k4.v_2;

/**
 * Each array lists attributes for obtainStyledAttributes. An entry's position is the index read
 * back from the TypedArray, so reordering or inserting entries shifts every index used against
 * that array.
 */
public final class StyleableAttributes implements e_2 {
    public static final int[] chartStyleable = new int[]{R.attr.chartBackgroundColor, R.attr.circleColor, R.attr.circleInnerRadius, R.attr.circleInnerStroke, R.attr.circleRadius, R.attr.dashColor, R.attr.dashGap, R.attr.dashSize, R.attr.dashStrokeWidth, R.attr.drawGraphStroke, R.attr.graphStroke, R.attr.gridColor, R.attr.gridWidth, R.attr.mainColor, R.attr.outrangeColor, R.attr.sliderColor, R.attr.sliderDropSize, R.attr.sliderWidth, R.attr.strokeWidth};
    public static final int[] buttonStyleable = new int[]{R.attr.applyNavigationInsets, R.attr.buttonText, R.attr.customDotIcon, R.attr.showActionButton};
    public static final int[] circularIconStyleable = new int[]{R.attr.panColor, R.attr.panOffset, R.attr.radius};
    public static final int[] decoratedButtonStyleable = new int[]{R.attr.applyNavigationInsets};
    public static final StyleableAttributes INSTANCE = new StyleableAttributes();
    public static final int[] diagramStyleable = new int[]{R.attr.fillColor, R.attr.graphColor, R.attr.lineContour};

    /**
     * The exception is only logged, never rethrown, so callers carry on after a failed preload.
     */
    @Override
    public void b(Exception e) {
        String message;
        v_2 logger = MobileVisionBase.e;
        // Nothing is formatted or logged unless this check passes. The exception goes to Log.e
        // with the message so its stack trace is kept.
        if (logger.c(6)) {
            message = logger.e("Error preloading model resource");
            Log.e("MobileVisionBase", message, e);
        }
    }
}

package app.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.json.JSONObject;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Common base of the checkout's small value classes, and the helpers the checkout code shares:
 * toString builders, hash steps, Koin definitions and view sizes.
 */
public abstract class SdkUtils {
    /** The checkout's own Koin application, set when the checkout starts. */
    public static KoinApplication koinApplication;

    /** State sets of a selectable view: not selected first, selected second. */
    public static final int[][] selectedStateColors = {
            new int[]{-android.R.attr.state_selected},
            new int[]{android.R.attr.state_selected}
    };

    public SdkUtils() {
    }

    public static StringBuilder toStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the last value and the closing parenthesis of a toString. */
    public static String appendClosing(StringBuilder builder, Object last) {
        builder.append(last);
        builder.append(')');
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object last) {
        return appendClosing(builder, last);
    }

    public static String appendAndClose(StringBuilder builder, Object last) {
        return appendClosing(builder, last);
    }

    public static String closeWith(StringBuilder builder, Object last) {
        return appendClosing(builder, last);
    }

    /** One step of a 31-multiplier hash chain over a non-null value. */
    public static int hashStep(Object value, int hash) {
        return (hash + value.hashCode()) * 31;
    }

    public static int combineHash(Object value, int hash) {
        return hashStep(value, hash);
    }

    public static int hashWith(Object value, int hash) {
        return hashStep(value, hash);
    }

    public static ViewModelStore getViewModelStore2(Fragment fragment) {
        return fragment.requireActivity().getViewModelStore();
    }

    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment) {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public static Scope getRootScope2(KoinComponent component) {
        return component.getKoin().getScopeRegistry().getRootScope();
    }

    public static Scope rootScopeOf(KoinComponent component) {
        return getRootScope2(component);
    }

    /** A definition that keeps one instance, registered in the module. */
    public static <T> SingleInstanceFactory<T> single(BeanDefinition<T> definition, Module module) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    public static <T> SingleInstanceFactory<T> singleOf(BeanDefinition<T> definition, Module module) {
        return single(definition, module);
    }

    /** A definition that makes a new instance on each look-up, registered in the module. */
    public static <T> FactoryInstanceFactory<T> factory(BeanDefinition<T> definition, Module module) {
        FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    public static <T> FactoryInstanceFactory<T> factoryOf(BeanDefinition<T> definition, Module module) {
        return factory(definition, module);
    }

    /** Absent keys and JSON null both give null. */
    public static String getStringOrNull(JSONObject body, String field) {
        return body.has(field) && !body.isNull(field) ? body.optString(field) : null;
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    public static String removeWhitespace(String value) {
        return Pattern.compile("\\s").matcher(value).replaceAll("");
    }

    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The scale of the density bucket; an unlisted density gives the raw density. */
    public static float densityScale(DisplayMetrics metrics) {
        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                return 0.75f;
            case DisplayMetrics.DENSITY_MEDIUM:
                return 1f;
            case DisplayMetrics.DENSITY_HIGH:
                return 1.5f;
            case DisplayMetrics.DENSITY_280:
            case DisplayMetrics.DENSITY_XHIGH:
                return 2f;
            case DisplayMetrics.DENSITY_360:
            case DisplayMetrics.DENSITY_400:
            case DisplayMetrics.DENSITY_420:
            case DisplayMetrics.DENSITY_440:
            case DisplayMetrics.DENSITY_450:
            case DisplayMetrics.DENSITY_XXHIGH:
                return 3f;
            case DisplayMetrics.DENSITY_560:
            case DisplayMetrics.DENSITY_XXXHIGH:
                return 4f;
            default:
                return metrics.density;
        }
    }

    /**
     * Rescales a bitmap drawable by scale (in dp), keeping its height at most maxHeight pixels;
     * other drawables are returned as they are.
     */
    public static Drawable scaleDrawable(Drawable drawable, Context context, float scale, Float maxHeight) {
        if (!(drawable instanceof BitmapDrawable)) {
            return drawable;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        float width = dpToPx(bitmapDrawable.getIntrinsicWidth() * scale, context);
        float height = dpToPx(bitmapDrawable.getIntrinsicHeight() * scale, context);
        if (maxHeight != null && height > maxHeight) {
            width *= maxHeight / height;
            height = maxHeight;
        }
        Bitmap source = bitmapDrawable.getBitmap();
        Bitmap scaled = Bitmap.createBitmap(Math.round(width), Math.round(height), Bitmap.Config.ARGB_8888);
        float pivotX = width / 2f;
        float pivotY = height / 2f;
        Matrix matrix = new Matrix();
        matrix.setScale(width / source.getWidth(), height / source.getHeight(), pivotX, pivotY);
        Canvas canvas = new Canvas(scaled);
        canvas.setMatrix(matrix);
        canvas.drawBitmap(source, pivotX - (source.getWidth() / 2f), pivotY - (source.getHeight() / 2f), new Paint(Paint.FILTER_BITMAP_FLAG));
        return new BitmapDrawable(context.getResources(), scaled);
    }
}

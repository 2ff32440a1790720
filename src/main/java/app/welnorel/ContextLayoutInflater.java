package app.welnorel;

import android.content.Context;
import android.view.LayoutInflater;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A plain LayoutInflater over a context; its constructor-arguments field is reachable for callers before API 29. */
public final class ContextLayoutInflater extends LayoutInflater {

    /** LayoutInflater.mConstructorArgs (index 0 is the context given to view constructors), made accessible. */
    public static final Lazy<Field> constructorArgsField = LazyKt.lazy(() -> {
        try {
            Field field = LayoutInflater.class.getDeclaredField("mConstructorArgs");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    });

    public ContextLayoutInflater(Context context) {
        super(context);
    }

    @Override
    public LayoutInflater cloneInContext(Context newContext) {
        return new ContextLayoutInflater(newContext);
    }
}

/*
 * Reads several text attributes from one attribute set. It resolves each requested attribute to a
 * resource id and loads its text, leaving null where the attribute is absent.
 */
package app.welnorel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledTextReader {

    public final CharSequence[] readTextArray(
        Context context,
        AttributeSet rootElementAttributes,
        int[] resources
    ) {
        CharSequence[] texts = new CharSequence[resources.length];
        for (int i = 0; i < resources.length; i++) {
            texts[i] = null;
        }

        final TypedArray attributes = context.obtainStyledAttributes(rootElementAttributes, resources);

        for (int index = 0; index < resources.length; index++) {
            final int resourceId = attributes.getResourceId(index, -1);
            if (resourceId == -1) {
                continue;
            }

            // The result lines up by index with resources. For example, if only the second of
            // three attributes is set, the result is {null, text, null}.
            texts[index] = context.getResources().getText(resourceId);
        }

        attributes.recycle();

        return texts;
    }
}

package app.collections;

import java.util.ArrayList;
import java.util.List;

/** List helpers of the document and questionnaire screens. */
public final class ApplicantDocumentUtils {
    private ApplicantDocumentUtils() {
    }

    /** A new list with the elements of items, in order. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}

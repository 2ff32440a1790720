/*
 * Declares two hooks: map transforms a point, and reduce turns bounds plus a count into a result
 * of type T.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface RectAggregator<T> {
  PointF map(PointF point);
  T reduce(RectF bounds, int count);
}

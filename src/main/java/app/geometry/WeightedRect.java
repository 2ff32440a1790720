/*
 * Pairs a rectangle with an integer weight and orders instances by weight, heaviest first.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public final class WeightedRect implements Comparable<WeightedRect> {
  public final RectF bounds;
  public final int weight;

  /**
   * Grows bounds in place so it includes point, using only its arguments and not this object's
   * fields. Example: bounds (0,0,10,10) with point (15,-2) becomes (0,-2,15,10).
   */
  public final void expandBounds(RectF bounds, PointF point) {
    bounds.left = Math.min(bounds.left, point.x);
    bounds.top = Math.min(bounds.top, point.y);
    bounds.right = Math.max(bounds.right, point.x);
    bounds.bottom = Math.max(bounds.bottom, point.y);
  }

  public WeightedRect(RectF bounds, int weight) {
    this.bounds = bounds;
    this.weight = weight;
  }

  // sort weights descending
  @Override
  public final int compareTo(WeightedRect other) {
    // Negation is safe because Integer.compareTo yields only -1, 0 or 1. For weights 5 and 3 the
    // result is -1, so 5 sorts first.
    return -Integer.valueOf(this.weight).compareTo(Integer.valueOf(other.weight));
  }
}

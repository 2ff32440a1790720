/*
 * Walks straight lines across a boolean grid and counts value changes along them, with helpers
 * that move and step points between line ends. countTransitions uses Bresenham stepping on integer
 * coordinates, while pushAway and interpolate work on float points.
 */
package geometry.lineofsight;

import detector.WhiteRectangleDetector;
import grid.Grid;
import scanner.DataException;
import scanner.PointF2;

/**
 * Traces straight lines across a grid and counts the colour changes along them.
 */
public final class GridLineTracer {

    public final Grid grid;
    public final WhiteRectangleDetector cursor;

    public GridLineTracer(Grid grid) throws DataException {
        this.grid = grid;
        // Any DataException thrown while building the detector propagates out of this constructor.
        cursor = new WhiteRectangleDetector(grid, 10, grid.width / 2, grid.height / 2);
    }

    /**
     * Moves the point one unit further away from (cx, cy) on each axis.
     */
    public static PointF2 pushAway(PointF2 inside, float cx, float cy) {
        // A coordinate equal to the centre is moved up by one; for example (3, 5) with centre (4,
        // 4) becomes (2, 6).
        float xRemap  = inside.x < cx ? inside.x - 1 : inside.x + 1;
        float yRemap  = inside.y < cy ? inside.y - 1 : inside.y + 1;
        return new PointF2(xRemap, yRemap);
    }

    public static PointF2 interpolate(PointF2 p1, PointF2 p2, int finRays) {
        // Returns only the first of finRays evenly spaced points between p1 and p2; for example
        // (0, 0) to (10, 0) with 4 gives a step of 2 and returns (2, 0).
        float dx = (p2.x - p1.x) / (finRays + 1);
        float dy = (p2.y - p1.y) / (finRays + 1);
        return new PointF2(p1.x + dx, p1.y + dy);
    }

    public final boolean isInBounds(PointF2 point) {
        boolean bx = point.x >= 0 && point.x <= grid.width - 1;
        boolean by = point.y > 0 && point.y <= grid.height - 1;
        return bx && by;
    }

    /**
     * Counts the colour changes along the line between two points (Bresenham).
     */
    public final int countTransitions(PointF2 p1, PointF2 p2) {
        int x0 = (int) p1.x;
        int y0 = (int) p1.y;

        int x1 = (int) p2.x;
        // Only the end row is clamped to the grid; other coordinates are truncated to ints but not
        // bounds-checked.
        int y1 = Math.min(grid.height - 1, (int) p2.y);

        int transitions = 0;

        boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);
        int tmp = x0;

        // For steep lines the axes are swapped, so the loop always steps along the longer axis and
        // grid reads swap them back.
        if (steep) {
            x0 = y0;
            y0 = tmp;
            tmp = x1;
            x1 = y1;
            y1 = tmp;
        }

        int deltaX = Math.abs(x1 - x0);
        int deltaY = Math.abs(y1 - y0);
        int error = -deltaX / 2;
        int yStep = y0 < y1 ? 1 : -1;
        int xStep = x0 < x1 ? 1 : -1;

        boolean lastPixel = grid.get(steep ? y0 : x0, steep ? x0 : y0);

        // The end point is never sampled; for example (0, 0) to (4, 2) reads (0, 0), (1, 0), (2,
        // 1) and (3, 1), then stops.
        while (x0 != x1) {
            boolean newPixel = grid.get(steep ? y0 : x0, steep ? x0 : y0);
            if (newPixel != lastPixel) {
                lastPixel = newPixel;
                transitions++;
            }
            error = error + deltaY;
            if (error > 0) {
                // Stops early when the minor axis has already reached its end but the error asks
                // for another step.
                if (y0 == y1)
                    break;
                y0 += yStep;
                error -= deltaX;
            }
            x0 += xStep;
        }

        return transitions;
    }

}

/*
 * Locates four corner points of a region of true cells in a b_2 grid, starting from a square
 * around a given point. The constructor fixes that square and checks that it fits in the grid.
 * detectCorners widens it one side at a time with hasBlackInSpan until every border line is clear,
 * then probes diagonals near each corner with getBlackPointOnSegment. The starting bounds live
 * only in final fields, so detectCorners works on local copies and may be called again.
 */
package detector;

import be.k_2;
import be.r_2;
import d.e_2;
import he.b_2;

public final class WhiteRectangleDetector {
    public final b_2 image;
    public final int height;
    public final int width;
    public final int left;
    public final int right;
    public final int bottom;
    public final int top;

    /**
     * Example: initSize 30 at (50, 40) gives left 35, right 65, top 25, bottom 55. Bounds are
     * inclusive, so bottom and right must stay strictly below height and width.
     */
    public WhiteRectangleDetector(b_2 grid, int initSize, int x, int y) throws k_2 {
        this.image = grid;
        this.height = grid.b;
        this.width = grid.a;
        int halfSize = initSize / 2;
        this.left = x - halfSize;
        this.right = x + halfSize;
        this.top = y - halfSize;
        this.bottom = y + halfSize;
        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw k_2.a();
        }
    }

    /**
     * Probes distance points from (aX, aY) toward (bX, bY) and returns the first whose cell
     * image.b reports true, else null; the end point itself is never probed because i stops at
     * distance - 1. A distance of 0 runs no iteration and returns null.
     */
    public final r_2 getBlackPointOnSegment(float aX, float aY, float bX, float bY) {
        int distance = e_2.k(e_2.h(aX, aY, bX, bY));
        float steps = distance;
        float xStep = (bX - aX) / steps;
        float yStep = (bY - aY) / steps;
        for (int i = 0; i < distance; i++) {
            float step = i;
            // Example: from (10, 5) toward (14, 5) with distance 4, xStep is 1 and yStep 0, so x
            // takes e_2.k of 10, 11, 12 and 13 along row 5.
            int x = e_2.k(step * xStep + aX);
            int y = e_2.k(step * yStep + aY);
            if (this.image.b(x, y)) {
                return new r_2(x, y);
            }
        }
        return null;
    }

    public final r_2[] detectCorners() throws k_2 {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        // A side whose flag is still false keeps moving outward across clear lines, so the search
        // can reach a region lying outside the initial square; once it has met a true cell it
        // stops at the next clear line.
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        // Any side meeting a true cell sets this again, forcing another round because the other
        // sides must be rechecked over the widened span; a round with no hits on any side ends the
        // loop normally.
        boolean foundOnBorder = true;
        boolean sizeExceeded;
        // Grow the rectangle on every side until all four borders are white.
        while (true) {
            if (!foundOnBorder) {
                sizeExceeded = false;
                break;
            }
            foundOnBorder = false;
            boolean rightNotWhite = true;
            while ((rightNotWhite || !foundOnRight) && right < this.width) {
                rightNotWhite = hasBlackInSpan(top, bottom, right, false);
                if (rightNotWhite) {
                    right++;
                    foundOnRight = true;
                    foundOnBorder = true;
                } else if (!foundOnRight) {
                    right++;
                }
            }
            // Reaching the grid edge on any side sets sizeExceeded, and the method throws k_2.a()
            // after the loop.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }
            boolean bottomNotWhite = true;
            while ((bottomNotWhite || !foundOnBottom) && bottom < this.height) {
                bottomNotWhite = hasBlackInSpan(left, right, bottom, true);
                if (bottomNotWhite) {
                    bottom++;
                    foundOnBottom = true;
                    foundOnBorder = true;
                } else if (!foundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }
            boolean leftNotWhite = true;
            while ((leftNotWhite || !foundOnLeft) && left >= 0) {
                leftNotWhite = hasBlackInSpan(top, bottom, left, false);
                if (leftNotWhite) {
                    left--;
                    foundOnLeft = true;
                    foundOnBorder = true;
                } else if (!foundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            boolean topNotWhite = true;
            while ((topNotWhite || !foundOnTop) && top >= 0) {
                topNotWhite = hasBlackInSpan(left, right, top, true);
                if (topNotWhite) {
                    top--;
                    foundOnBorder = true;
                    foundOnTop = true;
                } else if (!foundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded) {
            throw k_2.a();
        }
        int maxSize = right - left;
        r_2 bottomRightPoint = null;
        r_2 bottomLeftPoint = null;
        // Diagonals of growing length i cut off each corner; for example, i = 3 at bottom-left
        // tests (left, bottom-3) to (left+3, bottom). i stays below the rectangle width, and a
        // corner with no hit throws.
        for (int i = 1; bottomLeftPoint == null && i < maxSize; i++) {
            bottomLeftPoint = getBlackPointOnSegment(left, bottom - i, left + i, bottom);
        }
        if (bottomLeftPoint == null) {
            throw k_2.a();
        }
        r_2 topLeftPoint = null;
        for (int i = 1; topLeftPoint == null && i < maxSize; i++) {
            topLeftPoint = getBlackPointOnSegment(left, top + i, left + i, top);
        }
        if (topLeftPoint == null) {
            throw k_2.a();
        }
        r_2 topRightPoint = null;
        for (int i = 1; topRightPoint == null && i < maxSize; i++) {
            topRightPoint = getBlackPointOnSegment(right, top + i, right - i, top);
        }
        if (topRightPoint == null) {
            throw k_2.a();
        }
        for (int i = 1; bottomRightPoint == null && i < maxSize; i++) {
            bottomRightPoint = getBlackPointOnSegment(right, bottom - i, right - i, bottom);
        }
        if (bottomRightPoint == null) {
            throw k_2.a();
        }
        // The order is top-left, bottom-left, top-right, bottom-right. If the bottom-right hit
        // lies left of the grid's middle (width 100, x 40), the first set of one-unit offsets
        // applies; otherwise (x 60), each point moves one unit toward the rectangle's interior.
        r_2[] corners = new r_2[4];
        float bottomRightX = bottomRightPoint.a;
        float bottomRightY = bottomRightPoint.b;
        float bottomLeftX = bottomLeftPoint.a;
        float bottomLeftY = bottomLeftPoint.b;
        float topRightX = topRightPoint.a;
        float topRightY = topRightPoint.b;
        float topLeftX = topLeftPoint.a;
        float topLeftY = topLeftPoint.b;
        if (bottomRightX < this.width / 2.0f) {
            corners[0] = new r_2(topLeftX - 1.0f, topLeftY + 1.0f);
            corners[1] = new r_2(bottomLeftX + 1.0f, bottomLeftY + 1.0f);
            corners[2] = new r_2(topRightX - 1.0f, topRightY - 1.0f);
            corners[3] = new r_2(bottomRightX + 1.0f, bottomRightY - 1.0f);
        } else {
            corners[0] = new r_2(topLeftX + 1.0f, topLeftY + 1.0f);
            corners[1] = new r_2(bottomLeftX + 1.0f, bottomLeftY - 1.0f);
            corners[2] = new r_2(topRightX - 1.0f, topRightY + 1.0f);
            corners[3] = new r_2(bottomRightX - 1.0f, bottomRightY - 1.0f);
        }
        return corners;
    }

    /**
     * Tests the inclusive range start..end, along row fixed when horizontal and along column fixed
     * otherwise; a start greater than end tests nothing and returns false.
     */
    public final boolean hasBlackInSpan(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            while (start <= end) {
                if (this.image.b(start, fixed)) {
                    return true;
                }
                start++;
            }
        } else {
            while (start <= end) {
                if (this.image.b(fixed, start)) {
                    return true;
                }
                start++;
            }
        }
        return false;
    }
}

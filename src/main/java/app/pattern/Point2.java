/*
 * An immutable row-column pair compared by value, where toString prints row 3, col 5 as 3(5).
 */
package app.pattern;


public class Point2 {

    public final int row;
    public final int col;

    public Point2(int row, int col) {
        this.row = row;
        this.col = col;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Point2))
            return false;

        Point2 other = (Point2) obj;
        return this.row == other.row && this.col == other.col;
    }

    @Override
    public final String toString() {
        return row + "(" + col + ')';
    }

    @Override
    public final int hashCode() {
        // Swapped pairs like (1,2) and (2,1) share a hash, and equals still tells them apart.
        return row ^ col;
    }
}

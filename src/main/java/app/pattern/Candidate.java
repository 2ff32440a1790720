/*
 * Holds one candidate: an index, the caller's values array as given, and two points on row y at
 * valueStart and valueStop.
 */
package app.pattern;

import com.google.zxing.ResultPoint;

public final class Candidate {

    public final int index;
    public final int[] values;
    public final ResultPoint[] sections;

    public Candidate(int index, int[] values, int valueStart, int valueStop, int y) {
        this.index = index;
        this.values = values;
        this.sections = new ResultPoint[]{
                new ResultPoint(valueStart, y),
                new ResultPoint(valueStop, y)
        };
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Candidate))
            return false;

        Candidate other = (Candidate) obj;
        // Only index decides equality, so sets treat same-index candidates with different values
        // as duplicates.
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        return index;
    }
}

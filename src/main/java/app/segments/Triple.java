/*
 * Value of two Point2 ends and a Candidate tag, compared field by field with null-tolerant
 * Objects.equals, so null fields are allowed. The hash combines the three field hashes with XOR,
 * which keeps equal triples hashing alike.
 */
package app.segments;

import app.pattern.Candidate;
import app.pattern.Point2;

import java.util.Objects;

public final class Triple {
    public final Point2 first;
    public final Point2 second;
    public final Candidate tag;

    public Triple(Point2 p1, Point2 p2, Candidate candidate) {
        this.first = p1;
        this.second = p2;
        this.tag = candidate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Triple)) return false;

        Triple that = (Triple) obj;

        // Field order matters: (a, b, t) and (b, a, t) are unequal, although the XOR hash gives
        // both the same value.
        return Objects.equals(this.first, that.first) &&
               Objects.equals(this.second, that.second) &&
               Objects.equals(this.tag, that.tag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(" ").append(first);
        sb.append(" , ").append(second);
        // Only the tag's index is printed, or the text null when there is no tag.
        sb.append(" : ").append(tag == null ? "null" : tag.index);
        sb.append(" ]");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // XOR cancels equal parts: when first and second hash the same, for example a segment
        // whose ends are equal points, the result reduces to the tag's hash.
        return Objects.hashCode(first) ^ Objects.hashCode(second) ^ Objects.hashCode(tag);
    }
}

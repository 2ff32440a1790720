/*
 * Static helpers for a four-entry count array: shifting one count by one based on a parallel dists
 * array, testing how the counts are spread, and picking the first matching profile.
 */
package app.pattern;

import app.data.DataException;

import app.math.BaseMetric;

public abstract class Histogram extends BaseMetric {

    public final int[] counts = new int[4];
    public final int[] bins = new int[8];
    public final float[] weights = new float[4];
    public final float[] dists = new float[4];
    public final int[] firstHalf = new int[bins.length / 2];
    public final int[] secondHalf = new int[bins.length / 2];

    /**
     * The lowest dist loses one, and ties go to the lowest index, since only a strictly smaller
     * dist moves the pick.
     */
    public static void decrementMin(int[] counts, float[] dists) {
        int minIndex = 0;
        float min = dists[0];
        for (int i = 1; i < counts.length; i++) {
            if (dists[i] < min) {
                min = dists[i];
                minIndex = i;
            }
        }
        counts[minIndex]--;
    }

    /**
     * Same scan as decrementMin, but the highest dist gains one.
     */
    public static void incrementMax(int[] counts, float[] dists) {
        int maxIndex = 0;
        float max = dists[0];
        for (int i = 1; i < counts.length; i++) {
            if (dists[i] > max) {
                max = dists[i];
                maxIndex = i;
            }
        }
        counts[maxIndex]++;
    }

    /**
     * Example: {4,4,1,1} gives a first-pair share of 8/10 = 0.8, inside the range, and max 4 <
     * 1*10, so true. All zeros give NaN and return false, and any single zero fails because max <
     * 0 is false.
     */
    public static boolean isUniform(int[] counts) {
        int leftArea = counts[0] + counts[1];
        int rightArea = leftArea + counts[2] + counts[3];
        float leftRatio = (float) leftArea / rightArea;
        int minArea = Integer.MAX_VALUE;
        int maxArea = Integer.MIN_VALUE;

        for (int count : counts) {
            if (count > maxArea) {
                maxArea = count;
            }
            if (count < minArea) {
                minArea = count;
            }
        }

        return leftRatio >= 0.7916667f && leftRatio <= 0.89285713f && maxArea < minArea * 10;
    }

    /**
     * An empty or wholly unmatched profile table throws.
     */
    public static int findBestIndex(int[] counts, int[][] profiles) throws DataException {
        for (int i = 0; i < profiles.length; i++) {
            if (distance(counts, profiles[i], 0.45f) < 0.2f)
                return i;
        }
        throw DataException.create();
    }
}

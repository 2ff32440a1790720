/*
 * Searches a grid for up to two vertical bands whose rows match fixed run-width patterns and
 * reports their corners. detectPatterns runs findEdgePatterns once per pattern, the second run
 * starting where the first band's top row ends. findEdgePatterns samples every fifth row, widens a
 * hit upward and follows it downward, testing each row with findPatternRun, which splits a row
 * into alternating runs and rates each window with computeMatchScore.
 */
package app.image.detect;

import be.r_2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import he.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ob.f_2;

public final class FinderPatternDetector implements f_2 {
    public static final FinderPatternDetector INSTANCE = new FinderPatternDetector();
    /**
     * Target slots for the first search: its top-row start and end go to 0 and 4, its bottom-row
     * start and end to 1 and 5; rowRightOrder puts the second search's corners into 6, 2, 7 and 3.
     */
    public static final int[] rowLeftOrder = {0, 4, 1, 5};
    public static final int[] rowRightOrder = {6, 2, 7, 3};
    /**
     * Run widths in units for the two searches, 17 and 18 units in total; runs alternate between
     * cells where grid.b(x, y) is true and false, starting with true.
     */
    public static final int[] startPatternWidths = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] stopPatternWidths = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Only delegates to AnalyticsConnectorRegistrar with the given container.
     */
    @Override
    public Object d(ob.c_2 componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    /**
     * Returns an empty list when grid.b is not positive, otherwise at most one eight-entry array;
     * grid.b bounds the rows scanned and grid.a bounds the columns within a row.
     */
    public static List detectPatterns(b_2 grid) {
        ArrayList patterns = new ArrayList();
        int width = grid.b;
        int height = grid.a;
        if (width > 0) {
            r_2[] result = new r_2[8];
            int startX = 0;
            int startY = 0;
            r_2[] leftPoints = findEdgePatterns(grid, width, height, 0, 0, startPatternWidths);
            for (int i = 0; i < 4; i++) {
                result[rowLeftOrder[i]] = leftPoints[i];
            }
            // result[4] holds the first band's top-row end; when it is null, the second search
            // starts from row 0, column 0.
            if (result[4] != null) {
                startX = (int) result[4].a;
                startY = (int) result[4].b;
            }
            r_2[] rightPoints = findEdgePatterns(grid, width, height, startY, startX, stopPatternWidths);
            for (int i = 0; i < 4; i++) {
                result[rowRightOrder[i]] = rightPoints[i];
            }
            if (result[0] != null || result[3] != null) {
                patterns.add(result);
            }
        }
        return patterns;
    }

    /**
     * Returns {start, end} for the first window in row y below width that scores under 0.42, or
     * null; end is the column just after the window, or the last column when the row runs out.
     * countBuff is zeroed scratch, at least as long as patternRelWidths.
     */
    public static int[] findPatternRun(b_2 grid, int x, int y, int width, final int[] patternRelWidths, int[] countBuff) {
        Arrays.fill(countBuff, 0, countBuff.length, 0);
        int expectedBlack = 0;
        // Step left over at most three set pixels so the run starts at its edge
        for (; grid.b(x, y) && x > 0; x--) {
            if (expectedBlack >= 3) {
                break;
            }
            expectedBlack++;
        }
        int patternLength = patternRelWidths.length;
        int patternStart = x;
        int bestMatch = 0;
        boolean isBlack = false;
        for (; x < width; x++) {
            if (grid.b(x, y) != isBlack) {
                countBuff[bestMatch]++;
            } else {
                if (bestMatch == patternLength - 1) {
                    if (computeMatchScore(countBuff, patternRelWidths) < 0.42f) {
                        return new int[]{patternStart, x};
                    }
                    // Slide the window by two runs so that index 0 again holds a run of true
                    // cells; for example, a window starting at 10 with first runs 8 and 1 next
                    // starts at 19.
                    patternStart += countBuff[0] + countBuff[1];
                    System.arraycopy(countBuff, 2, countBuff, 0, patternLength - 2);
                    countBuff[patternLength - 2] = 0;
                    countBuff[patternLength - 1] = 0;
                    bestMatch--;
                } else {
                    bestMatch++;
                }
                countBuff[bestMatch] = 1;
                isBlack = !isBlack;
            }
        }
        if (bestMatch != patternLength - 1 || computeMatchScore(countBuff, patternRelWidths) >= 0.42f) {
            return null; // Can't find a match
        }
        return new int[]{patternStart, x - 1};
    }

    /**
     * Finds one band whose rows match, from column startX, the widths passed as the last argument.
     * Returns its top-row start and end, then its bottom-row start and end, or four nulls.
     */
    public static r_2[] findEdgePatterns(b_2 image, int width, int height, int startY, int startX, int[] countBuff) {
        r_2[] pattern = new r_2[4];
        int[] patternWidthsLenBuff = new int[countBuff.length];
        boolean patternFound = false;
        int y = startY;
        for (; y < width; y += 5) {
            int[] matchCoords = findPatternRun(image, startX, y, height, countBuff, patternWidthsLenBuff);
            // Check if a known pattern was found
            if (matchCoords != null) {
                patternFound = true;
                // Move up to the first row that still matches
                while (y > 0) {
                    int[] newMatch = findPatternRun(image, startX, y - 1, height, countBuff, patternWidthsLenBuff);
                    if (newMatch != null) {
                        matchCoords = newMatch;
                        y -= 1;
                    } else {
                        break;
                    }
                }
                pattern[0] = new r_2(matchCoords[0], y);
                pattern[1] = new r_2(matchCoords[1], y);
                break;
            }
        }
        int pY = y + 1;
        // Found the first pattern point
        if (patternFound) {
            int[] updatedCoords = new int[]{(int) pattern[0].a, (int) pattern[1].a};
            int allowMisses = 0;
            // Follow the pattern down while it keeps matching, tolerating a limited number of missed rows.
            for (; pY < width; pY++) {
                int[] matchCoords = findPatternRun(image, updatedCoords[0], pY, height, countBuff, patternWidthsLenBuff);

                // A row counts only if both of its ends moved fewer than 5 columns from the last
                // accepted row.
                if (matchCoords != null && Math.abs(updatedCoords[0] - matchCoords[0]) < 5 && Math.abs(updatedCoords[1] - matchCoords[1]) < 5) {
                    updatedCoords = matchCoords;
                    allowMisses = 0;
                } else if (allowMisses > 25) {
                    break;
                } else {
                    allowMisses++;
                }
            }
            // Step back over the trailing rows that did not match.
            pY -= allowMisses + 1;

            pattern[2] = new r_2(updatedCoords[0], pY);
            pattern[3] = new r_2(updatedCoords[1], pY);
        }
        // Too short to be a pattern: return four nulls.
        if (pY - y < 10) {
            // A band must span at least 10 rows, so a top at 12 and a bottom at 21 is dropped;
            // when nothing matched, pY - y is 1 and the nulls stay.
            Arrays.fill(pattern, null);
        }
        return pattern;
    }

    /**
     * Scores runWidths against the pattern scaled to the same pixel total: 0 is exact, lower is
     * better, and Float.POSITIVE_INFINITY rejects. It reads runWidths.length entries from both
     * arrays.
     */
    public static float computeMatchScore(int[] runWidths, final int[] patternRelWidths) {
        int numTotal = 0;
        int denTotal = 0;
        int numOfPatterns = runWidths.length;
        // Calculate totals
        for (int i = 0; i < numOfPatterns; i++) {
            numTotal += runWidths[i];
            denTotal += patternRelWidths[i];
        }
        // Fewer pixels than modules: worst case score
        if (numTotal < denTotal) {
            return Float.POSITIVE_INFINITY;
        }
        // Width of one module
        float unitBarWidth = numTotal / (float) denTotal;
        // Largest deviation allowed for a single run
        float maxDeviation = unitBarWidth * 0.8f;
        // Sum the deviations of each run from its expected width.
        float chiSquared = 0.0f;
        for (int i = 0; i < numOfPatterns; i++) {
            // If the difference between the actual bar size and the estimated bar size is greater than max deviation, return a false match.
            int actualRunWidth = runWidths[i];
            float encModRunSize = unitBarWidth * patternRelWidths[i];
            float difference = actualRunWidth > encModRunSize ? actualRunWidth - encModRunSize : encModRunSize - actualRunWidth;
            if (difference > maxDeviation) {
                return Float.POSITIVE_INFINITY;
            }
            chiSquared += difference;
        }
        // For example, runs {17,2,2,2,2,2,2,5} against {8,1,1,1,1,1,1,3} give 34 pixels over 17
        // units, or 2 per unit; the expected end runs are 16 and 6, the deviations of 1 and 1 stay
        // within 1.6, and the score is 2/34, about 0.06.
        return chiSquared / numTotal;
    }

}

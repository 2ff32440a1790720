/*
 * Reads a Data Matrix symbol from an image along one of two paths. With the PURE_BARCODE hint it
 * takes two corner arrays from the image, measures a module width and samples one bit per module
 * on a straight grid. Otherwise it uses the me.a_2 tracer to pick and reorder four corner points,
 * estimates the grid size from distances between them, and resamples the grid through f_2.a and
 * j_2.a. Both paths feed the shared decoder and wrap its output with points and metadata.
 */
package datamatrix;

import be.a_2;
import be.c_2;
import be.e_2;
import be.g_2;
import be.k_2;
import be.n_2;
import be.p_2;
import be.q_2;
import be.r_2;

import he.b_2;
import he.f_2;
import he.j_2;

import java.util.List;
import java.util.Map;

import app.tiers.d_2;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 *
 */
public final class DataMatrixReader implements n_2 {

    /**
     * One shared empty array serves as the points of every pure-path result.
     */
    public static final r_2[] NO_POINTS = new r_2[0];

    /**
     * One decoder instance serves every call to this reader.
     */
    public final d_2 decoder = new d_2();

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the decoded result
     * @throws k_2 if a Data Matrix code cannot be found in the image
     */
    @Override
    public final p_2 a(c_2 image) throws k_2, be.d_2, g_2 {
        // Null hints send the image down the corner-tracing path in b().
        return b(image, null);
    }

    @Override
    public final p_2 b(c_2 image, Map<e_2,?> hints)
            throws k_2, be.d_2, g_2 {
        he.e_2 decoderResult;
        r_2[] points;
        // Only the presence of the PURE_BARCODE key matters; its mapped value is never read.
        if (hints != null && hints.containsKey(e_2.PURE_BARCODE)) {
            b_2 bits = image.a();
            int[] leftTopBlack = bits.f();
            int[] rightBottomBlack = bits.c();
            // If either corner array is null, the read stops with the exception from k_2.a().
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw k_2.a();
            }
            int moduleSize = moduleSize(leftTopBlack, bits);

            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            int right = rightBottomBlack[0];

            // Integer division truncates: left 10, right 49 and moduleSize 4 give (49-10+1)/4 = 10
            // columns, while a span narrower than one module gives 0 and is rejected below.
            int matrixWidth = (right - left + 1)/moduleSize;
            int matrixHeight = (bottom - top + 1)/moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw k_2.a();
            }
            // Push in the "border" by half the module width so that we start
            // sampling in the middle of the module. Just in case the image is a
            // little off, this will help recover.
            int nudge = moduleSize >> 1;
            top += nudge;
            left += nudge;

            // Now just read off the bits
            b_2 bits2 = new b_2(matrixWidth, matrixHeight);
            for (int y = 0; y < matrixHeight; y++) {
                // With top 20, moduleSize 4 and nudge 2, the rows are sampled at 22, 26, 30 and so
                // on; columns step the same way from left.
                int iOffset = top + y * moduleSize;
                for (int x = 0; x < matrixWidth; x++) {
                    if (bits.b(left + x * moduleSize, iOffset)) {
                        bits2.i(x, y);
                    }
                }
            }

            decoderResult = decoder.a(bits2);
            points = NO_POINTS;
        } else {
            b_2 bits = image.a();
            me.a_2 tracer = new me.a_2(bits);
            // Index 3 becomes cD and index 2 becomes cC, so r1 through r4 measure the cycle cA,
            // cB, cD, cC and back to cA.
            r_2[] cornerPoints = tracer.b.b();
            r_2 cA = cornerPoints[0];
            r_2 cB = cornerPoints[1];
            r_2 cD = cornerPoints[3];
            r_2 cC = cornerPoints[2];

            int r1 = tracer.d(cA, cB);
            int r2 = tracer.d(cB, cD);
            int r3 = tracer.d(cD, cC);
            int r4 = tracer.d(cC, cA);

            r_2 [] ref = { cC, cA, cB, cD };
            // Picks the rotation that starts at the edge with the smallest tracer.d value, and
            // strict comparisons keep the earlier edge on ties. With r1=10, r2=8, r3=12 and r4=7,
            // the r2 branch runs, r3 is skipped, and the r4 branch leaves ref as cD, cC, cA, cB.
            int rmin = r1;
            if (rmin > r2) {
                rmin = r2;
                ref[0] = cA;
                ref[1] = cB;
                ref[2] = cD;
                ref[3] = cC;
            }
            if (rmin > r3) {
                rmin = r3;
                ref[0] = cB;
                ref[1] = cD;
                ref[2] = cC;
                ref[3] = cA;
            }
            if (rmin > r4) {
                ref[0] = cD;
                ref[1] = cC;
                ref[2] = cA;
                ref[3] = cB;
            }

            r_2 p1 = ref[0];
            r_2 p2 = ref[1];
            r_2 p3 = ref[2];
            r_2 p4 = ref[3];

            // x1 and x2 are me.a_2.c results between p2 and p3 in opposite directions; whichever
            // lies closer by tracer.d decides whether ref keeps p1 first or rotates to start at
            // p2.
            int rx = (tracer.d(p1, p4)+1)*4;
            r_2 x1 = me.a_2.c(p2, p3, rx);
            r_2 x2 = me.a_2.c(p3, p2, rx);
            int diff1 = tracer.d(x1, p1);
            int diff2 = tracer.d(x2, p4);
            if (diff1 < diff2) {
                ref[0] = p1;
                ref[1] = p2;
                ref[2] = p3;
                ref[3] = p4;
            } else {
                ref[0] = p2;
                ref[1] = p3;
                ref[2] = p4;
                ref[3] = p1;
            }
            p1 = ref[0];
            p2 = ref[1];
            p3 = ref[2];
            p4 = ref[3];

            int rp = tracer.d(p1, p4);
            int diffx = tracer.d(p2, p4);
            int rx1 = (diffx+1)*4;
            x1 = me.a_2.c(p1, p2, rx1);
            int rx2 = (rp+1)*4;
            x2 = me.a_2.c(p3, p2, rx2);
            diff1 = tracer.d(x1, p4);
            diff2 = tracer.d(x2, p4);

            // s1 offsets p4 by (p3 - p2)/(diff1+1) and s2 offsets it by (p1 - p2)/(diff2+1); the
            // +1 avoids dividing by zero when a diff is 0.
            float sizeEstimate = diff1 + 1;
            float sizeEstimateX = p4.a + (p3.a - p2.a)/sizeEstimate;
            float sizeEstimateY = p4.b + (p3.b - p2.b)/sizeEstimate;
            r_2 s1 = new r_2(sizeEstimateX, sizeEstimateY);

            sizeEstimate = diff2 + 1;
            sizeEstimateX = p4.a + (p1.a - p2.a)/sizeEstimate;
            sizeEstimateY = p4.b + (p1.b - p2.b)/sizeEstimate;
            r_2 s2 = new r_2(sizeEstimateX, sizeEstimateY);

            // If neither candidate passes tracer.a, s1 ends up null and the read throws. If both
            // pass, s2 is taken whenever its summed distance to x1 and x2 is at least s1's, so a
            // tie goes to s2.
            if (!tracer.a(s1)) {
                s1 = tracer.a(s2)? s2 : null;
            } else if (tracer.a(s2)) {
                int sum1 = tracer.d(x1, s1) + tracer.d(x2, s1);
                int sum2 = tracer.d(x1, s2) + tracer.d(x2, s2);
                if (sum1 <= sum2) {
                    s1 = s2;
                }
            }
            ref[3] = s1;
            if (ref[3] == null) {
                throw k_2.a();
            }
            p1 = ref[0];
            p2 = ref[1];
            p3 = ref[2];
            p4 = ref[3];

            int topTransitions = tracer.d(p1, p4) + 1;
            r_2 f1 = me.a_2.c(p1, p2, (tracer.d(p3, p4) + 1) * 4);
            r_2 f2 = me.a_2.c(p3, p2, topTransitions * 4);
            int tp1 = tracer.d(f1, p4) + 1;
            int tp2 = tracer.d(f2, p4) + 1;
            // tp1 and tp2 are rounded up to even: 7 becomes 8, and 8 stays 8.
            if ((tp1 & 1) == 1) {
                tp1++;
            }
            if ((tp2 & 1) == 1) {
                tp2++;
            }

            // avProto and avProto2 are the means of the four corners' a and b coordinates, and
            // each corner goes through me.a_2.b with that mean before the final corners are built
            // in pps.
            float avProto = (p1.a + p2.a + p3.a + p4.a) / 4.0f;
            float avProto2 = (p1.b + p2.b + p3.b + p4.b) / 4.0f;
            r_2 pp1 = me.a_2.b(p1, avProto, avProto2);
            r_2 pp2 = me.a_2.b(p2, avProto, avProto2);
            r_2 pp3 = me.a_2.b(p3, avProto, avProto2);
            r_2 pp4 = me.a_2.b(p4, avProto, avProto2);

            f1 = me.a_2.c(pp1, pp2, 4*tp2);

            r_2 [] pps = {
                    me.a_2.c(f1, pp4, 4*tp1),
                    me.a_2.c(me.a_2.c(pp2, pp1, 4*tp2), pp3, 4*tp1),
                    me.a_2.c(me.a_2.c(pp3, pp4, 4*tp2), pp2, 4*tp1),
                    me.a_2.c(me.a_2.c(pp4, pp3, 4*tp2), pp1, 4*tp1) };
            p1 = pps[0];
            p2 = pps[1];
            p3 = pps[2];
            p4 = pps[3];

            rp = tracer.d(p1, p4);
            int rq = tracer.d(p3, p4);
            int matrixWidth = rp+1;
            int matrixHeight = rq+1;
            if ((matrixWidth & 1) == 1) {
                matrixWidth++;
            }
            if ((matrixHeight & 1) == 1) {
                matrixHeight++;
            }

            // Forces a square grid when neither side reaches 1.5 times the other. 14 by 16 passes
            // both tests (56 < 96, 64 < 84) and becomes 16 by 16, while 12 by 26 fails the second
            // test (104 < 72 is false) and stays rectangular.
            if (matrixWidth * 4 < matrixHeight * 6 && matrixHeight * 4 < matrixWidth * 6) {
                matrixHeight = matrixWidth = Math.max(matrixWidth, matrixHeight);
            }

            // Cell centres (0.5, 0.5), (w-0.5, 0.5), (w-0.5, h-0.5) and (0.5, h-0.5) pair with p1,
            // p4, p3 and p2 in that order, so the corner order fixed above sets the orientation of
            // the sampled grid.
            b_2 bits2 = f_2.a(
                    bits,
                    matrixWidth,
                    matrixHeight,
                    j_2.a(
                            0.5f,
                            0.5f,
                            matrixWidth - 0.5f,
                            0.5f,
                            matrixWidth - 0.5f,
                            matrixHeight - 0.5f,
                            0.5f,
                            matrixHeight - 0.5f,
                            p1.a,
                            p1.b,
                            p4.a,
                            p4.b,
                            p3.a,
                            p3.b,
                            p2.a,
                            p2.b));

            // The points are listed in pps order, not in the pairing order used for sampling.
            points = new r_2[] { p1, p2, p3, p4 };
            decoderResult = decoder.a(bits2);

        }
        p_2 result = new p_2(decoderResult.c,
                decoderResult.a,
                points,
                a_2.DATA_MATRIX);
        // Byte segments and the error-correction level are attached only when the decoder set
        // them, while the symbology identifier is always added as "]d" followed by
        // decoderResult.i.
        List<byte[]> byteSegments = decoderResult.d;
        if (byteSegments != null) {
            result.b(q_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.e;
        if (ecLevel != null) {
            result.b(q_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        result.b(q_2.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.i);

        return result;
    }

    /**
     * Walks right along the row of leftTopBlack while image.b(x, y) holds and returns the number
     * of steps: starting at x 10 and stopping at 14 gives 4. Reaching the width bound, or stopping
     * at the first step, throws.
     */
    private static int moduleSize(int[] leftTopBlack, b_2 image) throws k_2 {
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        int width = image.a;
        while (x < width && image.b(x, y)) {
            x++;
        }
        if (x == width) {
            throw k_2.a();
        }

        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw k_2.a();
        }
        return moduleSize;
    }

    /**
     * The reader keeps no per-call fields, so a reset has nothing to clear.
     */
    @Override
    public final void reset() {
        // do nothing
    }

}

/*
 * Blurs the bitmap's colour channels in place with a radius-20 stack blur. Each output is a
 * weighted average over 41 neighbours, with weight 21 minus the distance, so the weights total
 * 441. A horizontal pass reads pix into r, g and b, and a vertical pass reads those back into pix.
 * Running sums over a 41-slot ring buffer keep the cost per pixel constant, and samples past an
 * edge repeat the edge pixel.
 */
package app.vision

import android.graphics.Bitmap

object StackBlur {

    @JvmStatic
    fun blur(bitmap: Bitmap): Bitmap? {
        val w = bitmap.width
        val h = bitmap.height
        val pix = IntArray(w * h)
        bitmap.getPixels(pix, 0, w, 0, 0, w, h)
        val wMinus1 = w - 1
        val hMinus1 = h - 1
        val r = IntArray(w * h)
        val g = IntArray(w * h)
        val b = IntArray(w * h)
        // Caches the clamped index of the sample entering the window. It is filled on the first
        // row of the horizontal pass and the first column of the vertical pass, then reused, so it
        // needs max(w, h) slots.
        val plus = IntArray(if (w < h) h else w)
        // Maps a weighted sum to its average. Sums reach at most 255 * 441 = 112455, which fits in
        // the table, and a uniform 100 gives 44100, read back as 100.
        val dv = IntArray(112896)
        for (i in 0..112895)
            dv[i] = i / 441
        val stack = Array(41) { IntArray(3) }

        var yi = 0
        var yw = 0
        var y = 0
        // Horizontal pass: blurs every row into r, g and b
        while (y < h) {
            var rsum = 0
            var gsum = 0
            var bsum = 0
            var routsum = 0
            var goutsum = 0
            var boutsum = 0
            var rinsum = 0
            var ginsum = 0
            var binsum = 0
            // Primes the window for x = 0 using offsets -20 to 20, clamped to 0..w-1. With w = 10,
            // negative offsets repeat pixel 0 and offset 15 reads pixel 9.
            var i = -20
            while (i <= 20) {
                var index = if (i < 0) 0 else i
                if (wMinus1 <= index) {
                    index = wMinus1
                }
                val p = pix[index + yi]
                val sir = stack[i + 20]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0xff00) shr 8
                sir[2] = p and 0xff
                val rbs = 21 - Math.abs(i)
                rsum += sir[0] * rbs
                gsum += sir[1] * rbs
                bsum += sir[2] * rbs
                // Offsets up to and including 0 form the trailing half (the out sums); positive
                // offsets form the leading half (the in sums).
                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }
                i++
            }
            var stackpointer = 20
            var x = 0
            while (x < w) {
                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]
                // Moving right lowers each trailing pixel's weight by one, so the sum drops by the
                // out sum; the oldest slot, at offset -20, then leaves the out sum.
                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum
                var sir = stack[(stackpointer - 20 + 41) % 41]
                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]
                if (y == 0) {
                    // The incoming sample is 21 columns ahead, clamped to the last column, so with
                    // w = 30 and x = 15 it reads column 29.
                    plus[x] = Math.min(x + 20 + 1, wMinus1)
                }
                val p = pix[plus[x] + yw]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0xff00) shr 8
                sir[2] = p and 0xff
                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]
                rsum += rinsum
                gsum += ginsum
                bsum += binsum

                stackpointer = (stackpointer + 1) % 41
                sir = stack[stackpointer % 41]

                routsum += sir[0]
                goutsum += sir[1]
                boutsum += sir[2]
                rinsum -= sir[0]
                ginsum -= sir[1]
                binsum -= sir[2]

                yi++
                x++
            }
            yw += w
            y++
        }
        // Vertical pass: blurs every column of r, g and b back into pix
        var x = 0
        while (x < w) {
            // yp starts 20 rows above row 0, and max(0, yp) clamps reads to row 0. yp stops
            // advancing at the last row, so a short image repeats its bottom row.
            var yp = -20 * w
            var rsum = 0
            var gsum = 0
            var bsum = 0
            var routsum = 0
            var goutsum = 0
            var boutsum = 0
            var rinsum = 0
            var ginsum = 0
            var binsum = 0
            var i = -20
            while (i <= 20) {
                yi = Math.max(0, yp) + x

                val sir = stack[i + 20]

                sir[0] = r[yi]
                sir[1] = g[yi]
                sir[2] = b[yi]

                val rbs = 21 - Math.abs(i)

                rsum += r[yi] * rbs
                gsum += g[yi] * rbs
                bsum += b[yi] * rbs

                if (i > 0) {
                    rinsum += sir[0]
                    ginsum += sir[1]
                    binsum += sir[2]
                } else {
                    routsum += sir[0]
                    goutsum += sir[1]
                    boutsum += sir[2]
                }

                if (i < hMinus1) {
                    yp += w
                }
                i++
            }
            var stackpointer = 20
            y = 0
            yi = x
            while (y < h) {
                // Alpha is kept from the original pixel; only the three colour channels are
                // replaced.
                pix[yi] = (pix[yi] and -0x1000000) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]

                rsum -= routsum
                gsum -= goutsum
                bsum -= boutsum

                var sir = stack[(stackpointer - 20 + 41) % 41]

                routsum -= sir[0]
                goutsum -= sir[1]
                boutsum -= sir[2]

                if (x == 0) {
                    // Stores the row start already multiplied by w, so x + plus[y] indexes the
                    // incoming pixel directly.
                    plus[y] = Math.min(y + 21, hMinus1) * w
                }
                val p = x + plus[y]

                sir[0] = r[p]
                sir[1] = g[p]
                sir[2] = b[p]

                rinsum += sir[0]
                ginsum += sir[1]
                binsum += sir[2]

                rsum += rinsum
                gsum += ginsum
                bsum += binsum

                stackpointer = (stackpointer + 1) % 41
                sir = stack[stackpointer]

                routsum += sir[0]
                goutsum += sir[1]
                boutsum += sir[2]

                rinsum -= sir[0]
                ginsum -= sir[1]
                binsum -= sir[2]

                yi += w
                y++
            }
            x++
        }
        // setPixels throws IllegalStateException on an immutable bitmap; the same object is then
        // returned, not a copy.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h)
        return bitmap
    }
}

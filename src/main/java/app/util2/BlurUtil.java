/*
 * Blurs an Android bitmap with a stack blur, either in place or on a mutable copy. Each colour
 * channel becomes a triangle-weighted average of the pixels within radius, with samples clamped at
 * the edges. Two separable passes share one circular window array, a lookup table that divides the
 * sums, and an index cache that both passes reuse. Alpha comes through from the source pixels
 * unchanged.
 */
package app.util2;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public class BlurUtil {
    // Stack blur: a horizontal pass into per-channel arrays, then a vertical pass back into the pixels
    public static Bitmap blur(Bitmap bitmap, int radius, boolean reuseBitmap) {
        // When reuseBitmap is true the caller's bitmap is written directly, so it must be mutable
        // for the final setPixels. Otherwise a mutable copy in the same config is blurred.
        Bitmap copy = reuseBitmap ? bitmap : bitmap.copy(bitmap.getConfig(), true);
        // A radius below 1 yields null rather than an unblurred bitmap.
        if (radius < 1) {
            return null;
        }
        int width = copy.getWidth();
        int height = copy.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        copy.getPixels(pixels, 0, width, 0, 0, width, height);
        int widthMax = width - 1;
        int heightMax = height - 1;
        int div = (radius + radius) + 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        // Caches, for each position, the clamped index of the sample entering the window. It is
        // sized for the longer side so both passes can use it, and the vertical pass overwrites
        // the horizontal entries.
        int[] vmin = new int[Math.max(width, height)];
        // divSum is r+1, and the weights r+1-|i| over the window add up to divSumSquare. With r=2
        // the weights are 1,2,3,2,1, summing to 9.
        int divSum = (div + 1) >> 1;
        int divSumSquare = divSum * divSum;
        // Looking up dv turns a weighted sum into its average. A sum is at most 255 times
        // divSumSquare, so 256 times that many entries cover every value: with r=2 there are 2304
        // entries and dv[1800] is 200.
        int[] dv = new int[(divSumSquare * 256)];
        for (int index = 0; index < divSumSquare * 256; index++) {
            dv[index] = index / divSumSquare;
        }
        // Circular window of div samples, each holding red, green and blue; stackPointer marks the
        // centre slot.
        int[][] stack = (int[][]) Array.newInstance(int.class, new int[]{div, 3});
        int r1 = radius + 1;
        int yi = 0;
        int yw = 0;
        for (int y = 0; y < height; y++) {
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;
            // Primes the window for x=0, clamping indices left of the row to its first pixel and
            // right of it to its last. Samples at or left of the centre feed the out sums; those
            // to the right feed the in sums.
            for (int i = -radius; i <= radius; i++) {
                int pixel = pixels[yi + Math.min(widthMax, Math.max(i, 0))];
                int[] sir = stack[i + radius];
                sir[0] = (16711680 & pixel) >> 16;
                sir[1] = (65280 & pixel) >> 8;
                sir[2] = pixel & 255;
                int weight = r1 - Math.abs(i);
                rSum += sir[0] * weight;
                gSum += sir[1] * weight;
                bSum += sir[2] * weight;
                if (i > 0) {
                    rInSum += sir[0];
                    gInSum += sir[1];
                    bInSum += sir[2];
                } else {
                    rOutSum += sir[0];
                    gOutSum += sir[1];
                    bOutSum += sir[2];
                }
            }
            int stackPointer = radius;
            for (int x = 0; x < width; x++) {
                reds[yi] = dv[rSum];
                greens[yi] = dv[gSum];
                blues[yi] = dv[bSum];
                // To slide one pixel, subtracting the out sum drops one weight from each left-half
                // sample. The oldest slot is then refilled with the pixel r+1 to the right
                // (clamped), and adding the in sum gives one weight to each right-half sample.
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;
                int[] sir = stack[((stackPointer - radius) + div) % div];
                rOutSum -= sir[0];
                gOutSum -= sir[1];
                bOutSum -= sir[2];
                // The entering offsets are the same for every row, so they are computed on the
                // first row only.
                if (y == 0) {
                    vmin[x] = Math.min(x + r1, widthMax);
                }
                int pixel = pixels[yw + vmin[x]];
                sir[0] = (16711680 & pixel) >> 16;
                sir[1] = (65280 & pixel) >> 8;
                sir[2] = pixel & 255;
                rInSum += sir[0];
                gInSum += sir[1];
                bInSum += sir[2];
                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;
                stackPointer = (stackPointer + 1) % div;
                sir = stack[stackPointer % div];
                // The sample now at the centre moves from the in half to the out half.
                rOutSum += sir[0];
                gOutSum += sir[1];
                bOutSum += sir[2];
                rInSum -= sir[0];
                gInSum -= sir[1];
                bInSum -= sir[2];
                yi++;
            }
            yw += width;
        }
        // Reads the horizontally blurred channel arrays column by column and writes the result
        // back into pixels.
        for (int x = 0; x < width; x++) {
            int i = -radius;
            int yp = i * width;
            int rSum = 0;
            int gSum = 0;
            int bSum = 0;
            int rOutSum = 0;
            int gOutSum = 0;
            int bOutSum = 0;
            int rInSum = 0;
            int gInSum = 0;
            int bInSum = 0;
            // yp starts r rows above the top and Math.max clamps it to row 0. It stops advancing
            // at the last row, so for height 3 and r=4 the rows read are 0,0,0,0,0,1,2,2,2.
            while (i <= radius) {
                yi = x + Math.max(0, yp);
                int[] sir = stack[i + radius];
                sir[0] = reds[yi];
                sir[1] = greens[yi];
                sir[2] = blues[yi];
                int weight = r1 - Math.abs(i);
                rSum += reds[yi] * weight;
                gSum += greens[yi] * weight;
                bSum += blues[yi] * weight;
                if (i > 0) {
                    rInSum += sir[0];
                    gInSum += sir[1];
                    bInSum += sir[2];
                } else {
                    rOutSum += sir[0];
                    gOutSum += sir[1];
                    bOutSum += sir[2];
                }
                if (i < heightMax) {
                    yp += width;
                }
                i++;
            }
            yi = x;
            int stackPointer = radius;
            for (int y = 0; y < height; y++) {
                // Keeps the source alpha byte and replaces only the three colour bytes.
                pixels[yi] = (-16777216 & pixels[yi]) | (dv[rSum] << 16) | (dv[gSum] << 8) | dv[bSum];
                rSum -= rOutSum;
                gSum -= gOutSum;
                bSum -= bOutSum;
                int[] sir = stack[((stackPointer - radius) + div) % div];
                rOutSum -= sir[0];
                gOutSum -= sir[1];
                bOutSum -= sir[2];
                // Stores row offsets already multiplied by width, computed on the first column
                // only.
                if (x == 0) {
                    vmin[y] = Math.min(y + r1, heightMax) * width;
                }
                int position = vmin[y] + x;
                sir[0] = reds[position];
                sir[1] = greens[position];
                sir[2] = blues[position];
                rInSum += sir[0];
                gInSum += sir[1];
                bInSum += sir[2];
                rSum += rInSum;
                gSum += gInSum;
                bSum += bInSum;
                stackPointer = (stackPointer + 1) % div;
                sir = stack[stackPointer];
                rOutSum += sir[0];
                gOutSum += sir[1];
                bOutSum += sir[2];
                rInSum -= sir[0];
                gInSum -= sir[1];
                bInSum -= sir[2];
                yi += width;
            }
        }
        copy.setPixels(pixels, 0, width, 0, 0, width, height);
        return copy;
    }
}

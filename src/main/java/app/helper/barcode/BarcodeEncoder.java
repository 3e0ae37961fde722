/*
 * Encodes a text as a CODE-128 barcode, copies the module matrix into ARGB pixels and passes the
 * bitmap to a callback. One shared instance serves all callers.
 */
package app.helper.barcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws a voucher's code as a CODE-128 barcode and hands the bitmap to the callback. */
public final class BarcodeEncoder {
    private static final BarcodeEncoder INSTANCE = new BarcodeEncoder();

    public static BarcodeEncoder getInstance() {
        return INSTANCE;
    }

    /**
     * If encoding fails, WriterException is thrown before the callback runs.
     */
    public void encode(String data, int foreground, int background, Function1<? super Bitmap, Unit> onBitmap) throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(data, BarcodeFormat.CODE_128, 600, 200);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are stored row by row, so pixel (x, y) sits at y*width + x. With width 600, (10,
        // 2) is index 1210. Set modules take the foreground colour and the rest take the
        // background.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? foreground : background;
            }
        }
        onBitmap.invoke(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
    }
}

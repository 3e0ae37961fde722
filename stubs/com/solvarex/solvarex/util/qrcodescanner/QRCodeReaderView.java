// Stand-in for QRCodeReaderView, which the app imports under its own package (its copy is not in the tree; the registry serves the library only under com.dlazaro66.qrcodereaderview). It reads no camera, which is a device: frames are fed to it and decoded with zxing.
package com.solvarex.solvarex.util.qrcodescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * A QR code reader view without a camera: the camera is a device, so frames are handed to it with
 * decodeFrame (an NV21/YUV preview frame). While the "camera" is started and
 * decoding is enabled, each frame is decoded with ZXing, and a QR code found is reported to the
 * listener on the main thread, with its points in this view's coordinates. The view itself shows
 * a placeholder with a viewfinder frame.
 */
public class QRCodeReaderView extends View {

    /** Told about each QR code read. */
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnQRCodeReadListener listener;
    private boolean decodingEnabled = true;
    private volatile boolean previewing;
    private long autofocusIntervalMs = 5000L;
    private boolean backCamera = true;

    public QRCodeReaderView(Context context) {
        this(context, null);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        this.decodingEnabled = enabled;
    }

    /** Kept for the camera; there is no lens to focus here. */
    public void setAutofocusInterval(long intervalMs) {
        this.autofocusIntervalMs = intervalMs;
    }

    public void setBackCamera() {
        backCamera = true;
    }

    /** Starts taking frames. */
    public void startCamera() {
        previewing = true;
        invalidate();
    }

    /** Stops taking frames; frames handed over while stopped are ignored. */
    public void stopCamera() {
        previewing = false;
        invalidate();
    }

    /**
     * Decodes a camera preview frame whose first width*height bytes are the luminance plane
     * (NV21 and other YUV layouts). Returns true when a QR code was read and reported.
     */
    public boolean decodeFrame(byte[] yuv, int width, int height) {
        if (!previewing || !decodingEnabled || yuv == null) {
            return false;
        }
        return decode(new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false), width, height);
    }

    private boolean decode(LuminanceSource source, int frameWidth, int frameHeight) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (ReaderException e) {
            return false;
        }
        ResultPoint[] found = result.getResultPoints();
        PointF[] points = new PointF[found == null ? 0 : found.length];
        float sx = getWidth() > 0 ? getWidth() / (float) frameWidth : 1f;
        float sy = getHeight() > 0 ? getHeight() / (float) frameHeight : 1f;
        for (int i = 0; i < points.length; i++) {
            points[i] = new PointF(found[i].getX() * sx, found[i].getY() * sy);
        }
        String text = result.getText();
        Runnable report = () -> {
            OnQRCodeReadListener l = listener;
            if (l != null && previewing && decodingEnabled) {
                l.onQRCodeRead(text, points);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            report.run();
        } else {
            mainHandler.post(report);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawText(previewing ? "Camera stand-in: waiting for a frame" : "Camera stopped", w / 2f, h * 0.85f, textPaint);
        float side = Math.min(w, h) * 0.6f;
        rect.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
        canvas.drawRect(rect, framePaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        previewing = false;
        super.onDetachedFromWindow();
    }
}

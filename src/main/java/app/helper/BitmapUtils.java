/*
 * Saves a bitmap as a PNG file in the app's external pictures directory, and reads a bitmap back
 * from a content URI. The two methods share no state. Both encode with quality 100, which the PNG
 * format ignores because it is lossless.
 */
package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {
    /**
     * The file name is the current millisecond time, an underscore, the given name and ".png". For
     * example, time 1234 and name "avatar" give "1234_avatar.png", so repeated saves with the same
     * name do not collide.
     */
    public final File saveBitmap(Bitmap bitmap, Context context, String name) {
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        StringBuilder stringBuilder = new StringBuilder();
        String separator = "_";
        stringBuilder.append(System.currentTimeMillis());
        stringBuilder.append(separator);
        stringBuilder.append(name);
        stringBuilder.append(".png");
        File file = new File(externalFilesDir, stringBuilder.toString());
        // The whole PNG is encoded into memory first, so the file is only created once encoding
        // has finished.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(toByteArray);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * If the URI cannot be opened or does not decode as an image, null is returned.
     */
    public final Bitmap loadBitmap(Uri uri, Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // BitmapFactory.decodeStream returns null for a null stream. When opening the URI fails,
        // execution therefore reaches the null return below.
        Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
        // The stream is closed here only after decoding has read from it.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        }
        if (decodeStream == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        decodeStream.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return decodeStream;
    }

    /**
     * Each call returns a new instance. The class holds no fields, so instances are
     * interchangeable.
     */
    public static final BitmapUtils newInstance() {
        return new BitmapUtils();
    }
}

// Stand-in for the support library's ExifInterface (com.android.support:exifinterface), not served by the registry;
// Picasso reads the orientation of a picture file with it (Jetifier would point it at AndroidX in a Gradle build).
package android.support.media;

import java.io.IOException;

/** The EXIF tags of a picture file, read by the platform's ExifInterface. */
public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}

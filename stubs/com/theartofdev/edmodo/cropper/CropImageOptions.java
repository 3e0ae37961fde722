// Stand-in for the Android-Image-Cropper library (com.theartofdev.edmodo.cropper), not served by the registry.
package com.theartofdev.edmodo.cropper;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The settings of one crop screen. CropImage.ActivityBuilder fills them in, and they travel to
 * CropImageActivity inside the Intent.
 */
public class CropImageOptions implements Parcelable {

    /** Shape of the crop window. */
    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;

    /** When true the crop window keeps aspectRatioX : aspectRatioY while it is resized. */
    public boolean fixAspectRatio;

    public int aspectRatioX = 1;

    public int aspectRatioY = 1;

    /** Width of the crop window's border, in pixels; 0 draws no border. */
    public float borderLineThickness = 6f;

    public int borderLineColor = Color.argb(170, 255, 255, 255);

    /** Colour of the four corner marks. */
    public int borderCornerColor = Color.WHITE;

    /** Colour of the rule-of-thirds lines drawn inside the window while it is touched. */
    public int guidelinesColor = Color.argb(170, 255, 255, 255);

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        cropShape = CropImageView.CropShape.values()[in.readInt()];
        fixAspectRatio = in.readByte() != 0;
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        borderLineThickness = in.readFloat();
        borderLineColor = in.readInt();
        borderCornerColor = in.readInt();
        guidelinesColor = in.readInt();
    }

    /** Throws IllegalArgumentException for a setting the crop screen cannot work with. */
    public void validate() {
        if (cropShape == null) {
            throw new IllegalArgumentException("Cannot set crop shape to null");
        }
        if (aspectRatioX <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (borderLineThickness < 0) {
            throw new IllegalArgumentException("Cannot set line thickness value to a number less than 0.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cropShape.ordinal());
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeFloat(borderLineThickness);
        dest.writeInt(borderLineColor);
        dest.writeInt(borderCornerColor);
        dest.writeInt(guidelinesColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}

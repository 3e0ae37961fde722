/*
 * Covers a seeded customer changing her profile photo. Tapping the upload image yields the intent
 * for CropImageActivity. In the first test MerchantMenu.crop supplies a cropped result; main
 * receives it, uploads it, and the photo must show both now and after the profile is opened again.
 * In the second test a real CropImageActivity is fed a text file and its failure result is passed
 * back to main. openProfile, shownColour and nearPicked are shared by both tests.
 */
package app.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FirebaseStorage;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.MerchantMenu;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Lina (seeded) changes her profile photo: picks a picture, crops it, it is uploaded, and her profile shows it when opened again;
 * a picked file that is no picture ends with the crop failure and no upload.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen shows the crop by its Uri, which only the native decoder reads
public class ProfilePhotoTest extends ServerTest {
    @Test
    public void newPhotoIsCroppedUploadedAndShown() throws Exception {
        // Recorded before sign-in so the stored object's "v" value can be compared against it.
        long started = System.currentTimeMillis();
        Intent signedIn = signIn("6281200000064", "646464");
        MainActivity main = openProfile(signedIn);
        main.findViewById(R.id.ImageViewUploadImage).performClick();
        Intent cropScreen = MerchantMenu.next(CropImageActivity.class);
        Intent cropped = MerchantMenu.crop(cropScreen);
        // Hands the crop result to main as if CropImageActivity had returned it.
        shadowOf(main).receiveResult(cropScreen, Activity.RESULT_OK, cropped);
        // The spinner must show straight after the result and go away when the upload ends.
        assertEquals(View.VISIBLE, main.findViewById(R.id.spinKitViewProfile).getVisibility());
        waitUntil(() -> main.findViewById(R.id.spinKitViewProfile).getVisibility() == View.GONE);
        assertTrue(toastSays(main.getString(R.string.text_uploaded)));
        assertTrue(nearPicked(shownColour(main)));
        Task<Uri> stored = FirebaseStorage.getInstance().getReference().child("images/c-1064").getDownloadUrl();
        waitUntil(stored::isComplete);
        // The "v" query parameter, read as a number, must be at most 2000 ms before the test
        // began; for example, a start of 1,000,000 allows 998,000 or later.
        assertTrue(Long.parseLong(stored.getResult().getQueryParameter("v")) >= started - 2000);

        // The photo now comes from the storage when the profile opens again.
        MainActivity again = openProfile(signedIn);
        MerchantMenu.waitWithPictures(() -> nearPicked(shownColour(again)));
    }

    @Test
    public void aPickedFileThatIsNoPictureIsNotCroppedNorUploaded() throws Exception {
        MainActivity main = openProfile(signIn("6281200000064", "646464"));
        main.findViewById(R.id.ImageViewUploadImage).performClick();
        Intent cropScreen = MerchantMenu.next(CropImageActivity.class);
        // Plain text written to the cache dir, so the crop screen gets a file it cannot decode.
        File notes = new File(main.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "not a picture".getBytes());
        // The real crop activity starts a picker for a result; answering it with the file's Uri
        // makes it decode the file, fail and finish.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropScreen).setup().get();
        Intent picker = shadowOf(crop).getNextStartedActivityForResult().intent;
        shadowOf(crop).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        assertTrue(crop.isFinishing());
        // The crop screen's result code and intent go back to main, which must show the failure
        // toast with the exception message and leave the spinner hidden.
        shadowOf(main).receiveResult(cropScreen, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(toastSays(main.getString(R.string.text_cropping_failed) + ": java.io.IOException: Not a decodable image"));
        assertEquals(View.GONE, main.findViewById(R.id.spinKitViewProfile).getVisibility());
    }

    private static MainActivity openProfile(Intent signedIn) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signedIn).setup().get();
        // The profile item is clicked only once it is enabled, then the wait continues until the
        // profile shows the customer's name.
        waitUntil(() -> MainActivity.navView.getMenu().findItem(R.id.navigation_profile).isEnabled());
        MainActivity.navView.findViewById(R.id.navigation_profile).performClick();
        waitUntil(() -> main.findViewById(R.id.textViewNameCuster) != null
                && ((TextView) main.findViewById(R.id.textViewNameCuster)).getText().toString().equals("Lina Marlina"));
        return main;
    }

    /** The colour in the middle of the profile photo, or 0 while it shows no picture. */
    private static int shownColour(Activity screen) {
        // Without a drawable the result is 0, which nearPicked rejects because its alpha is 0.
        Drawable shown = ((ImageView) screen.findViewById(R.id.circleImageViewProfile)).getDrawable();
        if (shown == null) {
            return 0;
        }
        // The drawable is drawn into an 80 by 80 bitmap and the centre pixel (40, 40) is read,
        // whatever the view's own size.
        Bitmap picture = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        shown.setBounds(0, 0, 80, 80);
        shown.draw(new Canvas(picture));
        return picture.getPixel(40, 40);
    }

    /** Whether the colour is that of the picked picture (0xFF8D6E63), give or take what JPEG changes. */
    private static boolean nearPicked(int colour) {
        // Needs full opacity and each channel within 7 of 0x8D, 0x6E and 0x63; for example
        // 0xFF8A7066 differs by 3, 2 and 3 and passes.
        return Color.alpha(colour) == 0xFF && Math.abs(Color.red(colour) - 0x8D) < 8
                && Math.abs(Color.green(colour) - 0x6E) < 8 && Math.abs(Color.blue(colour) - 0x63) < 8;
    }
}

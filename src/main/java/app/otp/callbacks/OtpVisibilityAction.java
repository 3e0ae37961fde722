/*
 * Kotlin Function1 callback that takes a boolean and animates the OTP layout. True moves the card,
 * time label, spinner and description texts up and hides the image. False moves them all back and
 * shows the image. invoke only unboxes its argument and delegates to animateViews, returning Unit
 * as Function1 requires.
 */
package app.otp.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.otp.OtpActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpVisibilityAction extends Lambda implements Function1 {

    /**
     * Every view animated here is looked up on this activity at call time, so the activity's
     * layout must already be set.
     */
    public final OtpActivity activity;

    @Override
    public Object invoke(Object o) {
        // Unboxing cast: a null argument throws NullPointerException, and a non-Boolean throws
        // ClassCastException.
        boolean visible = (boolean) o;
        animateViews(visible);

        return Unit.INSTANCE;
    }

    // slides the OTP views up and hides the image when true, restores them when false
    public final void animateViews(boolean visible) {

        if (visible) {
            // translationY is a pixel offset from the layout position. The card, time label and
            // spinner rise 300 px, while the title and both description texts rise 350 px.
            AppUtils.animate(((CardView) activity._$_findCachedViewById(ViewIds.cardViewOtp)).animate().translationY(((float) -300)), 800, 100);
            AppUtils.animate(((TextView) activity._$_findCachedViewById(ViewIds.textViewTitleDescOtp)).animate().translationY(((float) -350)), 800, 100);
            // Each animator gets a 100 ms start delay before start, like the card and title calls
            // above.
            AppUtils.animateTranslationY((TextView) activity._$_findCachedViewById(ViewIds.textViewDescOtp), (float) -350, 800).setStartDelay(100).start();
            AppUtils.animateTranslationY((TextView) activity._$_findCachedViewById(ViewIds.textViewDescOtp2), (float) -350, 800).setStartDelay(100).start();
            AppUtils.animateTranslationY((TextView) activity._$_findCachedViewById(ViewIds.textViewTimeOtp), (float) -300, 800).setStartDelay(100).start();
            ((SpinKitView) activity._$_findCachedViewById(ViewIds.spinKitViewOtp)).animate().translationY(((float) -300)).setDuration(800).setStartDelay(100).start();
            Animation animation4 = AnimationUtils.loadAnimation(activity, R.anim.btt1_close);
            ImageView imageOtp = (ImageView) activity._$_findCachedViewById(ViewIds.imageViewOtp);
            Intrinsics.checkExpressionValueIsNotNull(imageOtp, "imageViewOtp");
            // setAnimation attaches btt1_close to the image. The view then becomes INVISIBLE,
            // which unlike GONE keeps its layout space, so the surrounding views do not reflow.
            imageOtp.setAnimation(animation4);
            ImageView imageOtp2 = (ImageView) activity._$_findCachedViewById(ViewIds.imageViewOtp);
            Intrinsics.checkExpressionValueIsNotNull(imageOtp2, "imageViewOtp");
            imageOtp2.setVisibility(View.INVISIBLE);
        } else {
            // Zero offsets return each view to its layout position, undoing the true branch
            // whatever distance it moved.
            AppUtils.animate(((CardView) activity._$_findCachedViewById(ViewIds.cardViewOtp)).animate().translationY((float) 0), 800, 100);
            AppUtils.animateTranslationY((TextView) activity._$_findCachedViewById(ViewIds.textViewTitleDescOtp), (float) 0, 800).setStartDelay(100).start();
            AppUtils.animateTranslationY((TextView) activity._$_findCachedViewById(ViewIds.textViewDescOtp), (float) 0, 800).setStartDelay(100).start();
            AppUtils.animateTranslationY((TextView) activity._$_findCachedViewById(ViewIds.textViewDescOtp2), (float) 0, 800).setStartDelay(100).start();
            AppUtils.animateTranslationY((TextView) activity._$_findCachedViewById(ViewIds.textViewTimeOtp), (float) 0, 800).setStartDelay(100).start();
            ((SpinKitView) activity._$_findCachedViewById(ViewIds.spinKitViewOtp)).animate().translationY((float) 0).setDuration(800).setStartDelay(100).start();
            Animation animation1 = AnimationUtils.loadAnimation(activity, R.anim.btt1);
            ImageView imageOtp3 = (ImageView) activity._$_findCachedViewById(ViewIds.imageViewOtp);
            Intrinsics.checkExpressionValueIsNotNull(imageOtp3, "imageViewOtp");
            // btt1 plays on the way back, paired with btt1_close used when hiding, and the image
            // is made VISIBLE again.
            imageOtp3.setAnimation(animation1);
            ImageView imageOtp4 = (ImageView) activity._$_findCachedViewById(ViewIds.imageViewOtp);
            Intrinsics.checkExpressionValueIsNotNull(imageOtp4, "imageViewOtp");
            imageOtp4.setVisibility(View.VISIBLE);
        }

    }


    public OtpVisibilityAction(OtpActivity activity) {
        // Arity 1 is passed to the Kotlin Lambda base, matching the single boolean that invoke
        // takes.
        super(1);
        this.activity = activity;
    }
}

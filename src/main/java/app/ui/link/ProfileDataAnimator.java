/*
 * Slides the profile-data registration screen up or down. It works as a Kotlin Function1 that
 * takes a Boolean. True moves the card and both description texts up and hides the header image;
 * false moves them back to zero offset and shows the image. The card shifts 450 pixels and the
 * texts 500, each over 800 ms after a 100 ms delay, so the three moves run together. The image
 * uses view animations loaded from resources, while the others use ViewPropertyAnimator.
 */
package app.ui.link;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.register.profiledata.RegisterProfileDataActivity;

import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileDataAnimator extends Lambda implements Function1 {
    public final RegisterProfileDataActivity activity;

    public ProfileDataAnimator(RegisterProfileDataActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        // The argument must be a Boolean; another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        this.animateVisibility(((Boolean) it).booleanValue());
        return Unit.INSTANCE;
    }

    public final void animateVisibility(boolean showKeyboard) {
        // translationY is an offset from the laid-out position, so the zero used in the other
        // branch puts each view back wherever layout placed it, whatever offset it had.
        if (showKeyboard) {
            ((CardView) this.activity.findCachedView(ViewIds.cardViewDataRegister)).animate().translationY(-450.0F).setDuration(800L).setStartDelay(100L).start();
            ((TextView) this.activity.findCachedView(ViewIds.textViewTitleDescDataRegister)).animate().translationY(-500.0F).setDuration(800L).setStartDelay(100L).start();
            ((TextView) this.activity.findCachedView(ViewIds.textViewDescDataRegister)).animate().translationY(-500.0F).setDuration(800L).setStartDelay(100L).start();
            // btt1_close is paired with the hide below, and btt1 with the show in the other
            // branch.
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.btt1_close);
            ImageView imageView = (ImageView) this.activity.findCachedView(ViewIds.imageViewDataRegister);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewDataRegister");
            // setAnimation attaches the animation for the view's next draw rather than starting it
            // immediately, as startAnimation would.
            imageView.setAnimation(animation);
            ImageView imageView2 = (ImageView) this.activity.findCachedView(ViewIds.imageViewDataRegister);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "imageViewDataRegister");
            // INVISIBLE, not GONE, so the image keeps its layout space and nothing reflows
            // during the slide.
            imageView2.setVisibility(View.INVISIBLE);
        } else {
            ((CardView) this.activity.findCachedView(ViewIds.cardViewDataRegister)).animate().translationY(0.0F).setDuration(800L).setStartDelay(100L).start();
            ((TextView) this.activity.findCachedView(ViewIds.textViewTitleDescDataRegister)).animate().translationY(0.0F).setDuration(800L).setStartDelay(100L).start();
            ((TextView) this.activity.findCachedView(ViewIds.textViewDescDataRegister)).animate().translationY(0.0F).setDuration(800L).setStartDelay(100L).start();
            // btt1 plays as the image becomes visible again, the reverse of the hide branch.
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.btt1);
            ImageView imageView = (ImageView) this.activity.findCachedView(ViewIds.imageViewDataRegister);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewDataRegister");
            imageView.setAnimation(animation);
            ImageView imageView2 = (ImageView) this.activity.findCachedView(ViewIds.imageViewDataRegister);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "imageViewDataRegister");
            // VISIBLE brings the image back in the same place it held before.
            imageView2.setVisibility(View.VISIBLE);
        }

    }
}

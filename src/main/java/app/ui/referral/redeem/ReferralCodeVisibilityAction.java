/*
 * Runs as a one-argument Kotlin function that takes a Boolean and animates the referral-code
 * screen between two layouts. When true, it leaves fullscreen mode, slides the title, description
 * and register block upward and hides the image with a closing animation. When false, it slides
 * the same views back to their resting positions and shows the image again with its entry
 * animation. Each call sets the final positions directly, so repeated calls with the same value
 * end in the same layout.
 */
package app.ui.referral.redeem;

import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.fragment.profile.gotreferral.GotReferralCodeActivity;

import app.ui.ids.ViewIds;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralCodeVisibilityAction extends Lambda implements Function1 {
    public final GotReferralCodeActivity activity;

    public ReferralCodeVisibilityAction(GotReferralCodeActivity gotReferralCodeActivity) {
        // An arity of 1 tells Kotlin callers this function takes exactly one argument.
        super(1);
        this.activity = gotReferralCodeActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean; any other type fails the cast, and null fails when it is
        // unboxed.
        animateVisibility(((Boolean) obj).booleanValue());
        // Kotlin functions with no result must still return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public final void animateVisibility(boolean isOpen) {
        if (isOpen) {
            // Clearing this flag brings the status bar back while the views are moved up.
            this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Title and description both move 350 pixels up, while the register block below moves
            // only 250, so the gap between them shrinks by 100 pixels.
            AppUtils.animate(((TextView) this.activity.findCachedView(ViewIds.textViewTitleDescReferralCode)).animate().translationY((float) -350), 800, 100);
            AppUtils.animateTranslationY((TextView) this.activity.findCachedView(ViewIds.textViewDescReferralCode), -350, 800).setStartDelay(100).start();
            AppUtils.animate(((LinearLayout) this.activity.findCachedView(ViewIds.linearLayoutRegisterReferralCode)).animate().translationY((float) -250), 500, 100);
            Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.btt1_close);
            ImageView imageView = (ImageView) this.activity.findCachedView(ViewIds.imageViewReferralCode);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewReferralCode");
            imageView.setAnimation(loadAnimation);
            ImageView imageView2 = (ImageView) this.activity.findCachedView(ViewIds.imageViewReferralCode);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "imageViewReferralCode");
            // INVISIBLE hides the image but keeps its layout space, so the other views do not
            // reflow during the slide.
            imageView2.setVisibility(View.INVISIBLE);
            return;
        }
        // A translation of 0 puts each view back at its laid-out position, undoing the upward
        // moves whatever their offsets were.
        AppUtils.animate(((TextView) this.activity.findCachedView(ViewIds.textViewTitleDescReferralCode)).animate().translationY(0), 800, 100);
        AppUtils.animateTranslationY((TextView) this.activity.findCachedView(ViewIds.textViewDescReferralCode), 0, 800).setStartDelay(100).start();
        ((LinearLayout) this.activity.findCachedView(ViewIds.linearLayoutRegisterReferralCode)).animate().translationY(0).setDuration(500).setStartDelay(100).start();
        Animation loadAnimation2 = AnimationUtils.loadAnimation(this.activity, R.anim.btt1);
        ImageView imageView3 = (ImageView) this.activity.findCachedView(ViewIds.imageViewReferralCode);
        Intrinsics.checkExpressionValueIsNotNull(imageView3, "imageViewReferralCode");
        imageView3.setAnimation(loadAnimation2);
        ImageView imageView4 = (ImageView) this.activity.findCachedView(ViewIds.imageViewReferralCode);
        Intrinsics.checkExpressionValueIsNotNull(imageView4, "imageViewReferralCode");
        // VISIBLE shows the image again once its entry animation is attached.
        imageView4.setVisibility(View.VISIBLE);
    }
}

/*
 * Slides the phone-number registration screen's content between a raised and a resting layout, as
 * a one-argument Kotlin function object. Invoking it with true lifts the card and second
 * description and lifts the title further, then hides the image with the closing animation.
 * Invoking it with false returns all three to zero offset and shows the image with the opening
 * animation. Every view is looked up on each call through the activity's cached lookup, so the
 * activity's layout must already be inflated.
 */
package app.register.phonenumber.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.ids.ViewIds;

import com.solvarex.solvarex.ui.activity.register.phonenumber.RegisterPhoneNumberActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckPhoneAnimator extends Lambda implements Function1 {

    public final RegisterPhoneNumberActivity activity;

    public CheckPhoneAnimator(RegisterPhoneNumberActivity activity) {
        // Arity 1 tells the Kotlin runtime this lambda takes exactly one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Boolean: any other type throws ClassCastException and null throws
        // NullPointerException on unboxing.
        animateContent(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void animateContent(boolean action) {
        Animation slide_up;
        if (action) {
            // Offsets are relative to each view's laid-out position, so the card and second
            // description rise 250 pixels while the title rises 350, ending 100 pixels higher than
            // them.
            float heightRelative = -250;
            AppUtils.animate(((CardView) activity.findCachedViewById(ViewIds.cardViewRegisterPhoneNumber)).animate().translationY(heightRelative), 800, 100);
            AppUtils.animate(((TextView) activity.findCachedViewById(ViewIds.textViewTitleDescRegister)).animate().translationY(-350), 800, 100);
            AppUtils.animateTranslationY((TextView) activity.findCachedViewById(ViewIds.textViewDesc2Register), heightRelative, 800)
                    .setStartDelay(100)
                    .start();
            // setAnimation only attaches the animation to the image, and the visibility change
            // that follows makes it end up hidden.
            slide_up = AnimationUtils.loadAnimation(activity, com.solvarex.solvarex.R.anim.btt1_close);
            ((ImageView) activity.findCachedViewById(ViewIds.imageViewRegisterPhoneNumber)).setAnimation(slide_up);
            ((ImageView) activity.findCachedViewById(ViewIds.imageViewRegisterPhoneNumber)).setVisibility(View.INVISIBLE);
        } else {
            // Zero translation puts every view back where the layout placed it, undoing the true
            // branch whatever offsets it used.
            float heightRelative = 0;
            AppUtils.animate(((CardView) activity.findCachedViewById(ViewIds.cardViewRegisterPhoneNumber)).animate().translationY(heightRelative), 800, 100);
            AppUtils.animateTranslationY((TextView) activity.findCachedViewById(ViewIds.textViewTitleDescRegister), heightRelative, 800)
                    .setStartDelay(100)
                    .start();
            AppUtils.animateTranslationY((TextView) activity.findCachedViewById(ViewIds.textViewDesc2Register), heightRelative, 800)
                    .setStartDelay(100)
                    .start();
            slide_up = AnimationUtils.loadAnimation(activity, com.solvarex.solvarex.R.anim.btt1);
            ((ImageView) activity.findCachedViewById(ViewIds.imageViewRegisterPhoneNumber)).setAnimation(slide_up);
            ((ImageView) activity.findCachedViewById(ViewIds.imageViewRegisterPhoneNumber)).setVisibility(View.VISIBLE);
        }
    }
}

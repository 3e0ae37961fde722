/*
 * Animates the PIN validation screen between two layouts and is wrapped as a one-argument Kotlin
 * function, so callers pass it a Boolean. invoke forwards that flag to animatePinView. True slides
 * the PIN row and four text views upward, attaches the close animation to the input-PIN image and
 * hides it. False slides the same views back to their resting offset and shows the image with the
 * other animation. Every view comes from the activity's cached lookup, and only the image result
 * is null-checked.
 */
package app.profile.edit;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.setting.editprofile.PinValidationActivity;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinValidationAnimationFunction extends Lambda implements Function1 {

    public final PinValidationActivity activity;

    public PinValidationAnimationFunction(PinValidationActivity activity) {
        // super(1) gives the Kotlin lambda an arity of one, matching Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Boolean and unboxed, so a null or non-Boolean argument throws
        // before any view moves. Unit.INSTANCE is the return a Kotlin function with no useful
        // result must give.
        this.animatePinView(((Boolean) o));
        return Unit.INSTANCE;
    }


    public final void animatePinView(boolean isOpen) {
        // The PIN row moves up 250 pixels and the four text views up 350. AppUtils.animate
        // receives 800 and 100, and the animateTranslationY calls get 800 plus an explicit 100
        // millisecond start delay.
        if (isOpen) {
            AppUtils.animate(
                    ((LinearLayout) activity._$_findCachedViewById(ViewIds.linearLayoutPin)).animate().translationY(-250),
                    800,
                    100
            );
            AppUtils.animate(
                    ((TextView) activity._$_findCachedViewById(ViewIds.textViewTitleDescLogin)).animate()
                            .translationY(-350),
                    800,
                    100
            );
            AppUtils.animateTranslationY(
                    (TextView) activity._$_findCachedViewById(ViewIds.textViewDescLogin),
                    -350,
                    800
            ).setStartDelay(100).start();
            AppUtils.animateTranslationY(
                    (TextView) activity._$_findCachedViewById(ViewIds.textViewDescLogin2),
                    -350,
                    800
            ).setStartDelay(100).start();
            AppUtils.animateTranslationY(
                    (TextView) activity._$_findCachedViewById(ViewIds.textViewDescError),
                    -350,
                    800
            ).setStartDelay(100).start();

            // The image gets the loaded animation and is then hidden. It is fetched twice, and
            // each lookup is null-checked, throwing if the view is missing.
            Animation animBtt = AnimationUtils.loadAnimation(activity, R.anim.btt1_close);
            ImageView imageViewInputPin = (ImageView) activity._$_findCachedViewById(ViewIds.imageViewInputPin);
            Intrinsics.checkExpressionValueIsNotNull(imageViewInputPin, "imageViewInputPin");
            imageViewInputPin.setAnimation(animBtt);
            ImageView imageViewInputPin2 = (ImageView) activity._$_findCachedViewById(ViewIds.imageViewInputPin);
            Intrinsics.checkExpressionValueIsNotNull(imageViewInputPin2, "imageViewInputPin");
            imageViewInputPin2.setVisibility(View.INVISIBLE);

        } else {
            // Every view goes back to translation 0 whatever its current offset, which undoes the
            // upward moves above. The image then receives the opening animation and is made
            // visible again.
            AppUtils.animate(
                    ((LinearLayout) activity._$_findCachedViewById(ViewIds.linearLayoutPin)).animate()
                            .translationY(0),
                    800,
                    100
            );
            AppUtils.animateTranslationY(
                    (TextView) activity._$_findCachedViewById(ViewIds.textViewTitleDescLogin),
                    0,
                    800
            ).setStartDelay(100).start();
            AppUtils.animateTranslationY(
                    (TextView) activity._$_findCachedViewById(ViewIds.textViewDescLogin),
                    0,
                    800
            ).setStartDelay(100).start();
            AppUtils.animateTranslationY(
                    (TextView) activity._$_findCachedViewById(ViewIds.textViewDescLogin2),
                    0,
                    800
            ).setStartDelay(100).start();
            AppUtils.animateTranslationY(
                    (TextView) activity._$_findCachedViewById(ViewIds.textViewDescError),
                    0,
                    800
            ).setStartDelay(100).start();

            Animation animBtt = AnimationUtils.loadAnimation(activity, R.anim.btt1);
            ImageView imageViewInputPin = (ImageView) activity._$_findCachedViewById(ViewIds.imageViewInputPin);
            Intrinsics.checkExpressionValueIsNotNull(imageViewInputPin, "imageViewInputPin");
            imageViewInputPin.setAnimation(animBtt);
            ImageView imageViewInputPin2 = (ImageView) activity._$_findCachedViewById(ViewIds.imageViewInputPin);
            Intrinsics.checkExpressionValueIsNotNull(imageViewInputPin2, "imageViewInputPin");
            imageViewInputPin2.setVisibility(View.VISIBLE);
        }
    }
}

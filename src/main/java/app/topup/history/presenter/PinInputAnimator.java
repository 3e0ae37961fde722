/*
 * Slides the PIN-entry screen of ValidatePinTransferActivity between two layouts as a Kotlin
 * one-argument function: invoked with true, it moves the PIN row and text views upward and hides
 * the input-PIN image; with false, it returns them to their resting position and shows the image
 * again. The activity passed in supplies every view through getViewById.
 */
package app.topup.history.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.ValidatePinTransferActivity;

import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.util.AppUtils;

public final class PinInputAnimator extends Lambda implements Function1 {
    public final ValidatePinTransferActivity activity;

    public PinInputAnimator(ValidatePinTransferActivity activity) {
        // Arity 1 tells the Kotlin runtime this lambda takes one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object showPin) {
        // The argument must be a Boolean; anything else throws ClassCastException, and null throws
        // NullPointerException during unboxing.
        animatePinInput(((Boolean) showPin).booleanValue());
        return Unit.INSTANCE;
    }

    public final void animatePinInput(boolean showPin) {
        if (showPin) {
            // Translations are in pixels: the PIN row rises by 250 and the four text views by 350,
            // so the text ends 100 px higher relative to the row; every call uses the values 800
            // and 100 for timing.
            AppUtils.animate(((LinearLayout) activity.getViewById(ViewIds.linearLayoutPin)).animate()
                    .translationY(-250), 800, 100);
            AppUtils.animate(((TextView) activity.getViewById(ViewIds.textViewTitleDescLogin)).animate()
                    .translationY(-350), 800, 100);
            AppUtils.animateTranslationY(((TextView) activity.getViewById(ViewIds.textViewDescLogin)), (float) -350, 800)
                    .setStartDelay(100L).start();
            AppUtils.animateTranslationY(((TextView) activity.getViewById(ViewIds.textViewDescLogin2)), (float) -350, 800)
                    .setStartDelay(100L).start();
            AppUtils.animateTranslationY(((TextView) activity.getViewById(ViewIds.textViewDescError)), (float) -350, 800)
                    .setStartDelay(100L).start();
            // INVISIBLE hides the image but keeps its layout space, so nothing around it shifts;
            // the btt1_close animation is attached before the visibility change.
            Animation buttonAnim = AnimationUtils.loadAnimation(activity, R.anim.btt1_close);
            ((ImageView) activity.getViewById(ViewIds.imageViewInputPin)).setAnimation(buttonAnim);
            ((ImageView) activity.getViewById(ViewIds.imageViewInputPin)).setVisibility(View.INVISIBLE);
        } else {
            // Targets of 0 undo the upward shifts, putting each view back at its layout position.
            AppUtils.animate(((LinearLayout) activity.getViewById(ViewIds.linearLayoutPin)).animate()
                    .translationY(0), 800, 100);
            AppUtils.animateTranslationY(((TextView) activity.getViewById(ViewIds.textViewTitleDescLogin)), (float) 0, 800)
                    .setStartDelay(100L).start();
            AppUtils.animateTranslationY(((TextView) activity.getViewById(ViewIds.textViewDescLogin)), (float) 0, 800)
                    .setStartDelay(100L).start();
            AppUtils.animateTranslationY(((TextView) activity.getViewById(ViewIds.textViewDescLogin2)), (float) 0, 800)
                    .setStartDelay(100L).start();
            AppUtils.animateTranslationY(((TextView) activity.getViewById(ViewIds.textViewDescError)), (float) 0, 800)
                    .setStartDelay(100L).start();
            Animation buttonAnim = AnimationUtils.loadAnimation(activity, R.anim.btt1);
            ((ImageView) activity.getViewById(ViewIds.imageViewInputPin)).setAnimation(buttonAnim);
            ((ImageView) activity.getViewById(ViewIds.imageViewInputPin)).setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Kotlin function object taking one Boolean that slides the PIN screen's layout and texts up or
 * back down, and hides or shows the PIN image with a loaded animation. invoke unboxes the
 * argument, forwards it to animateViews and returns Unit. Every view comes from the activity's
 * cached view lookup, so the activity's layout must be set before this runs.
 */
package app.pin.presenter;

import android.view.View;
import app.util.AppUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.inputpin.InputPinActivity;

import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinAnimationLambda extends Lambda implements Function1 {
    public final InputPinActivity activity;

    public PinAnimationLambda(InputPinActivity activity) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a Boolean; null or any other type throws on this cast.
        animateViews(((boolean) o));
        return Unit.INSTANCE;
    }

    // Moves the PIN layout up and hides the image when true, restores it when false
    public final void animateViews(boolean b) {
        if (b) {
            // Target offsets are -250 for the PIN layout and -350 for the texts, so the texts end
            // 100 pixels higher relative to the PIN row than at rest.
            AppUtils.animate(((LinearLayout) this.activity.findCachedView(ViewIds.linearLayoutPin)).animate().translationY((float) -250), 800L, 100L);
            AppUtils.animate(((TextView) this.activity.findCachedView(ViewIds.textViewTitleDescLogin)).animate().translationY((float) -350), 800L, 100L);
            // Each description and error text gets the same -350 offset with a 100 ms start delay,
            // so they stay aligned with the title.
            AppUtils.animateTranslationY((TextView) this.activity.findCachedView(ViewIds.textViewDescLogin), (float) -350, 800L).setStartDelay(100L).start();
            AppUtils.animateTranslationY((TextView) this.activity.findCachedView(ViewIds.textViewDescLogin2), (float) -350, 800L).setStartDelay(100L).start();
            AppUtils.animateTranslationY((TextView) this.activity.findCachedView(ViewIds.textViewDescError), (float) -350, 800L).setStartDelay(100L).start();
            // The close animation is attached before the image becomes invisible; INVISIBLE keeps
            // its layout space, unlike GONE.
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.btt1_close);
            ImageView imageView = (ImageView) this.activity.findCachedView(ViewIds.imageViewInputPin);
            // Throws if the cached lookup returns null, for example when the layout lacks this
            // view.
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewInputPin");
            imageView.setAnimation(animation);
            ImageView imageView2 = (ImageView) this.activity.findCachedView(ViewIds.imageViewInputPin);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "imageViewInputPin");
            imageView2.setVisibility(View.INVISIBLE);
        } else {
            // Every view goes back to translation 0, its rest position, so repeated calls switch
            // between two fixed states instead of adding offsets.
            AppUtils.animate(((LinearLayout) this.activity.findCachedView(ViewIds.linearLayoutPin)).animate().translationY((float) 0), 800L, 100L);
            // On this path the title moves through animateTranslationY with a start delay, whereas
            // the raise path used AppUtils.animate.
            AppUtils.animateTranslationY((TextView) this.activity.findCachedView(ViewIds.textViewTitleDescLogin), (float) 0, 800L).setStartDelay(100L).start();
            AppUtils.animateTranslationY((TextView) this.activity.findCachedView(ViewIds.textViewDescLogin), (float) 0, 800L).setStartDelay(100L).start();
            AppUtils.animateTranslationY((TextView) this.activity.findCachedView(ViewIds.textViewDescLogin2), (float) 0, 800L).setStartDelay(100L).start();
            AppUtils.animateTranslationY((TextView) this.activity.findCachedView(ViewIds.textViewDescError), (float) 0, 800L).setStartDelay(100L).start();
            // The opening animation is attached and the image is made visible again.
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.btt1);
            ImageView imageView = (ImageView) this.activity.findCachedView(ViewIds.imageViewInputPin);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewInputPin");
            imageView.setAnimation(animation);
            ImageView imageView2 = (ImageView) this.activity.findCachedView(ViewIds.imageViewInputPin);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "imageViewInputPin");
            imageView2.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Animates the check-phone part of the login screen up or down. It works as a one-argument
 * callback that takes a Boolean. invoke unboxes the argument, hands it to animateCheckPhone and
 * returns Unit. Moving up slides the layout and the title text upward and hides the image with a
 * closing animation. Moving down returns both views to a zero offset and shows the image again
 * with the opening animation.
 */
package app.login.checkphone;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.login.LoginActivity;

import app.ui.ids.ViewIds;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckPhoneAnimator extends Lambda implements Function1 {
    public CheckPhoneAnimator(LoginActivity loginActivity) {
        // The 1 passed to Lambda is the arity, which matches the single Boolean argument that
        // invoke expects.
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean. Any other type throws ClassCastException, and null fails
        // when it is unboxed.
        animateCheckPhone(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final LoginActivity activity;

    public final void animateCheckPhone(boolean moveUp) {
        if (moveUp) {
            // The layout moves 250 px up while the title moves 350 px, so the title ends 100 px
            // further up and the two separate. Both calls pass the same 500 and 100 to
            // AppUtils.animate.
            AppUtils.animate(((LinearLayout) this.activity.findCachedView(ViewIds.linearLayoutCheckPhone)).animate().translationY(-250.0f), 500, 100);
            AppUtils.animate(((TextView) this.activity.findCachedView(ViewIds.textViewTitleDescLogin)).animate().translationY(-350.0f), 500, 100);
            // The animation is attached before the view is hidden. A parent still draws a child
            // that has an animation even when the child is invisible, so the closing animation
            // plays out.
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.btt1_close);
            ImageView imageView = (ImageView) this.activity.findCachedView(ViewIds.imageViewCheckPhone);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewCheckPhone");
            imageView.setAnimation(animation);
            imageView = (ImageView) this.activity.findCachedView(ViewIds.imageViewCheckPhone);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewCheckPhone");
            imageView.setVisibility(View.INVISIBLE);
        } else {
            // Zero restores the resting position and undoes the -250 offset from the upward
            // branch.
            AppUtils.animate(((LinearLayout) this.activity.findCachedView(ViewIds.linearLayoutCheckPhone)).animate().translationY(0.0f), 500, 100);
            // A different helper is used here, but it takes the same 500 and an explicit 100 ms
            // start delay, so the title moves back in step with the layout.
            AppUtils.animateTranslationY((TextView) this.activity.findCachedView(ViewIds.textViewTitleDescLogin), 0.0f, 500).setStartDelay(100).start();
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.btt1);
            ImageView imageView2 = (ImageView) this.activity.findCachedView(ViewIds.imageViewCheckPhone);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "imageViewCheckPhone");
            imageView2.setAnimation(animation);
            imageView2 = (ImageView) this.activity.findCachedView(ViewIds.imageViewCheckPhone);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "imageViewCheckPhone");
            // Shown again, reversing the hide done when moving up.
            imageView2.setVisibility(View.VISIBLE);
        }
    }
}

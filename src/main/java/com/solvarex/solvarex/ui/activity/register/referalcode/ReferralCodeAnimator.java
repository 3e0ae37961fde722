/*
 * Moves the referral-code screen's texts and card when a Boolean is passed through invoke. False
 * returns them to zero offset and shows the image. True clears the fullscreen window flag, slides
 * the two texts up 350 pixels and the card up 250, and hides the image. Every slide runs over 800
 * ms after a 100 ms delay, so the moves start and end together.
 */
package com.solvarex.solvarex.ui.activity.register.referalcode;

import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralCodeAnimator extends Lambda implements Function1 {
   public final RegisterReferralCodeActivity activity;

   @Override
   public Object invoke(Object visible) {
      // The argument must be a Boolean; another type throws ClassCastException, and null fails on
      // unboxing.
      this.animateVisibility(((Boolean)visible).booleanValue());
      return Unit.INSTANCE;
   }

   public final void animateVisibility(boolean showKeyboard) {
      // A zero translation returns each view to its laid-out position, however far the other
      // branch moved it.
      if(!showKeyboard) {
         ((TextView)this.activity.findViewCached(ViewIds.textViewTitleDescReferralCode)).animate().translationY(0.0F).setDuration(800L).setStartDelay(100L).start();
         ((TextView)this.activity.findViewCached(ViewIds.textViewDescReferralCode)).animate().translationY(0.0F).setDuration(800L).setStartDelay(100L).start();
         ((CardView)this.activity.findViewCached(ViewIds.cardViewRegisterReferralCode)).animate().translationY(0.0F).setDuration(800L).setStartDelay(100L).start();
         Animation openAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.btt1);
         ImageView imageView = (ImageView)this.activity.findViewCached(ViewIds.imageViewReferralCode);
         Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewReferralCode");
         imageView.setAnimation(openAnimation);
         imageView = (ImageView)this.activity.findViewCached(ViewIds.imageViewReferralCode);
         Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewReferralCode");
         // VISIBLE is set explicitly because attaching the animation alone does not undo the
         // INVISIBLE state left by the other branch.
         imageView.setVisibility(View.VISIBLE);
      } else {
         // Clearing FLAG_FULLSCREEN shows the status bar; only this branch touches the window, so
         // the false branch leaves the flag cleared.
         this.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
         ((TextView)this.activity.findViewCached(ViewIds.textViewTitleDescReferralCode)).animate().translationY(-350.0F).setDuration(800L).setStartDelay(100L).start();
         ((TextView)this.activity.findViewCached(ViewIds.textViewDescReferralCode)).animate().translationY(-350.0F).setDuration(800L).setStartDelay(100L).start();
         ((CardView)this.activity.findViewCached(ViewIds.cardViewRegisterReferralCode)).animate().translationY(-250.0F).setDuration(800L).setStartDelay(100L).start();
         // The card moves 100 pixels less than the texts, so the gap between the texts and the
         // card shrinks by 100 while they slide.
         Animation closeAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.btt1_close);
         ImageView imageView = (ImageView)this.activity.findViewCached(ViewIds.imageViewReferralCode);
         Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewReferralCode");
         imageView.setAnimation(closeAnimation);
         imageView = (ImageView)this.activity.findViewCached(ViewIds.imageViewReferralCode);
         Intrinsics.checkExpressionValueIsNotNull(imageView, "imageViewReferralCode");
         // INVISIBLE keeps the image's space in the layout, so neighbouring views keep their
         // positions while the slide runs.
         imageView.setVisibility(View.INVISIBLE);
      }

   }

   public ReferralCodeAnimator(RegisterReferralCodeActivity activity) {
      super(1);
      this.activity = activity;
   }
}

/*
 * Reports to a callback whether the soft keyboard is open. The constructor dispatches the current
 * state once, then registers this object as a lifecycle observer of the activity and adds a
 * KeyboardLayoutListener to the content view's tree observer. isKeyboardOpen compares the content
 * view's height with the visible display frame.
 */
package com.solvarex.solvarex.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleObserver;

import app.ui.common.KeyboardLayoutListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardEventListener implements LifecycleObserver {
  public final AppCompatActivity activity;
  public final Function1<Boolean, Unit> callback;
  public final KeyboardLayoutListener layoutListener;

  // The keyboard counts as open when the visible frame is more than 50dp shorter than the root view.
  public final boolean isKeyboardOpen(Activity activity) {
    Rect rect = new Rect();
    this.getRootView(activity).getWindowVisibleDisplayFrame(rect);
    int rootHeight = this.getRootView(activity).getHeight();
    // Example: with a root of 1920 px, a visible frame of 1200 px and density 3, the 720 px gap
    // exceeds round(150.0) = 150 px, so the keyboard counts as open.
    return rootHeight - rect.height() > Math.round(this.convertDpToPx(activity, 50.0F));
  }

  public final float convertDpToPx(Context context, float dp) {
    Resources resources = context.getResources();
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the display density.
    return TypedValue.applyDimension(1, dp, resources.getDisplayMetrics());
  }

  public final View getRootView(Activity activity) {
    return activity.findViewById(android.R.id.content);
  }

  public final void dispatchKeyboardState(boolean state) {
    if (state) {
      this.callback.invoke(true);
    } else if (!state) {
      this.callback.invoke(false);
    }

  }

  @SuppressWarnings("unchecked")
  public KeyboardEventListener(AppCompatActivity activity, Function1<? super Boolean, Unit> callback) {
    super();
    this.activity = activity;
    this.callback = (Function1<Boolean, Unit>) callback;
    this.layoutListener = new KeyboardLayoutListener(this);
    // The initial state is sent before any listener is registered, so the callback fires once even
    // if no layout change follows.
    this.dispatchKeyboardState(this.isKeyboardOpen(this.activity));
    this.activity.getLifecycle().addObserver(this);
    this.getRootView(this.activity).getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
  }
}

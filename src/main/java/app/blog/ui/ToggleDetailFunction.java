/*
 * Item-click callback that opens DetailBlogActivity with the article's slug. Before starting it,
 * it inverts the activity's new-interacting flag, which NewInteractingTouchBlocker and
 * NewInteractingTouchFilter read to block row touches.
 */
package app.blog.ui;

import android.app.Activity;
import android.content.Intent;

import com.solvarex.solvarex.ui.activity.blog.BlogActivity;
import com.solvarex.solvarex.ui.activity.blog.detail.DetailBlogActivity;

import app.model.article.Article;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleDetailFunction extends Lambda implements Function1 {
   public final BlogActivity activity;

   public final void openDetail(Article it) {
      if (it == null) {
         Intrinsics.checkParameterIsNotNull(null, "it");
      }

      // Each call flips the flag, so a first click sets it to true and a second sets it back to
      // false.
      BlogActivity.setNewInteracting(this.activity, !BlogActivity.isNewInteracting(this.activity));
      this.activity.startActivity(new Intent(this.activity, DetailBlogActivity.class).putExtra("slug", it.getSlug()));
   }

   public ToggleDetailFunction(BlogActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object item) {
      this.openDetail((Article)item);
      return Unit.INSTANCE;
   }
}

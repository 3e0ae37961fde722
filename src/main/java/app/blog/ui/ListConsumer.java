/*
 * Success handler for loadBlogs: it hides loading, then passes the response's data list to
 * showBlogs. When data is null, only the loading bar changes and nothing is shown.
 */
package app.blog.ui;

import java.util.List;

import app.model.ApiResponse;
import app.model.article.Article;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ListConsumer<T> implements Consumer<ApiResponse<List<? extends Article>>> {
   public final BlogPresenter presenter;

   @Override
   public final void accept(ApiResponse t) {
      BlogPresenter.getView(this.presenter).setLoadingVisible(false);
      if (t.getData() != null) {
         BlogView view = BlogPresenter.getView(this.presenter);
         Object data = t.getData();
         if (data == null) {
            Intrinsics.throwNpe();
         }

         // The raw cast assumes data is a list of Article, as the Consumer's type declares.
         view.showBlogs((List)data);
      }

   }

   public ListConsumer(BlogPresenter presenter) {
      super();
      this.presenter = presenter;
   }
}

/*
 * Success callback for the blog-list load: it clears loading, then passes the response data, cast
 * to a list of articles, to the view.
 */
package app.home;

import app.model.article.Article;
import app.model.ApiResponse;
import io.reactivex.functions.Consumer;
import java.util.List;

public final class BlogListSuccess<T> implements Consumer<ApiResponse> {
    public final HomePresenterImpl presenter;

    @Override
    public void accept(ApiResponse res) {
        HomePresenterImpl.getView(presenter).setLoading(false);
        final List<Article> articleList;

        // Null data ends here with loading off and no list shown.
        if (res.getData() != null) {
            articleList = (List<Article>) res.getData();
            HomePresenterImpl.getView(presenter).showBlogs(articleList);
        }
    }

    public BlogListSuccess(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }
}

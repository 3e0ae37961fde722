package app.blog.ui;

import java.util.List;

import app.base.BaseView;
import app.model.article.Article;

public interface BlogView extends BaseView {
   /**
    * Filled by ListConsumer, which handles results from loadBlogs.
    */
   void showBlogs(List<Article> listBlog);

   /**
    * Filled by ListSuccessConsumer, which handles results from loadBlogsPaged.
    */
   void showRefreshedBlogs(List<Article> listBlog);

   /**
    * Shows or hides the loading bar while blogs load.
    */
   void setLoadingVisible(boolean visible);
}

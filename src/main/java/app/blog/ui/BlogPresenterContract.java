/*
 * Presenter contract for the blog screen, bound to BlogView.
 */
package app.blog.ui;

import app.base.BasePresenter;

public interface BlogPresenterContract extends BasePresenter<BlogView> {
}

package app.merchant;

import app.base.BasePresenter;

/**
 * Ties the search presenter to MerchantSearchView. It adds no methods of its own.
 */
public interface SearchPresenter extends BasePresenter<MerchantSearchView> {

}

/*
 * Declares the screen operations the search code drives: showing results, category names with a
 * found flag, voucher hints, progress and messages.
 */
package app.merchant;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseView;
import app.model.data.Category;
import app.voucher.model.Voucher;

public interface MerchantSearchView extends BaseView {
    @Override
    void showMessage(String message);

    @Override
    void showProgress(boolean show);

   void showSearchResults(List<Category> results);

   void showCategoryNames(ArrayList<String> names, boolean found);

   void showHints(List<Voucher> hints);
}

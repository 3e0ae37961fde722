/*
 * Rendering contract the home presenter's callbacks call on the main thread: showError and
 * setLoading are re-declared from BaseView, and each show method takes the decoded data of one
 * kind of home-screen response.
 */
package app.home;

import app.data.flashsale.FlashSaleList;
import app.model.IpLookup;
import app.model.article.Article;
import app.model.data.Category;
import app.referral.model.ReferralInfo;
import app.base.BaseView;
import app.voucher.model.Voucher;
import java.util.List;

public interface HomeView extends BaseView {
    @Override
    void showError(String message);
    @Override
    void setLoading(boolean isLoading);
    void showFlashSale(FlashSaleList list);
    void showCustomerTier(ReferralInfo list);
    void showCountry(IpLookup list);
    void showProductWithStock(List<Voucher> list);
    void showMerchants(List<Category> list);
    void showSpecialOffer(FlashSaleList list);
    void showPromotion(FlashSaleList list);
    void showBlogs(List<Article> list);
}

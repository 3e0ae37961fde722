package app.zalsarel.ui;

import app.base.BasePresenter;

/**
 * Presenter contract for the blank-voucher screen, bound to BelroRoView. It declares nothing
 * beyond BasePresenter.
 */
public interface BelroRoPresenter extends BasePresenter<BelroRoView> {
}

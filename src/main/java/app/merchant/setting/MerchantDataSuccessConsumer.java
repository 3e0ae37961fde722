/*
 * Handles a successful merchant data fetch: it hides the progress indicator, then passes the
 * returned BusinessInfo to the view's showMerchantData.
 */
package app.merchant.setting;

import app.model.data.BusinessInfo;
import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MerchantDataSuccessConsumer<T> implements Consumer<ApiResponse<BusinessInfo>> {
    public final MerchantSettingPresenterImpl presenter;

    public MerchantDataSuccessConsumer(MerchantSettingPresenterImpl merchantSettingPresenterImpl) {
        this.presenter = merchantSettingPresenterImpl;
    }

    @Override
    public final void accept(@NotNull ApiResponse<BusinessInfo> response) {
        MerchantSettingPresenterImpl.getView(this.presenter).showProgress(false);
        MerchantSettingView view = MerchantSettingPresenterImpl.getView(this.presenter);
        BusinessInfo data = response.getData();
        // Null data throws NullPointerException after progress is hidden. RxJava routes that
        // exception to MerchantDataErrorConsumer, which shows the generic toast.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.showMerchantData(data);
    }
}

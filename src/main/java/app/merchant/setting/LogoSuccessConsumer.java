/*
 * Handles a successful logo upload: it hides progress, then passes the returned PinVerification
 * data to showMerchantInfo, the same view call the header image upload ends with.
 */
package app.merchant.setting;

import app.model.PinVerification;
import app.model.ApiResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LogoSuccessConsumer<T> implements Consumer<ApiResponse<PinVerification>> {
    public final MerchantSettingPresenterImpl presenter;

    public LogoSuccessConsumer(MerchantSettingPresenterImpl merchantSettingPresenterImpl) {
        this.presenter = merchantSettingPresenterImpl;
    }

    @Override
    public final void accept(@NotNull ApiResponse<PinVerification> response) {
        MerchantSettingPresenterImpl.getView(this.presenter).showProgress(false);
        MerchantSettingView view = MerchantSettingPresenterImpl.getView(this.presenter);
        PinVerification data = response.getData();
        // Null data throws NullPointerException, which RxJava routes to LogoErrorConsumer's
        // generic-message branch.
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        view.showMerchantInfo(data);
    }
}

/*
 * Starts three independent requests for the merchant settings screen: logo upload, header image
 * upload and merchant data fetch. Each runs on the IO scheduler and delivers its result on the
 * main thread. Each request has its own success and error consumer, and all of them read the
 * attached view through the static getView, so attachView must precede any response. Subscriptions
 * accumulate in one composite until detachView clears it.
 */
package app.merchant.setting;

import android.app.Activity;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.MultipartBody.Part;
import org.jetbrains.annotations.NotNull;

public final class MerchantSettingPresenterImpl implements MerchantSettingPresenter {
    public MerchantSettingView view;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void attachView(@NotNull MerchantSettingView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    public void detachView() {
        // clear disposes every pending request, so no consumer touches the view after detach. It
        // leaves the composite usable if a view attaches again.
        this.disposables.clear();
    }

    public void uploadLogo(@NotNull Activity activity, @NotNull Part image) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(image, "image");
        // Sends the multipart image as given, without encryption. A successful result reaches
        // showMerchantInfo through LogoSuccessConsumer.
        Disposable disposables = RetrofitService.FACTORY.createAppService().editLogoMerchant(image).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LogoSuccessConsumer(this), new LogoErrorConsumer(this, activity));
        this.disposables.add(disposables);
    }

    public void uploadHeaderImage(@NotNull Activity activity, @NotNull Part image) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(image, "image");
        // Shares the PinVerification success path with the logo upload but reports failures
        // through HeaderImageErrorConsumer.
        Disposable disposables = RetrofitService.FACTORY.createAppService().editHeaderImageMerchant(image).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MerchantSettingSuccessConsumer(this), new HeaderImageErrorConsumer(this, activity));
        this.disposables.add(disposables);
    }

    public void fetchMerchantData(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The request body is the empty JSON object {}, encrypted together with the current time
        // without its colons; 10:05:30 would become 100530.
        Disposable disposables = RetrofitService.FACTORY.createAppService().getDataMerchant(EncryptRequestBody.getInstance().encrypt("{}", StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MerchantDataSuccessConsumer(this), new MerchantDataErrorConsumer(this, activity));
        this.disposables.add(disposables);
    }

    /**
     * Static accessor used by every consumer. It throws UninitializedPropertyAccessException if no
     * view has been attached.
     */
    public static final MerchantSettingView getView(MerchantSettingPresenterImpl presenter) {
        MerchantSettingView merchantSettingView = presenter.view;
        if (merchantSettingView != null) {
            return merchantSettingView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}

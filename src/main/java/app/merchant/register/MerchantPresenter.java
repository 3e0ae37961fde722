/*
 * Presenter for the merchant registration screen, holding one view and a CompositeDisposable of
 * running requests. Each load or create method builds a Retrofit call and runs it on the io
 * scheduler. Results are delivered on the Android main thread to consumer objects built with this
 * presenter, and the error handlers also get the activity. Those consumers reach the view through
 * the static getView, so attachView must come before any reply. detachView disposes every pending
 * request before dropping the view.
 */
package app.merchant.register;

import android.app.Activity;

import app.model.data.CompanyInfo;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class MerchantPresenter implements MerchantPresenterContract
{
    /**
     * Null until attachView and again after detachView; the handlers read it through getView
     * rather than directly.
     */
    public MerchantView view;
    /**
     * Holds one Disposable per request started here. detachView clears it, which cancels them but
     * leaves the container usable, so the presenter can be attached and used again.
     */
    public final CompositeDisposable disposables;

    public MerchantPresenter()
    {
        disposables = new CompositeDisposable();
    }

    @Override
    public void attachView(MerchantView view)
    {
        // A null view throws NullPointerException, so this method only ever sets this field to a
        // non-null view.
        MerchantView merchantView = (MerchantView) view;
        // Replacing an earlier view does not touch pending requests, so replies still in flight
        // are shown on the new view.
        if (merchantView != null) {
            this.view = merchantView;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    public void loadBankMerchant(Activity activity)
    {
        // A null activity throws before any request is built.
        if (activity != null) {
            // The body is the JSON text "{}" encrypted with the current time string with every
            // colon removed, so a time of 10:20:30 is passed as 102030. Replies go to
            // BankListConsumer and failures to BankMerchantErrorHandler, both on the main thread.
            Disposable b = RetrofitService.FACTORY.createAppService().getListBankMerchant(EncryptRequestBody.getInstance().encrypt("{}", StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BankListConsumer(this), new BankMerchantErrorHandler(this, activity));
            // Tracked so detachView can dispose the call if the screen closes before it returns.
            disposables.add(b);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }

    public void loadCategoryMerchant(Activity activity)
    {
        if (activity != null) {
            // Same encrypted "{}" body and time key as the bank request; the category list is
            // routed to CategoryMerchantSuccessHandler and errors to CategoryMerchantErrorHandler.
            Disposable b = RetrofitService.FACTORY.createAppService().getCategoryMerchant(EncryptRequestBody.getInstance().encrypt("{}", StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryMerchantSuccessHandler(this), new CategoryMerchantErrorHandler(this, activity));
            disposables.add(b);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }

    /**
     * Sends the merchant registration as a multipart request: the image parts plus thirteen text
     * fields taken from the CompanyInfo. All three arguments and every one of those fields must be
     * non-null. The first null throws before anything is sent, so no partial request is made.
     */
    public void createMerchant(Activity activity, CompanyInfo dataMerchantRequestBody, ArrayList<MultipartBody.Part> image)
    {
        if (activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
        if (dataMerchantRequestBody == null) {
            Intrinsics.checkParameterIsNotNull(null, "dataMerchantRequestBody");
            throw null;
        }
        if (image == null) {
            Intrinsics.checkParameterIsNotNull(null, "image");
            throw null;
        }
        RetrofitService api = RetrofitService.FACTORY.createAppService();
        String nameValue = dataMerchantRequestBody.getName();
        if (nameValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Each value is wrapped as a RequestBody whose media type is MultipartBody.FORM
        // (multipart/form-data); the same pattern repeats for every field below.
        RequestBody name = RequestBody.create(MultipartBody.FORM, nameValue);
        Intrinsics.checkExpressionValueIsNotNull(name, "RequestBody.create(Multi\u2026rchantRequestBody.name!!)");
        String descriptionValue = dataMerchantRequestBody.getDescription();
        if (descriptionValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody description = RequestBody.create(MultipartBody.FORM, descriptionValue);
        Intrinsics.checkExpressionValueIsNotNull(description, "RequestBody.create(Multi\u2026equestBody.description!!)");
        String companyAddressValue = dataMerchantRequestBody.getCompanyAddress();
        if (companyAddressValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody companyAddress = RequestBody.create(MultipartBody.FORM, companyAddressValue);
        Intrinsics.checkExpressionValueIsNotNull(companyAddress, "RequestBody.create(Multi\u2026estBody.companyAddress!!)");
        String companyNameValue = dataMerchantRequestBody.getCompanyName();
        if (companyNameValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody companyName = RequestBody.create(MultipartBody.FORM, companyNameValue);
        Intrinsics.checkExpressionValueIsNotNull(companyName, "RequestBody.create(Multi\u2026equestBody.companyName!!)");
        String companyNumberValue = dataMerchantRequestBody.getCompanyNumber();
        if (companyNumberValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody companyNumber = RequestBody.create(MultipartBody.FORM, companyNumberValue);
        Intrinsics.checkExpressionValueIsNotNull(companyNumber, "RequestBody.create(Multi\u2026uestBody.companyNumber!!)");
        String companyEmailValue = dataMerchantRequestBody.getCompanyEmail();
        if (companyEmailValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody companyEmail = RequestBody.create(MultipartBody.FORM, companyEmailValue);
        Intrinsics.checkExpressionValueIsNotNull(companyEmail, "RequestBody.create(Multi\u2026questBody.companyEmail!!)");
        String companyPhoneNumberValue = dataMerchantRequestBody.getCompanyPhoneNumber();
        if (companyPhoneNumberValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody companyPhoneNumber = RequestBody.create(MultipartBody.FORM, companyPhoneNumberValue);
        Intrinsics.checkExpressionValueIsNotNull(companyPhoneNumber, "RequestBody.create(Multi\u2026ody.companyPhoneNumber!!)");
        String bankIDValue = dataMerchantRequestBody.getBankID();
        if (bankIDValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody bankID = RequestBody.create(MultipartBody.FORM, bankIDValue);
        Intrinsics.checkExpressionValueIsNotNull(bankID, "RequestBody.create(Multi\u2026hantRequestBody.bankID!!)");
        String bankAccountNumberValue = dataMerchantRequestBody.getBankAccountNumber();
        if (bankAccountNumberValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody bankAccountNumber = RequestBody.create(MultipartBody.FORM, bankAccountNumberValue);
        Intrinsics.checkExpressionValueIsNotNull(bankAccountNumber, "RequestBody.create(Multi\u2026Body.bankAccountNumber!!)");
        String bankAccountNameValue = dataMerchantRequestBody.getBankAccountName();
        if (bankAccountNameValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody bankAccountName = RequestBody.create(MultipartBody.FORM, bankAccountNameValue);
        Intrinsics.checkExpressionValueIsNotNull(bankAccountName, "RequestBody.create(Multi\u2026stBody.bankAccountName!!)");
        String categoryIDValue = dataMerchantRequestBody.getCategoryID();
        if (categoryIDValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody categoryID = RequestBody.create(MultipartBody.FORM, categoryIDValue);
        Intrinsics.checkExpressionValueIsNotNull(categoryID, "RequestBody.create(Multi\u2026RequestBody.categoryID!!)");
        String countryValue = dataMerchantRequestBody.getCountry();
        if (countryValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody country = RequestBody.create(MultipartBody.FORM, countryValue);
        Intrinsics.checkExpressionValueIsNotNull(country, "RequestBody.create(Multi\u2026antRequestBody.country!!)");
        String bankBranchNameValue = dataMerchantRequestBody.getBankBranchName();
        if (bankBranchNameValue == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RequestBody bankBranchName = RequestBody.create(MultipartBody.FORM, bankBranchNameValue);
        Intrinsics.checkExpressionValueIsNotNull(bankBranchName, "RequestBody.create(Multi\u2026estBody.bankBranchName!!)");

        // Arguments are positional and all text parts share the RequestBody type, so swapping two
        // still compiles; their order must match the parameters of RetrofitService.createMerchant.
        // Success goes to CategoryLoadConsumer and failure to RegisterErrorConsumer.
        Disposable b = api.createMerchant(image, name, description, companyAddress, companyName, companyNumber, companyEmail, companyPhoneNumber, bankID, bankAccountNumber, bankAccountName, categoryID, country, bankBranchName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryLoadConsumer(this), new RegisterErrorConsumer(this, activity));
        disposables.add(b);
    }

    /**
     * Fetches the country list from the service built by createPlayService, with no encrypted
     * body; results go to SubmitResultConsumer and failures to BankErrorConsumer.
     */
    public void loadCountry(Activity activity)
    {
        if (activity != null) {
            Disposable b = RetrofitService.FACTORY.createPlayService().getCountry().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubmitResultConsumer(this), new BankErrorConsumer(this, activity));
            disposables.add(b);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "activity");
            throw null;
        }
    }

    // Returns the attached view, failing if none has been set yet
    public static final MerchantView getView(MerchantPresenter presenter)
    {
        // The handler classes hold only the presenter and reach the view through this call, so
        // attachView must run before any request completes.
        MerchantView view = presenter.view;
        // Also null after detachView, so calling this between a detach and the next attachView
        // throws.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        return view;
    }

    @Override
    public void detachView()
    {
        // Disposing first stops pending callbacks, which would otherwise reach getView and throw
        // once the field below is null.
        disposables.clear();
        view = null;
    }

}

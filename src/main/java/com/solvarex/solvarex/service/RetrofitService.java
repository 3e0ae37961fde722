/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds working instances of it
 * through the nested ApiFactory singleton. Almost every endpoint posts a caller-built String body
 * to a path relative to BuildConfig.SERVER_URL and emits the decoded reply, mostly wrapped in
 * ApiResponse, on an RxJava Observable; a few send multipart form parts instead. ApiFactory keeps
 * a static language value and reads a time stamp and a stored, decrypted session, handing all
 * three to a HeaderInterceptor when an app client is built. A language or session change therefore
 * reaches requests only through a service built afterwards, while createPlayService skips those
 * values and uses DefaultRequestInterceptor.
 */
package com.solvarex.solvarex.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.model.ApiResponse;
import app.model.IpLookup;
import app.model.PinVerification;
import app.model.StatusResponse;
import app.model.bank.BankList;
import app.model.article.Article;
import app.referral.model.Account;
import app.referral.model.CustomerCheckResponse;
import app.referral.model.ReferralInfo;
import app.data.statistics.TransactionStatistics;
import app.model.session.DeviceSession;
import app.data.merchant.Merchant;
import app.data.merchant.QrCode;
import app.data.vault.VaultStatus;
import app.data.flashsale.FlashSaleList;
import app.game.LoginResponse;
import app.gift.vault.model.GiftDelivery;
import app.gift.vault.model.GiftList;
import app.gift.vault.model.GiftRecord;
import app.gift.vault.model.VaultGiftMessage;
import app.gift.vault.model.VaultInfo;
import app.voucher.transaction.RedemptionListResponse;
import app.voucher.transaction.Transaction;
import app.voucher.transaction.TransactionListResponse;
import app.voucher.transaction.VoucherTransaction;
import app.voucher.transaction.EdcRedemptionTransaction;
import app.model.data.BusinessInfo;
import app.model.data.StoreLocation;
import app.model.data.SubCategory;
import app.message.BroadcastMessage;
import app.message.InboxMessage;
import app.message.MessageCount;
import app.otp.OtpVerification;
import app.otp.ReferralResponse;
import app.payment.BankInfo;
import app.payment.SuccessResponse;
import app.payment.VaPaymentResponse;
import app.data.phone.PhoneCheckResult;
import app.pin.AuthResponse;
import app.pin.PinSession;
import app.pin.PinValidation;
import app.vault.VaultStatusResponse;
import app.payment.model.Payment;
import app.topup.model.ResultResponse;
import app.topup.model.TopUpTransaction;
import app.topup.model.UserProfile;
import app.voucher.VoucherResponse;
import app.model.data.Category;
import app.voucher.model.Marker;
import app.voucher.model.MerchantCategory;
import app.voucher.model.Sentinel;
import app.voucher.model.Stock;
import app.voucher.model.Voucher;
import app.voucher.model.VoucherDetail;
import app.voucher.model.VoucherScanResult;
import app.voucher.model2.CategoryListResponse;
import app.voucher.model2.MerchantStock;
import app.mobile.core.model.voucher.RedeemMethod;
import app.voucher.model2.StockListResponse;
import app.voucher.model2.StockDetailResponse;
import app.voucher.model2.VoucherCategory;
import app.voucher.model2.VoucherStats;
import app.network.interceptor.DefaultRequestInterceptor;
import app.network.interceptor.HeaderInterceptor;
import app.helper.crypto.CryptoUtil;

import com.solvarex.solvarex.base.BaseApp;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RetrofitService {
    /**
     * Constant on the interface, so callers can reach the single factory as
     * RetrofitService.FACTORY without naming the nested class; it is the same object as
     * ApiFactory.INSTANCE.
     */
    ApiFactory FACTORY = ApiFactory.INSTANCE;

    /**
     * Each String body goes through the Gson converter registered in ApiFactory, and Gson decodes
     * each reply into the declared generic type. The RxJava2 adapter returns a cold Observable:
     * the request starts only on subscription and runs again for each new subscriber. Because the
     * element type is the body rather than Response, a non-2xx status arrives as an HttpException
     * error.
     */
    @POST("api/v1/customer/create/edit/id/device")
    Observable<ApiResponse<OtpVerification>> createOtpSessionDeviceID(
            @Body String params

    );

    @POST("api/v1/customer/submit/edit/id/device")
    Observable<ApiResponse<ReferralResponse>> submitOtpDeviceID(
            @Body String params

    );

    @POST("api/v1/customer/remove/edit/id/device")
    Observable<ApiResponse<PinVerification>> removeOtpSessionDeviceID(
            @Body String params

    );

    /**
     * Posts to the path without an OTP verb segment and decodes to the same PinVerification shape
     * as the remove call above it.
     */
    @POST("api/v1/customer/edit/id/device")
    Observable<ApiResponse<PinVerification>> changeDeviceId(
            @Body String params
    );

    /**
     * The v1 login PIN check decodes to PinSession, while the v2 check in validatePINLogged
     * decodes to PinValidation, so the two paths and their reply types cannot be swapped.
     */
    @POST("api/v1/customer/login/compare/pin")
    Observable<ApiResponse<PinSession>> validatePin(
            @Body String body
    );

    @POST("api/v2/customer/compare/pin")
    Observable<ApiResponse<PinValidation>> validatePINLogged(
            @Body String body
    );

    /**
     * Redeemed and purchased histories use separate list types and separate detail types below, so
     * each list call must stay paired with its own detail path and model.
     */
    @POST("api/v2/transaction/history/redeemed")
    Observable<ApiResponse<RedemptionListResponse>> getAllRedeemHistory(
            @Body String body
    );

    @POST("api/v2/transaction/history/purchased")
    Observable<ApiResponse<TransactionListResponse>> getAllPurchaseHistory(
            @Body String body
    );

    @POST("api/v2/transaction/history/purchased/detail")
    Observable<ApiResponse<Transaction>> getDetailPurchaseHistory(
            @Body String body
    );

    @POST("api/v2/transaction/history/redeemed/detail")
    Observable<ApiResponse<VoucherTransaction>> getDetailRedeemHistory(
            @Body String body
    );

    @POST("api/v2/message/count")
    Observable<ApiResponse<MessageCount>> getCountMessageNotRead(
            @Body String body
    );

    /**
     * The data field is decoded as a JSON array of InboxMessage; an empty array gives an empty
     * list.
     */
    @POST("api/v1/message/receiver")
    Observable<ApiResponse<List<InboxMessage>>> getAllMessages(
            @Body String body
    );

    @POST("api/v1/message/detail")
    Observable<ApiResponse<BroadcastMessage>> getSeldeDex(
            @Body String body
    );

    @POST("api/v1/message/update/state")
    Observable<ApiResponse<PinVerification>> updateReadMessage(
            @Body String body
    );

    @POST("api/v2/customer/logout")
    Observable<ApiResponse<PinVerification>> logout(
            @Body String body
    );

    /**
     * The only GET in this interface and the only endpoint with neither body nor parts. Its reply
     * is decoded straight to IpLookup without the ApiResponse wrapper, so the top-level JSON must
     * match IpLookup. Its path starts with v2 rather than api but still resolves against the same
     * base URL.
     */
    @GET("v2/api/check")
    Observable<IpLookup> getCountry(
    );

    @POST("api/v1/customer/add")
    Observable<ApiResponse<Account>> registerCustomer(
            @Body String body
    );

    /**
     * Customer and agent histories hit different paths but decode to the same
     * List<TopUpTransaction>, so one element type serves both replies.
     */
    @POST("api/v1/customer/sp/transaction/list")
    Observable<ApiResponse<List<TopUpTransaction>>> getHistorySuperPointCustomer(
            @Body String body
    );

    @POST("api/v1/sp-agent/transaction/list")
    Observable<ApiResponse<List<TopUpTransaction>>> getHistorySuperPointAgent(
            @Body String body
    );

    @POST("api/v1/super-points/transaction/detail")
    Observable<ApiResponse<TopUpTransaction>> getDetailHistorySuperPoint(
            @Body String body
    );

    @POST("api/v2/cancel/transaction")
    Observable<ApiResponse<VaPaymentResponse>> cancelCreateTransaction(
            @Body String body
    );

    @POST("api/v1/all/merchant")
    Observable<ApiResponse<List<SubCategory>>> getAllMerchant(
            @Body String body
    );

    /**
     * The v1 merchant list decodes to SubCategory elements and this v2 list to Category elements.
     * Category here is the imported app.model.data.Category, not the voucher Category used by
     * getAllCategoryVault.
     */
    @POST("api/v2/all/merchant")
    Observable<ApiResponse<List<Category>>> getMerchantNew(
            @Body String body
    );

    @POST("api/v1/super-points/transaction/portal/detail")
    Observable<ApiResponse<TopUpTransaction>> getDetailHistorySuperPointTopUpByAdmin(
            @Body String body
    );

    @POST("api/v1/customer/referral/update")
    Observable<ApiResponse<PinVerification>> updateReferralCode(
            @Body String body
    );

    @POST("api/v1/merchants/detail")
    Observable<ApiResponse<BusinessInfo>> getDataMerchant(
            @Body String body
    );

    /**
     * The fully qualified model2.VoucherDetail is needed because the short name VoucherDetail,
     * used by getDetailVaultGift and getDetailVault, is the imported app.voucher.model class;
     * switching either one would decode into the other shape.
     */
    @POST("api/v1/redeem-method/list")
    Observable<ApiResponse<List<app.voucher.model2.VoucherDetail>>> getRedeemMethod(
            @Body String body
    );

    @POST("api/v1/merchants/dashboard")
    Observable<ApiResponse<TransactionStatistics>> getDiagram(
            @Body String body
    );

    @POST("api/v1/super-points-agent/list")
    Observable<ApiResponse<List<UserProfile>>> getListAgent(
            @Body String body
    );

    @POST("api/v1/super-points-agent/topup")
    Observable<ApiResponse<ResultResponse>> transferSuperPoint(
            @Body String body
    );

    @POST("api/v1/super-points/transaction/portal/list")
    Observable<ApiResponse<List<TopUpTransaction>>> getHistorySuperPointTopUpByAdmin(
            @Body String body
    );

    @POST("api/v1/customer/create/register/otp")
    Observable<ApiResponse<OtpVerification>> createOtpSession(
            @Body String body
    );

    @POST("api/v1/customer/submit/register/otp")
    Observable<ApiResponse<ReferralResponse>> submitOtp(
            @Body String body
    );

    @POST("api/v1/customer/remove/register/otp")
    Observable<ApiResponse<PinVerification>> removeOtpSession(
            @Body String body
    );

    @POST("api/v1/blogs/list")
    Observable<ApiResponse<List<Article>>> getListBlog(
            @Body String body
    );

    @POST("api/v2/customer/linked/web")
    Observable<ApiResponse<List<DeviceSession>>> getListDeviceLogin(
            @Body String body
    );

    @POST("api/v2/customer/linked/web/logout")
    Observable<ApiResponse<PinVerification>> logoutOneWeb(
            @Body String body
    );

    @POST("api/v2/customer/linked/web/logout/all")
    Observable<ApiResponse<PinVerification>> logoutAllWeb(
            @Body String body
    );

    @POST("api/v2/customer/web/login/qr")
    Observable<ApiResponse<StatusResponse>> loginWeb(
            @Body String body
    );

    @POST("api/v1/customers/pre-register")
    Observable<ApiResponse<PinVerification>> preRegisterCustomer(@Body String body);

    @POST("api/v1/customers/register/validate-otp")
    Observable<ApiResponse<PinVerification>> validateOTPRegister(@Body String body);

    @POST("api/v1/stock/detail")
    Observable<ApiResponse<Voucher>> getDetailVoucherByIdStock(@Body String body);

    @POST("api/v2/vault/all")
    Observable<ApiResponse<List<MerchantCategory>>> getAllMerchantVault(@Body String body);

    @POST("api/v1/vault/detail/gift")
    Observable<ApiResponse<VoucherDetail>> getDetailVaultGift(
            @Body String body
    );

    @POST("api/v1/vault/gift/voucher/generate-share-link")
    Observable<ApiResponse<GiftDelivery>> shareVoucher(@Body String body);

    @POST("api/v1/vault/gift/voucher/confirm/generate-share-link")
    Observable<ApiResponse<PinVerification>> confirmShareVoucher(@Body String body);

    @POST("api/v1/vault/gift/voucher/activation/generate-share-link")
    Observable<ApiResponse<PinVerification>> activateVoucher(@Body String body);

    @POST("api/v2/gift/voucher/activation")
    Observable<ApiResponse<VaultInfo>> activateGift(@Body String body);

    /**
     * Written in full to use the gift vault package's SuccessResponse, because the short name
     * SuccessResponse is the imported payment class returned by acceptTransactionUseVoucher.
     */
    @POST("api/v2/gift/voucher/activation/cancel")
    Observable<ApiResponse<app.gift.vault.model.SuccessResponse>> declineGift(@Body String body);

    @POST("api/v1/vault/gift/voucher/activation/cancel")
    Observable<ApiResponse<PinVerification>> cancelVoucher(@Body String body);

    @POST("api/v1/customer/edit")
    Observable<ApiResponse<PinVerification>> editCustomer(@Body String body);

    @POST("api/v1/forgot-pin")
    Observable<ApiResponse<PinVerification>> forgetPIN(@Body String body);

    @POST("api/v1/request/change/pin")
    Observable<ApiResponse<AuthResponse>> requestChangePIN(@Body String body);

    @POST("api/v1/verify/change/pin")
    Observable<ApiResponse<AuthResponse>> verifyChangePIN(@Body String body);

    /**
     * Fully qualified to take app.voucher.model.Category, since the short name Category refers to
     * the imported app.model.data.Category.
     */
    @POST("api/v2/vault/category")
    Observable<ApiResponse<List<app.voucher.model.Category>>> getAllCategoryVault(
            @Body String body
    );

    @POST("api/v1/vault/detail")
    Observable<ApiResponse<VoucherDetail>> getDetailVault(
            @Body String body
    );

    @POST("api/v1/customer/update/country-code")
    Observable<ApiResponse<PinVerification>> updateCountryCode(
            @Body String body
    );

    @POST("api/v1/customer/check/phone")
    Observable<ApiResponse<PhoneCheckResult>> checkPhoneNumber(
            @Body String body
    );

    @POST("api/v1/customer/detail/phone")
    Observable<ApiResponse<CustomerCheckResponse>> getDetailCustomerByPhoneNumber(
            @Body String body
    );

    /**
     * EDC redemption history has its own paths and decodes to EdcRedemptionTransaction, not the
     * VoucherTransaction of the customer redeem detail.
     */
    @POST("api/v1/history-redemption/edc")
    Observable<ApiResponse<List<EdcRedemptionTransaction>>> getAllHistoryRedeem(
            @Body String body
    );

    @POST("api/v1/history-redemption/edc/detail")
    Observable<ApiResponse<EdcRedemptionTransaction>> getDetailHistoryRedeem(
            @Body String body
    );

    /**
     * With Object as the data type, Gson builds plain maps, lists, strings, doubles and booleans
     * instead of a model class, so callers must read fields out of that structure.
     */
    @POST("api/v1/merchant/detail")
    Observable<ApiResponse<Object>> getDetailMerchant(
            @Body String body
    );

    @POST("api/v1/vault/use/customer/accept")
    Observable<ApiResponse<SuccessResponse>> acceptTransactionUseVoucher(@Body String body);

    @POST("api/v1/vault/use/customer/cancel")
    Observable<ApiResponse<PinVerification>> cancelTransactionUseVoucher(@Body String body);

    @POST("api/v1/vault/use/customer/bulking/scan")
    Observable<ApiResponse<VoucherScanResult>> openBalkingVoucher(
            @Body String body);

    /**
     * The inner app.voucher.model.ApiResponse is a different class nested inside the outer
     * app.model.ApiResponse wrapper, so the reply's data field must itself match that inner class;
     * redeemBalkingVoucher below uses the same shape.
     */
    @POST("api/v1/vault/use/customer/bulking/branch")
    Observable<ApiResponse<app.voucher.model.ApiResponse>> redeemBranchVoucher(
            @Body String body);

    @POST("api/v1/vault/use/customer/bulking/redeem")
    Observable<ApiResponse<app.voucher.model.ApiResponse>> redeemBalkingVoucher(
            @Body String body);

    @POST("api/v1/vault/use/customer/scratch/use")
    Observable<ApiResponse<Marker>> useScratchVoucher(
            @Body String body);

    /**
     * Activating a scratch voucher decodes to Sentinel and using one decodes to Marker; the two
     * replies are distinct types.
     */
    @POST("api/v1/vault/use/customer/scratch")
    Observable<ApiResponse<Sentinel>> activateScratchVoucher(@Body String body);

    @POST("api/v2/gift/voucher/detail")
    Observable<ApiResponse<GiftRecord>> getDetailGift(
            @Body String body
    );

    @POST("api/v2/gift/voucher/all")
    Observable<ApiResponse<GiftList>> getAllGift(@Body String body);

    @POST("api/v2/gift/voucher/send")
    Observable<ApiResponse<VaultGiftMessage>> sendGift(
            @Body String body
    );

    @POST("api/v2/gift/count/voucher")
    Observable<ApiResponse<GiftList>> getCountGiftNotRead(
            @Body String body
    );

    @POST("api/v1/merchants/edc/list")
    Observable<ApiResponse<List<Merchant>>> getListEDC(
            @Body String body
    );

    @POST("api/v1/merchants/edc/update-status")
    Observable<ApiResponse<StatusResponse>> updateStatusEDC(
            @Body String body
    );

    @POST("api/v1/merchants/edc/register")
    Observable<ApiResponse<QrCode>> registerEDC(
            @Body String body
    );

    @POST("api/v1/merchants/edc/login")
    Observable<ApiResponse<QrCode>> loginEDC(
            @Body String body
    );

    @POST("api/v1/transaction/inquiry")
    Observable<ApiResponse<Payment>> checkAccountPostPaid(
            @Body String body
    );

    /**
     * Uses the payment package's StatusResponse, which is distinct from the imported
     * app.model.StatusResponse returned by loginWeb and updateStatusEDC.
     */
    @POST("api/v1/transaction/create/postpaid")
    Observable<ApiResponse<app.payment.model.StatusResponse>> payPostPaid(
            @Body String body
    );

    @POST("api/v1/vault/check")
    Observable<ApiResponse<Stock>> checkVaultByIdStock(
            @Body String body
    );

    /**
     * Top-up vouchers, stock by merchant and vault by merchant all decode to MerchantStock, so a
     * change to that class affects all three replies.
     */
    @POST("api/v2/super-points/stock")
    Observable<ApiResponse<MerchantStock>> getAllVoucherTopUp(
            @Body String body
    );

    @POST("api/v1/topup/points")
    Observable<ApiResponse<VaultStatusResponse>> topUpSuperPoint(
            @Body String body
    );

    @POST("api/v1/bills/epay")
    Observable<ApiResponse<VaultStatus>> topUpPhoneCreditEpay(
            @Body String body
    );

    @POST("api/v1/merchants/blank-voucher/detail")
    Observable<ApiResponse<StockDetailResponse>> getDetailVoucherBlank(
            @Body String body
    );

    @POST("api/v1/redeem/blank-voucher")
    @Multipart
    Observable<ApiResponse<PinVerification>> generateVoucher(
            @Part MultipartBody.Part file,
            @Part("price") RequestBody price,
            @Part("qty") RequestBody qty,
            @Part("tnc") RequestBody tnc,
            @Part("title") RequestBody title,
            @Part("redeem-method") RequestBody method,
            @Part("currency") RequestBody currency,
            @Part("id") RequestBody idVoucher,
            @Part("receive_voucher_code_via") RequestBody type
    );

    @POST("api/v1/merchants/voucher-stock")
    Observable<ApiResponse<StockListResponse>> getListVoucherGenerated(
            @Body String body
    );

    @POST("api/v1/merchants/voucher-stock/detail")
    Observable<ApiResponse<StockDetailResponse>> getDetailVoucherGenerated(
            @Body String body
    );

    @POST("api/v1/merchants/voucher-statistics")
    Observable<ApiResponse<VoucherStats>> getStatisticVoucher(
            @Body String body
    );

    @POST("api/v1/merchants/blank-voucher")
    Observable<ApiResponse<StockListResponse>> getListVoucherBlank(
            @Body String body
    );

    @POST("api/v1/create/transaction")
    Observable<ApiResponse<VaPaymentResponse>> createTransactionPoint(
            @Body String body);

    @POST("api/v1/bills/topup/game")
    Observable<ApiResponse<LoginResponse>> topUpGame(
            @Body String body
    );

    @POST("api/v1/bills/topup")
    Observable<ApiResponse<VoucherResponse>> topUpPhoneCredit(
            @Body String body
    );

    /**
     * Payment methods come back as a JSON array of BankInfo, whereas the merchant bank list
     * decodes into a single BankList object.
     */
    @POST("api/v1/payment-method")
    Observable<ApiResponse<List<BankInfo>>> getListBank(
            @Body String body
    );

    @POST("api/v1/merchant/bank/list")
    Observable<ApiResponse<BankList>> getListBankMerchant(
            @Body String body
    );

    @POST("api/v1/edc/nearest")
    Observable<ApiResponse<List<StoreLocation>>> getNearestEDC(
            @Body String body
    );

    @POST("api/v1/voucher/category/all/based/voucher")
    Observable<ApiResponse<CategoryListResponse>> getAllCategoryBasedVoucher(
            @Body String body
    );

    @POST("api/v2/stock/merchant")
    Observable<ApiResponse<MerchantStock>> getAllVoucherByMerchantAndSubCategory(
            @Body String body
    );

    @POST("api/v1/vault/customer/merchant")
    Observable<ApiResponse<MerchantStock>> getAllVaultByMerchant(
            @Body String body
    );

    @POST("api/v1/customer/home")
    Observable<ApiResponse<ReferralInfo>> getCustomerTier(
            @Body String body
    );

    @POST("api/v2/stock/merchant/redeem-method")
    Observable<ApiResponse<List<Voucher>>> checkPostPaid(
            @Body String body
    );

    @POST("api/v1/customers/register")
    Observable<ApiResponse<PinVerification>> registerCustomers(
            @Body String body
    );

    /**
     * The flash-sale, promotion and special-offer lists share FlashSaleList and differ only in the
     * last path segment.
     */
    @POST("api/v1/flash-sale/all/with-endtime")
    Observable<ApiResponse<FlashSaleList>> getAllFlashSale(
            @Body String body
    );

    /**
     * The data field decodes to a single JSON boolean; a null or missing value gives a null
     * Boolean, which a caller must check before unboxing.
     */
    @POST("api/v1/bank-transfer-active")
    Observable<ApiResponse<Boolean>> checkBankTransferStatus(
            @Body String body
    );

    @POST("api/v1/flash-sale/all/promotions")
    Observable<ApiResponse<FlashSaleList>> getAllPromotion(
            @Body String body
    );

    @POST("api/v1/flash-sale/all/special-offers")
    Observable<ApiResponse<FlashSaleList>> getAllSpecialOffer(
            @Body String body
    );

    /**
     * Unlike its neighbours, its reply is decoded straight to PinVerification with no ApiResponse
     * wrapper, so the top-level JSON must carry PinVerification's fields.
     */
    @POST("api/v2/customer/update/device")
    Observable<PinVerification> updateTokenAndDeviceId(
            @Body String params
    );

    /**
     * Each image endpoint takes one pre-built part, whose form name, file name and content type
     * the caller sets when building the MultipartBody.Part.
     */
    @Multipart
    @POST("api/v1/merchants/add-banner")
    Observable<ApiResponse<PinVerification>> addBannerMerchant(@Part MultipartBody.Part image);

    @Multipart
    @POST("api/v1/merchants/update-logo")
    Observable<ApiResponse<PinVerification>> editLogoMerchant(@Part MultipartBody.Part image);

    @Multipart
    @POST("api/v1/merchants/update-header-banner")
    Observable<ApiResponse<PinVerification>> editHeaderImageMerchant(@Part MultipartBody.Part image);

    @POST("api/v1/merchants/delete-banner")
    Observable<ApiResponse<PinVerification>> deleteBannerMerchant(@Body String body);

    @POST("api/v1/merchants/update-info")
    Observable<ApiResponse<PinVerification>> editDataMerchantGeneral(@Body String body);

    @POST("api/v1/merchants/update-bank-info")
    Observable<ApiResponse<PinVerification>> editDataMerchantBank(@Body String body);

    @POST("api/v1/voucher-category/register-merchant")
    Observable<ApiResponse<List<VoucherCategory>>> getCategoryMerchant(@Body String body);

    /**
     * Takes the same parts as generateVoucher plus blank_stock_id and posts them to the stock
     * update path; idCurrency is still sent under the form name currency.
     */
    @Multipart
    @POST("api/v1/merchants/voucher-stock/update")
    Observable<ApiResponse<PinVerification>> editVoucher(
            @Part MultipartBody.Part file,
            @Part("price") RequestBody price,
            @Part("qty") RequestBody qty,
            @Part("tnc") RequestBody tnc,
            @Part("title") RequestBody title,
            @Part("redeem-method") RequestBody method,
            @Part("currency") RequestBody idCurrency,
            @Part("id") RequestBody idVoucher,
            @Part("blank_stock_id") RequestBody idBlankStock,
            @Part("receive_voucher_code_via") RequestBody type
    );

    /**
     * The banner list adds one part per element, each keeping its own form name, so an empty list
     * sends no banner part. The remaining thirteen fields are sent under the snake_case names in
     * the annotations.
     */
    @Multipart
    @POST("api/v1/merchants/register")
    Observable<ApiResponse<PinVerification>> createMerchant(
            @Part List<MultipartBody.Part> banner,
            @Part("name") RequestBody name,
            @Part("description") RequestBody description,
            @Part("address") RequestBody address,
            @Part("company_name") RequestBody companyName,
            @Part("company_number") RequestBody companyNumber,
            @Part("company_email") RequestBody companyEmail,
            @Part("company_phone_number") RequestBody companyPhoneNumber,
            @Part("bank_id") RequestBody idBank,
            @Part("bank_account_number") RequestBody bankNumber,
            @Part("bank_account_name") RequestBody bankName,
            @Part("category_id") RequestBody idCategory,
            @Part("country") RequestBody country,
            @Part("bank_branch_name") RequestBody branchName
    );


    /**
     * Singleton that holds the shared language and builds OkHttp clients and Retrofit instances
     * pointing at BuildConfig.SERVER_URL. Connect and read timeouts are 10 seconds and the write
     * timeout is 30 seconds. No client is kept between calls, so each build call creates a fresh
     * OkHttpClient with its own connection pool and interceptor.
     */
    final class ApiFactory {
        /**
         * Assigned in the static block when the class is first loaded.
         */
        public static final RetrofitService.ApiFactory INSTANCE;
        /**
         * Static, so every ApiFactory object shares it. It starts as the empty string and is read
         * by getLanguage and each time an app client is built.
         */
        public static String language;

        public final void setLanguage(String value) {
            // A null language is rejected: checkParameterIsNotNull throws when given null, so the
            // previous value stays and the throw after it is never reached.
            if (value == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            // Clients already built are not affected; only services created after this call pass
            // the new language to their interceptor.
            RetrofitService.ApiFactory.language = value;
        }

        public final String getLanguage() {
            return RetrofitService.ApiFactory.language;
        }

        public final String getTime() {
            // Reads the current instant and formats its hours and minutes in GMT, whatever the
            // device's time zone; for example, 14:05:59 UTC gives "14:05".
            long millis = (new Date()).getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
            String formatted = simpleDateFormat.format(millis);
            Intrinsics.checkExpressionValueIsNotNull(formatted, "simpleDateFormat.format(millis)");
            return formatted;
        }

        // Decrypts the stored session with the device's Android ID; an empty string if that fails.
        @SuppressLint({"HardwareIds"})
        public final String getSession() {
            // Every failure path returns this value through the catch below.
            String session = "";
            try {
                // If the application instance is null, the else branch throws, and the catch turns
                // that into the empty string.
                Context context = BaseApp.Companion.getInstance();
                if (context != null) {
                    // The file name and the "Session" key must
                    // match wherever the session is written.
                    SharedPreferences preferences = context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
                    Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
                    CryptoUtil crypto = CryptoUtil.INSTANCE;
                    // A missing key gives the default, which still goes to decrypt. A null stored
                    // value reaches throwNpe, and the catch also turns that exception into the
                    // empty string.
                    String stored = preferences.getString("Session", "");
                    if (stored != null) {
                        // The device's Android ID serves as the decryption key, so the stored
                        // value must have been encrypted with this same ID.
                        String androidId = Settings.Secure.getString(BaseApp.Companion.getInstance().getContentResolver(), "android_id");
                        Intrinsics.checkExpressionValueIsNotNull(androidId, "Settings.Secure.getStrin\u2026ttings.Secure.ANDROID_ID)");
                        // Any exception thrown by decrypt is caught below and becomes the empty
                        // string.
                        return CryptoUtil.decrypt(stored, androidId);
                    }
                    Intrinsics.throwNpe();
                } else {
                    Intrinsics.checkParameterIsNotNull(null, "context");
                }
            } catch (Exception e) {
                return session;
            }
            throw null;
        }

        public final RetrofitService createAppService() {
            // The time, session and language are evaluated once here and passed to
            // HeaderInterceptor's constructor, so the interceptor keeps those values for the life
            // of this service. For example, a service built at 09:00 GMT holds "09:00", and after
            // a login, logout or setLanguage a new service is needed to carry the new values.
            OkHttpClient okHttpClient = (new OkHttpClient.Builder()).addInterceptor(new HeaderInterceptor(this.getTime(), this.getSession(), language)).connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build();
            // Retrofit requires the base URL to end in a slash because every endpoint path here is
            // relative. The RxJava2 adapter turns each call into an Observable, and Gson handles
            // both request bodies and replies.
            Retrofit retrofit = (new Retrofit.Builder()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(com.solvarex.solvarex.BuildConfig.SERVER_URL).client(okHttpClient).build();
            // Returns a dynamic proxy in which each interface method becomes a request built from
            // the annotations above.
            Object service = retrofit.create(RetrofitService.class);
            Intrinsics.checkExpressionValueIsNotNull(service, "retrofit.create(RetrofitService::class.java)");
            return (RetrofitService) service;
        }

        public final RetrofitService createPlayService() {
            // Uses DefaultRequestInterceptor instead of HeaderInterceptor, so building this client
            // never reads the stored session, time or language. Its base URL and timeouts match
            // createAppService.
            OkHttpClient okHttpClient = (new OkHttpClient.Builder()).addInterceptor(new DefaultRequestInterceptor()).connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build();
            Retrofit retrofit = (new Retrofit.Builder()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(com.solvarex.solvarex.BuildConfig.SERVER_URL).client(okHttpClient).build();
            Object service = retrofit.create(RetrofitService.class);
            Intrinsics.checkExpressionValueIsNotNull(service, "retrofit.create(RetrofitService::class.java)");
            return (RetrofitService) service;
        }

        /**
         * Returns the configured Retrofit rather than a service, so callers can create other
         * endpoint interfaces over the same header-carrying client; as in createAppService, the
         * interceptor values are fixed when this method runs.
         */
        public final Retrofit buildAppRetrofit() {
            OkHttpClient okHttpClient = (new OkHttpClient.Builder()).addInterceptor(new HeaderInterceptor(this.getTime(), this.getSession(), language)).connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build();
            Retrofit retrofit = (new Retrofit.Builder()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(com.solvarex.solvarex.BuildConfig.SERVER_URL).client(okHttpClient).build();
            Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     \u2026\n                .build()");
            return retrofit;
        }

        /**
         * Builds the same configuration as buildAppRetrofit, with a new client on every call.
         */
        public final Retrofit createAppRetrofit() {
            OkHttpClient okHttpClient = (new OkHttpClient.Builder()).addInterceptor(new HeaderInterceptor(this.getTime(), this.getSession(), language)).connectTimeout(10L, TimeUnit.SECONDS).readTimeout(10L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).build();
            Retrofit retrofit = (new Retrofit.Builder()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(com.solvarex.solvarex.BuildConfig.SERVER_URL).client(okHttpClient).build();
            Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     \u2026\n                .build()");
            return retrofit;
        }

        static {
            // Runs once, on first use of ApiFactory such as through RetrofitService.FACTORY.
            // Because language starts empty, clients built before setLanguage pass the empty
            // string to their interceptor.
            RetrofitService.ApiFactory instance = new RetrofitService.ApiFactory();
            INSTANCE = instance;
            language = "";
        }
    }


}

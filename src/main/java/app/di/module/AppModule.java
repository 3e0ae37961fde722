/*
 * Factory of presenters for activity screens, holding the activity it was built with. Each method
 * constructs a new instance and caches nothing, so two calls give two separate presenters.
 * AppComponent reads it for inputPinPresenter and its typed inject overloads, and PresenterFactory
 * and TransferAgentPresenterFactory call it statically.
 */
package app.di.module;

import android.app.Activity;

import app.agent.presenter.AgentPresenter;
import app.lanvolor.presenter.LanvoLorPresenter;
import app.lanvolor.presenter.LanvoLorPresenterImpl;
import app.selectbank.BankTransferPresenter;
import app.selectbank.BankTransferPresenterImpl;
import app.vault.detail.callbacks.VaultDetailPresenter;
import app.vault.detail.callbacks.VaultRequestPresenter;
import app.agent.presenter.TopUpContract;
import app.blog.ui.BlogPresenter;
import app.blog.ui.BlogPresenterContract;
import app.login.LoginWebPresenter;
import app.login.LoginWebPresenterImpl;
import app.lanvolor.contract.PaymentPresenter;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginPresenterImpl;
import app.merchant.SearchPresenter;
import app.merchant.SearchPresenterImpl;
import app.merchant.banner.ChangeMerchantPresenter;
import app.merchant.register.MerchantPresenterContract;
import app.merchant.setting.MerchantSettingPresenter;
import app.merchant.setting.MerchantSettingPresenterImpl;
import app.message.presenter.MessagePresenter;
import app.message.presenter.MessagePresenterImpl;
import app.otp.callbacks.OtpPresenter;
import app.otp.callbacks.OtpPresenterImpl;
import app.pin.presenter.InputPinPresenter;
import app.pinchange.PinPresenterImpl;
import app.presenter.edc.EdcListPresenterContract;
import app.presenter.edc.EdcPresenter;
import app.purchase.callbacks.PaymentContract;
import app.register.phonenumber.presenter.RegisterPhoneNumberPresenter;
import app.register.phonenumber.presenter.RegisterPhoneNumberPresenterImpl;
import app.topup.history.presenter.SuperPointPresenter;
import app.topup.history.presenter.TransferPresenter;
import app.ui.historyredeem.HistoryRedeemPresenter;
import app.ui.historyredeem.HistoryRedeemPresenterImpl;
import app.ui.merchantvault.MerchantVaultPresenter;
import app.ui.merchantvault.MerchantVaultPresenterImpl;
import app.ui.referral.redeem.ReferralCodeContract;
import app.ui.referral.redeem.ReferralCodePresenter;
import app.ui.store.detail.StorePresenterContract;
import app.vault.ui.VaultListPresenter;
import app.vault.ui.VaultListPresenterImpl;
import app.voucherlist.presenter.VoucherListPresenter;
import app.voucherlist.presenter.VoucherListPresenterImpl;
import app.zalsarel.ui.BelroRoPresenter;

/** Makes the presenters of the screens; each screen builds one with itself. */
public class AppModule {
    /**
     * The activity this module was built for. It is final, so one module belongs to one activity.
     */
    public final Activity activity;

    public AppModule(Activity activity) {
        this.activity = activity;
    }

    public BlogPresenterContract provideBlogPresenter() {
        return new BlogPresenter();
    }

    /**
     * Several classes named VoucherPresenter live in different packages, so each one is written
     * with its package in this file.
     */
    public PaymentContract providePaymentPresenter() {
        return new app.purchase.callbacks.VoucherPresenter();
    }

    /**
     * This method and provideAgentPresenter both build a new AgentPresenter, typed as the top-up
     * contract here and as the class itself below. The two results are separate objects.
     */
    public TopUpContract provideTopUpPresenter() {
        return new AgentPresenter();
    }

    public AgentPresenter provideAgentPresenter() {
        return new AgentPresenter();
    }

    /**
     * This is the app.pinchange implementation. provideInputPinPresenter instead gives
     * app.pin.presenter.PinPresenter, which AppComponent.inputPinPresenter returns.
     */
    public app.pinchange.PinPresenter providePinPresenter() {
        return new PinPresenterImpl();
    }

    public InputPinPresenter provideInputPinPresenter() {
        return new app.pin.presenter.PinPresenter();
    }

    public EdcListPresenterContract provideEdcListPresenter() {
        return new EdcPresenter();
    }

    public HistoryRedeemPresenter provideHistoryRedeemPresenter() {
        return new HistoryRedeemPresenterImpl();
    }

    public MerchantSettingPresenter provideMerchantSettingPresenter() {
        return new MerchantSettingPresenterImpl();
    }

    /**
     * The register and banner presenters are both classes named MerchantPresenter in different
     * packages. PresenterFactory.create returns the banner one.
     */
    public MerchantPresenterContract provideRegisterMerchantPresenter() {
        return new app.merchant.register.MerchantPresenter();
    }

    public ChangeMerchantPresenter provideChangeMerchantPresenter() {
        return new app.merchant.banner.MerchantPresenter();
    }

    /**
     * Also offered by ApiModule.
     */
    public VoucherListPresenter provideVoucherListPresenter() {
        return new VoucherListPresenterImpl();
    }

    public BelroRoPresenter provideBelroRoPresenter() {
        return new app.zalsarel.ui.VoucherPresenter();
    }

    public OtpPresenter provideOtpPresenter() {
        return new OtpPresenterImpl();
    }

    public SearchPresenter provideSearchPresenter() {
        return new SearchPresenterImpl();
    }

    /**
     * Also offered by ApiModule, so a screen holding only an AppModule can still get it.
     */
    public MessagePresenter provideMessagePresenter() {
        return new MessagePresenterImpl();
    }

    public LoginPresenter provideLoginPresenter() {
        return new LoginPresenterImpl();
    }

    public VaultListPresenter provideVaultPresenter() {
        return new VaultListPresenterImpl();
    }

    public MerchantVaultPresenter provideMerchantVaultPresenter() {
        return new MerchantVaultPresenterImpl();
    }

    public ReferralCodeContract provideReferralCodeContract() {
        return new ReferralCodePresenter();
    }

    /**
     * This method and selectBankPresenter lack the provide prefix. It makes the same class as
     * ApiModule.provideStorePresenter.
     */
    public StorePresenterContract storePresenter() {
        return new app.ui.store.detail.VoucherPresenter();
    }

    /**
     * The transfer contract is filled by SuperPointPresenter, and
     * TransferAgentPresenterFactory.create returns it.
     */
    public TransferPresenter provideTransferPresenter() {
        return new SuperPointPresenter();
    }

    public BankTransferPresenter selectBankPresenter() {
        return new BankTransferPresenterImpl();
    }

    /**
     * AppComponent.inject(DetailVaultActivity) stores this VaultRequestPresenter in the activity.
     */
    public VaultDetailPresenter provideVaultDetailPresenter() {
        return new VaultRequestPresenter();
    }

    /**
     * Used by AppComponent.inject(LanvoLorActivity).
     */
    public LanvoLorPresenter provideLanvoLorPresenter() {
        return new LanvoLorPresenterImpl();
    }

    public LoginWebPresenter provideLoginWebPresenter() {
        return new LoginWebPresenterImpl();
    }

    /**
     * Used by AppComponent.inject(RegisterPhoneNumberActivity).
     */
    public RegisterPhoneNumberPresenter provideRegisterPhoneNumberPresenter() {
        return new RegisterPhoneNumberPresenterImpl();
    }

    /**
     * Despite the merchant name, this returns the lanvolor payment presenter, which
     * AppComponent.inject(AllMerchantActivity) puts into that activity.
     */
    public PaymentPresenter provideMerchantPresenter() {
        return new app.lanvolor.contract.VoucherPresenter();
    }
}

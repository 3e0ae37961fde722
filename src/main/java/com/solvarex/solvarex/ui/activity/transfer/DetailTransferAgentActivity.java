/*
 * Shows a confirmation screen for sending an SP amount to another customer, identified by the
 * phone number and amount passed in the launching intent. onCreate decrypts the stored sender
 * profile and asks the presenter for the sender's tier data. showReferralInfo checks the sender's
 * credit balance against the amount and then asks for the recipient by phone. showBalance fills in
 * the recipient's name, phone and avatar, or closes the screen. The confirm button forwards the
 * same extras to ValidatePinTransferActivity, and views are looked up through a lazily filled
 * id-to-view map.
 */
package com.solvarex.solvarex.ui.activity.transfer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.data.customer.CustomerProfile;
import app.data.phone.PhoneDevice;
import app.referral.model.CustomerCheckResponse;
import app.referral.model.ReferralInfo;
import app.search.SearchRequest;
import app.topup.model.ResultResponse;
import app.topup.model.TopUpTransaction;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.di.module.TransferAgentPresenterFactory;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.helper.crypto.CryptoUtil;
import app.topup.history.presenter.DetailTransferAvatarLoader;
import app.topup.history.presenter.DetailTransferCloseListener;
import app.topup.history.presenter.DetailTransferConfirmClickListener;
import app.topup.history.presenter.DetailTransferNoInternetRetry;
import app.topup.history.presenter.DetailTransferNoInternetToast;
import app.topup.history.presenter.ExceptionPrintListener;
import app.topup.history.presenter.SuperPointPresenter;
import app.topup.history.presenter.TopUpHistoryView;
import app.topup.history.presenter.TransferPresenter;

import com.solvarex.solvarex.R;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import com.shashank.sony.fancytoastlib.FancyToast;

/**
 * Acts as the presenter's view; only showBalance, showReferralInfo, setLoading and showMessage do
 * work, and the history and filter callbacks are left empty.
 */
public final class DetailTransferAgentActivity extends AppCompatActivity implements TopUpHistoryView, View.OnClickListener {
    /**
     * Set in onCreate and released in onDestroy; the load calls cast it to SuperPointPresenter, so
     * a presenter of another type would throw ClassCastException there.
     */
    public TransferPresenter presenter;
    /**
     * Sender profile decoded in onCreate, assigned only when both intent extras are present;
     * showBalance compares the recipient's id against it.
     */
    public CustomerProfile user;
    /**
     * Raw map from view id (autoboxed Integer) to View, created on first use by findCachedView.
     */
    public HashMap viewCache;

    /**
     * onCreate assigns the field from the factory itself, so a value set before onCreate is
     * replaced.
     */
    public final void setPresenter(TransferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    @SuppressLint("HardwareIds")
    public void onCreate(Bundle bundle) {
        // Any throwable from setup is passed to rethrow and leaves onCreate unchanged, checked
        // ones included.
        try {
            super.onCreate(bundle);
            this.setContentView(R.layout.activity_detail_transfer_agent);
            // Builds the component and obtains the presenter from its module
            AppComponent.Builder builder = AppComponent.builder();
            builder.module = new AppModule(this);
            presenter = TransferAgentPresenterFactory.create(((AppComponent) builder.build()).module);

            // The view is attached before start so that callbacks triggered by start have a
            // target.
            presenter.attachView(this);
            presenter.start();

            Toolbar toolbar = (Toolbar) this.findCachedView(R.id.toolbarConfirmationTransferAgent);
            toolbar.setNavigationOnClickListener(new DetailTransferCloseListener(this));

            // An unset "Language" preference yields an empty string, which is passed to
            // setAppLocale as is.
            SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
            String language = sharedPreferences.getString("Language", "");
            LanguageManager languageManager = LanguageManager.create();
            languageManager.setAppLocale(this, language);

            // Without both extras nothing is loaded and the screen shows only its layout and
            // toolbar.
            if (getIntent().hasExtra("phoneNumber")
                    && getIntent().hasExtra("amount")) {
                Gson gson = new Gson();
                String preference = getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("DataUser", "");
                // The "DataUser" preference is decrypted with the device's ANDROID_ID as the key
                // argument.
                String dataUser = CryptoUtil.decrypt(preference, Settings.Secure.getString(getContentResolver(), "android_id"));

                user = gson.fromJson(dataUser, CustomerProfile.class);
                SearchRequest searchRequest = new SearchRequest();

                // Only the sender's id goes into the request used to load the tier data.
                searchRequest.setId(user.getId());
                // While loading, the status bar is darkened, the progress bar shown and the detail
                // layout hidden.
                if (NetworkChecker.create().isConnected(this)) {
                    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));

                    View progress = this.findCachedView(R.id.progressBarDetailTransfer);
                    progress.setVisibility(View.VISIBLE);
                    View constraintLayout = this.findCachedView(R.id.includeDetailTransfer);
                    constraintLayout.setVisibility(View.GONE);

                    ((SuperPointPresenter) presenter).loadCustomerTier(this, searchRequest);

                } else {
                    (new Handler()).postDelayed(new DetailTransferNoInternetToast(this), 0L);
                }

                // The raw extra is shown unformatted: an amount of "500" becomes "500 SP".
                String amountValue = getIntent().getStringExtra("amount") + " SP";
                TextView textView = (TextView) this.findCachedView(R.id.textViewAmountTransferAgentDetail);
                textView.setText(amountValue);

                Button button = (Button) this.findCachedView(R.id.button);
                // onClick checks which view was clicked, so the activity can serve as the
                // listener.
                button.setOnClickListener(this);

                button = (Button) this.findCachedView(R.id.buttonRefreshConnection);
                // The refresh button gets the same searchRequest, so it reloads the same sender's
                // data.
                button.setOnClickListener(new DetailTransferConfirmClickListener(this, searchRequest));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final TransferPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Rejects a transfer to oneself before checking whether the recipient exists; matching ids
     * toast and finish, an empty id is treated as user not found.
     */
    @Override
    public void showBalance(CustomerCheckResponse detailCustomerResponse) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        View progress = findCachedView(R.id.progressBarDetailTransfer);
        progress.setVisibility(View.GONE);

        String customerId = detailCustomerResponse.getCustomer().getId();
        if (Objects.equals(customerId, user.getId())) {
            String message = getResources().getString(R.string.text_you_cannot_transfer_to_yourself);
            FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.INFO, false).show();
            this.finish();
        } else {
            CharSequence id = detailCustomerResponse.getCustomer().getId();
            if (id.length() != 0) {
                // First and last names are joined with a single space.
                String name = detailCustomerResponse.getCustomer().getFirstName() + ' ' + detailCustomerResponse.getCustomer().getLastName();
                TextView textView = (TextView) findCachedView(R.id.textViewNameReciverTransferAgent);
                textView.setText(name);

                TextView textViewPhoneNumberReciverTransferAgent = (TextView) findCachedView(R.id.textViewPhoneNumberReciverTransferAgent);
                textViewPhoneNumberReciverTransferAgent.setText(detailCustomerResponse.getCustomer().getPhoneNumber());
                try {
                    // Get reference to the file
                    FirebaseStorage storage = FirebaseStorage.getInstance();
                    StorageReference storageReference = storage.getReference();
                    // The avatar is stored at "images/" plus the recipient id; the download URL
                    // resolves asynchronously, going to DetailTransferAvatarLoader on success and
                    // printed on failure.
                    storageReference = storageReference.child("images/" + detailCustomerResponse.getCustomer().getId());

                    storageReference.getDownloadUrl()
                            .addOnSuccessListener(new DetailTransferAvatarLoader(this))
                            .addOnFailureListener(ExceptionPrintListener.INSTANCE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                // Returning here skips the not-found branch below.
                return;
            }

            String message = getResources().getString(R.string.text_user_not_found);
            FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.INFO, false).show();
            this.finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (Objects.equals(view, (Button) this.findCachedView(R.id.button))) {
            Intent intent = new Intent(this, ValidatePinTransferActivity.class);
            intent = intent.putExtra("phoneNumber", getIntent().getStringExtra("phoneNumber"));
            intent = intent.putExtra("amount", getIntent().getStringExtra("amount"));
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the framework teardown.
        this.presenter.destroy();
    }

    @Override
    public void showHistory(List<TopUpTransaction> historySuperPointResponse) {
    }

    @Override
    public void showItem(TopUpTransaction historySuperPointResponse) {
    }

    /**
     * Both values are parsed as doubles, so a balance of "1000" against an amount of "1500" toasts
     * and finishes, while equal values proceed. A non-numeric string makes parseDouble throw
     * NumberFormatException, which is not caught here.
     */
    @Override
    public void showReferralInfo(ReferralInfo tierCustomer) {
        ReferralInfo.CustomerData customerData = tierCustomer.getCustomerData();
        double balance = Double.parseDouble(customerData.getCreditBalance());
        double amount = Double.parseDouble(getIntent().getStringExtra("amount"));
        if (balance < amount) {
            String message = getResources().getString(R.string.text_insufficient_super_point_balance);
            FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.INFO, false).show();
            this.finish();
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // Groups thousands and keeps up to three decimals using the default locale: 1234567.5
            // is shown as "1,234,567.5" before " SP" is appended.
            DecimalFormat dft = new DecimalFormat("###,###,###,###.###");
            customerData = tierCustomer.getCustomerData();
            String balanceValue = customerData.getCreditBalance();
            String totalText = stringBuilder.append(dft.format(Double.parseDouble(balanceValue))).append(" SP").toString();
            TextView textView = (TextView) findCachedView(R.id.textViewTotalPointTransferAngent);
            textView.setText(totalText);

            PhoneDevice phoneDevice = new PhoneDevice();
            // The recipient is looked up only by the phone number from the intent.
            phoneDevice.setPhoneNumber(this.getIntent().getStringExtra("phoneNumber"));

            // Same loading state as in onCreate, now for the recipient lookup.
            if (NetworkChecker.create().isConnected(this)) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));

                View progress = this.findCachedView(R.id.progressBarDetailTransfer);
                progress.setVisibility(View.VISIBLE);
                View constraintLayout = this.findCachedView(R.id.includeDetailTransfer);
                constraintLayout.setVisibility(View.GONE);

                ((SuperPointPresenter) presenter).checkCustomerPhone(this, phoneDevice);
            } else {
                (new Handler()).postDelayed(new DetailTransferNoInternetRetry(this), 0L);
            }

        }
    }

    @Override
    public void showFilterResult(ResultResponse transferSuperPointResponse) {
    }

    @Override
    public void appendHistory(List<TopUpTransaction> historySuperPointResponse) {
    }

    @Override
    public void showMoreHistory(List<TopUpTransaction> historySuperPointResponse) {
    }

    @Override
    public void showItemUpdate(TopUpTransaction historySuperPointResponse) {
    }

    /**
     * Only the status bar colour and the progress bar change; the detail layout's visibility is
     * left as it was.
     */
    @Override
    public void setLoading(boolean status) {
        View progress;
        int visibility;
        if (status) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));
            progress = this.findCachedView(R.id.progressBarDetailTransfer);
            visibility = View.VISIBLE;
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            progress = this.findCachedView(R.id.progressBarDetailTransfer);
            visibility = View.GONE;
        }
        progress.setVisibility(visibility);
    }

    @Override
    public void showMessage(String error) {
        FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
        this.finish();
    }

    /**
     * The first call for an id runs findViewById and stores the result; callers cast the returned
     * View to the expected widget type.
     */
    public View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(id);
        // A null stored for a missing id reads back as null, so that lookup is repeated on each
        // call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

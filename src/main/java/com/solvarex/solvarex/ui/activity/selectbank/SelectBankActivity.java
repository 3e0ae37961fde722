/*
 * Lets the user pick a payment method for a voucher and then opens SuperPointsPaymentActivity with
 * the choice. onCreate gets a presenter from an AppComponent built around an AppModule, attaches
 * itself as the presenter's view and reads the voucher, quantity, flash-sale and super-points
 * extras from the intent. With a connection it asks the presenter to check the transfer status,
 * which answers through showTransferStatus. That answer either asks for the bank list or builds a
 * category list here, and showBankList builds one from the banks it is given; each list goes into
 * a PaymentMethodAdapter in the same RecyclerView. The static setters write selectedBank and
 * typePayment, which onClick reads when the confirm button is pressed.
 */
package com.solvarex.solvarex.ui.activity.selectbank;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.helper.TransactionRepository;
import app.bank.BankCategory;
import app.payment.BankInfo;
import app.payment.TransactionItem;
import app.voucher.model.Voucher;
import app.ui.adapter.PaymentMethodAdapter;
import app.selectbank.VoucherResponseHandler;
import app.selectbank.BankTypeDataHandler;
import app.selectbank.PurchaseResponseHandler;
import app.selectbank.FinishClickListener;
import app.selectbank.BankTransferPresenter;
import app.selectbank.BankTransferPresenterImpl;
import app.selectbank.BankTransferView;
import app.selectbank.BankTypeDataReceiver;
import app.selectbank.BankTransferResponseHandler;

import dagger.internal.Preconditions;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.superpointspay.SuperPointsPaymentActivity;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.shashank.sony.fancytoastlib.FancyToast;
import app.util.AppUtils;

public final class SelectBankActivity extends AppCompatActivity implements BankTransferView, View.OnClickListener {
   /**
    * Lazily created map from view id to view, filled only by _$_findCachedViewById and used by
    * every method that touches the layout.
    */
   public HashMap _$_findViewCache;
   /**
    * Assigned in onCreate before any other use; getPresenter and the local checks throw if it is
    * still null.
    */
   public BankTransferPresenter presenter;
   /**
    * Stays null until setSelectedBank writes it; while null, the confirm intent carries no
    * "BankDetail" extra.
    */
   public BankInfo selectedBank;
   /**
    * An empty value means no payment method has been chosen, and onClick then refuses to open the
    * payment screen.
    */
   public String typePayment = "";
   /**
    * Replaced from the "dataVoucher" extra when present; otherwise it stays an empty Voucher,
    * whose price may be null and so sends showBankList into its catch branch.
    */
   public Voucher voucherData = new Voucher();
   /**
    * Multiplies the voucher price in showBankList's threshold check and is forwarded as "QTY"; it
    * stays 1 unless both voucher extras are present.
    */
   public int quantity = 1;
   /**
    * Both flash-sale strings are forwarded unchanged to the payment screen, as empty strings when
    * the flash-sale extras were absent.
    */
   public String priceFlashSale = "";
   public String pointsFlashSale = "";
   public boolean isFlashSale;
   /**
    * When true, the Super Points category is left out of every list, and the low-value and
    * failed-status paths start a point transaction instead.
    */
   public boolean isSuperPointsVoucher;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_select_bank);
      ((Toolbar)this._$_findCachedViewById(ViewIds.toolbarSelectBank)).setNavigationOnClickListener(new FinishClickListener(this));
      // appModule is set on the builder directly, and the presenter comes from that module's
      // selectBankPresenter; a null result makes checkNotNull throw with the given message.
      AppComponent.AppComponentBuilder componentBuilder = AppComponent.builder();
      componentBuilder.appModule = new AppModule(this);
      BankTransferPresenter providedPresenter = ((AppComponent)componentBuilder.build()).appModule.selectBankPresenter();
      Preconditions.checkNotNull(providedPresenter, "Cannot return null from a non-@Nullable @Provides method");
      this.presenter = providedPresenter;
      BankTransferPresenter attachingPresenter = this.presenter;
      // presenter was just assigned, so this check only fires if the field is null; it then throws
      // instead of calling attachView on null.
      if (attachingPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      // attachView runs before start and before checkTransferStatus, so the presenter already has
      // this view when its callbacks arrive.
      attachingPresenter.attachView(this);
      BankTransferPresenter startingPresenter = this.presenter;
      if (startingPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      startingPresenter.start();
      // A missing "Language" key yields an empty string, not null.
      SharedPreferences sharedPreferences = this.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
      Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
      String language = sharedPreferences.getString("Language", "");
      // The stored language from the "Solvarex" preferences is applied through setAppLocale on
      // this activity.
      LanguageManager languageManager = LanguageManager.create();
      if (language == null) {
         Intrinsics.throwNpe();
      }

      languageManager.setAppLocale(this, language);
      // Both "dataVoucher" and "qty" must be present; with either one missing, voucherData and
      // quantity keep their defaults.
      if (this.getIntent().hasExtra("dataVoucher") && this.getIntent().hasExtra("qty")) {
         Object voucher = (new Gson()).fromJson(this.getIntent().getStringExtra("dataVoucher"), Voucher.class);
         Intrinsics.checkExpressionValueIsNotNull(voucher, "Gson().fromJson(intent.g\u2026aultResponse::class.java)");
         this.voucherData = (Voucher)voucher;
         // The fallback of 1 is used only when "qty" holds no int value.
         this.quantity = this.getIntent().getIntExtra("qty", 1);
      }

      // All three flash-sale extras are required together; a key that is present but holds a null
      // string makes throwNpe throw NullPointerException.
      if (this.getIntent().hasExtra("isFlashSale") && this.getIntent().hasExtra("priceFlashSale") && this.getIntent().hasExtra("pointsFlashSale")) {
         // The default of true only applies when the "isFlashSale" extra holds no boolean.
         this.isFlashSale = this.getIntent().getBooleanExtra("isFlashSale", true);
         String flashSalePrice = this.getIntent().getStringExtra("priceFlashSale");
         if (flashSalePrice == null) {
            Intrinsics.throwNpe();
         }

         this.priceFlashSale = flashSalePrice;
         String flashSalePoints = this.getIntent().getStringExtra("pointsFlashSale");
         if (flashSalePoints == null) {
            Intrinsics.throwNpe();
         }

         this.pointsFlashSale = flashSalePoints;
      }

      // Without this extra, isSuperPointsVoucher stays false and the Super Points category is
      // offered.
      if (this.getIntent().hasExtra("isSuperPointsVoucher")) {
         this.isSuperPointsVoucher = this.getIntent().getBooleanExtra("isSuperPointsVoucher", true);
      }

      // With a connection, the transfer status check drives the list. Without one, only the
      // no-connection message and the payment include are shown, and the refresh
      // button is the way to retry.
      if (NetworkChecker.create().isConnected(this)) {
         // The progress bar stays up until showError or the showTransferStatus branch that builds
         // its own list hides it.
         this.showLoading(true);
         // The presenter is cast to BankTransferPresenterImpl because checkTransferStatus and
         // fetchBankList are only called on that type, so any other implementation would raise
         // ClassCastException here.
         BankTransferPresenter checkingPresenter = this.presenter;
         if (checkingPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         ((BankTransferPresenterImpl)checkingPresenter).checkTransferStatus(this);
      } else {
         FancyToast.makeText(this, AppUtils.getString(this, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
         View includePayment = this._$_findCachedViewById(ViewIds.includePayment);
         Intrinsics.checkExpressionValueIsNotNull(includePayment, "includePayment");
         // The include is shown only on the offline path, and a successful refresh hides it again.
         includePayment.setVisibility(View.VISIBLE);
      }

      ((Button)this._$_findCachedViewById(ViewIds.buttonKonfirmasiSelectBank)).setOnClickListener(this);
      ((Button)this._$_findCachedViewById(ViewIds.buttonRefreshConnection)).setOnClickListener(this);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Drops the pending bank list and status calls so their results do not reach this screen.
      if (this.presenter != null) {
         this.presenter.detachView();
      }
   }

   /**
    * Throws UninitializedPropertyAccessException rather than returning null.
    */
   public final BankTransferPresenter getPresenter() {
      BankTransferPresenter currentPresenter = this.presenter;
      if (currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      return currentPresenter;
   }

   public final void setPresenter(BankTransferPresenter newPresenter) {
      // A null argument is rejected with an exception before the field changes.
      Intrinsics.checkParameterIsNotNull(newPresenter, "<set-?>");
      this.presenter = newPresenter;
   }

   @Override
   public void showLoading(boolean isLoading) {
      // Both branches look up the same progress bar and differ only in the visibility they set,
      // VISIBLE or GONE.
      View progressBar;
      int visibility;
      if (isLoading) {
         progressBar = this._$_findCachedViewById(ViewIds.progressBarPayment);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarPayment");
         visibility = View.VISIBLE;
      } else {
         progressBar = this._$_findCachedViewById(ViewIds.progressBarPayment);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarPayment");
         visibility = View.GONE;
      }

      progressBar.setVisibility(visibility);
   }

   @Override
   public void showError(String error) {
      // error must be non-null; the progress bar is hidden before the warning toast is shown.
      Intrinsics.checkParameterIsNotNull(error, "error");
      this.showLoading(false);
      FancyToast.makeText(this, error, FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
   }

   @Override
   public void showBankList(List<BankInfo> paymentMethodResponse) {
      // The presenter's banks only go into the Transfer Bank category; every other category gets
      // an empty bank list.
      Intrinsics.checkParameterIsNotNull(paymentMethodResponse, "paymentMethodResponse");
      // Every branch below assigns this list, and its order sets the order of the adapter's rows.
      ArrayList<BankCategory> listBankType = null;

      try {
         // For example, price "30000" with quantity 2 gives 60000, so an IDR order also gets the
         // transfer category, while "20000" with quantity 2 gives 40000 and does not. A product
         // above Integer.MAX_VALUE wraps to a negative int and takes the low-value branch. A null
         // or non-numeric price throws and ends in the catch block.
         String price = this.voucherData.getPrice();
         if (price == null) {
            Intrinsics.throwNpe();
         }

         // Bank transfer is only offered for IDR orders of at least 50000
         if (Integer.parseInt(price) * this.quantity >= 50000 && StringsKt.equals(this.voucherData.getCurrency(), "IDR", false)) {
            // Super-points vouchers get Debit then Transfer Bank; other vouchers get Super Points,
            // Debit, then Transfer Bank.
            if (this.isSuperPointsVoucher) {
               BankCategory debitCategory = new BankCategory();
               // The icon is stored as the drawable resource id converted to a string.
               debitCategory.setIcon(String.valueOf(R.drawable.ic_debit));
               debitCategory.setName(this.getResources().getString(R.string.text_cc_debit));
               debitCategory.setBank(new ArrayList<>());
               BankCategory transferCategory = new BankCategory();
               transferCategory.setIcon(String.valueOf(R.drawable.ic_bank));
               transferCategory.setName(this.getResources().getString(R.string.text_transfer_bank));
               transferCategory.setBank(paymentMethodResponse);
               listBankType = new ArrayList<>();
               listBankType.add(debitCategory);
               listBankType.add(transferCategory);
            } else {
               BankCategory superPointsCategory = new BankCategory();
               superPointsCategory.setIcon(String.valueOf(R.drawable.ic_superpoint));
               superPointsCategory.setName(this.getResources().getString(R.string.text_super_points));
               superPointsCategory.setBank(new ArrayList<>());
               BankCategory debitCategory = new BankCategory();
               debitCategory.setIcon(String.valueOf(R.drawable.ic_debit));
               debitCategory.setName(this.getResources().getString(R.string.text_cc_debit));
               debitCategory.setBank(new ArrayList<>());
               BankCategory transferCategory = new BankCategory();
               transferCategory.setIcon(String.valueOf(R.drawable.ic_bank));
               transferCategory.setName(this.getResources().getString(R.string.text_transfer_bank));
               transferCategory.setBank(paymentMethodResponse);
               listBankType = new ArrayList<>();
               listBankType.add(superPointsCategory);
               listBankType.add(debitCategory);
               listBankType.add(transferCategory);
            }
         } else {
            if (this.isSuperPointsVoucher) {
               // Low-value super-points orders show progress and start a point transaction for the
               // voucher's stock id, with quantity 1 and a fixed transaction type string;
               // PurchaseResponseHandler gets the reply, and only the Debit category is listed.
               this.showLoading(true);
               TransactionItem transactionItem = new TransactionItem();
               transactionItem.setId(this.voucherData.getIdStock());
               transactionItem.setQuantity(1);
               transactionItem.setTransactionType("A156D975-F7F3-4DFA-87FD-EB88F6F6BECD");
               TransactionRepository.create().createTransactionPoint2(this, transactionItem, new PurchaseResponseHandler(this));
               BankCategory debitCategory = new BankCategory();
               debitCategory.setIcon(String.valueOf(R.drawable.ic_debit));
               debitCategory.setName(this.getResources().getString(R.string.text_cc_debit));
               debitCategory.setBank(new ArrayList<>());
               listBankType = new ArrayList<>();
               listBankType.add(debitCategory);
            } else {
               BankCategory superPointsCategory = new BankCategory();
               superPointsCategory.setIcon(String.valueOf(R.drawable.ic_superpoint));
               superPointsCategory.setName(this.getResources().getString(R.string.text_super_points));
               superPointsCategory.setBank(new ArrayList<>());
               BankCategory debitCategory = new BankCategory();
               debitCategory.setIcon(String.valueOf(R.drawable.ic_debit));
               debitCategory.setName(this.getResources().getString(R.string.text_cc_debit));
               debitCategory.setBank(new ArrayList<>());
               listBankType = new ArrayList<>();
               listBankType.add(superPointsCategory);
               listBankType.add(debitCategory);
            }
         }
      } catch (Exception e) {
         // Reached when the price is null (throwNpe), is not a number, or anything else in the try
         // block throws. It builds the same categories as the low-value branch, but super-points
         // replies go to VoucherResponseHandler.
         if (this.isSuperPointsVoucher) {
            this.showLoading(true);
            TransactionItem transactionItem = new TransactionItem();
            transactionItem.setId(this.voucherData.getIdStock());
            transactionItem.setQuantity(1);
            transactionItem.setTransactionType("A156D975-F7F3-4DFA-87FD-EB88F6F6BECD");
            TransactionRepository.create().createTransactionPoint2(this, transactionItem, new VoucherResponseHandler(this));
            BankCategory debitCategory = new BankCategory();
            debitCategory.setIcon(String.valueOf(R.drawable.ic_debit));
            debitCategory.setName(this.getResources().getString(R.string.text_cc_debit));
            debitCategory.setBank(new ArrayList<>());
            listBankType = new ArrayList<>();
            listBankType.add(debitCategory);
         } else {
            BankCategory superPointsCategory = new BankCategory();
            superPointsCategory.setIcon(String.valueOf(R.drawable.ic_superpoint));
            superPointsCategory.setName(this.getResources().getString(R.string.text_super_points));
            superPointsCategory.setBank(new ArrayList<>());
            BankCategory debitCategory = new BankCategory();
            debitCategory.setIcon(String.valueOf(R.drawable.ic_debit));
            debitCategory.setName(this.getResources().getString(R.string.text_cc_debit));
            debitCategory.setBank(new ArrayList<>());
            listBankType = new ArrayList<>();
            listBankType.add(superPointsCategory);
            listBankType.add(debitCategory);
         }
      }

      // Each list built above goes to the adapter together with a BankTypeDataHandler bound to
      // this activity.
      RecyclerView.Adapter adapterPaymentMethdod = new PaymentMethodAdapter(this, listBankType, new BankTypeDataHandler(this));
      RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclearViewSelectPaymentMethod);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclearViewSelectPaymentMethod");
      // Nested scrolling is turned off on the list.
      recyclerView.setNestedScrollingEnabled(false);
      RecyclerView layoutRecyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclearViewSelectPaymentMethod);
      if (layoutRecyclerView != null) {
         // The literal 1 is LinearLayoutManager.VERTICAL, and false keeps the layout unreversed.
         layoutRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      }

      RecyclerView adapterRecyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclearViewSelectPaymentMethod);
      if (adapterRecyclerView != null) {
         adapterRecyclerView.setAdapter(adapterPaymentMethdod);
      }

      // The adapter is refreshed after it is attached so the new list is drawn.
      adapterPaymentMethdod.notifyDataSetChanged();
   }

   @Override
   public void showTransferStatus(boolean checkStatus) {
      if (checkStatus) {
         BankTransferPresenter currentPresenter = this.presenter;
         if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
         }

         ((BankTransferPresenterImpl)currentPresenter).fetchBankList(this);
      } else if (this.isSuperPointsVoucher) {
         // No list is built on this path and the progress bar stays visible;
         // BankTransferResponseHandler receives the transaction reply, using the same stock id,
         // quantity 1 and type string as showBankList.
         TransactionItem transactionItem = new TransactionItem();
         transactionItem.setId(this.voucherData.getIdStock());
         transactionItem.setQuantity(1);
         transactionItem.setTransactionType("A156D975-F7F3-4DFA-87FD-EB88F6F6BECD");
         TransactionRepository.create().createTransactionPoint2(this, transactionItem, new BankTransferResponseHandler(this));
      } else {
         // This branch hides the progress bar itself before showing the two non-bank categories.
         this.showLoading(false);
         BankCategory superPointsCategory = new BankCategory();
         superPointsCategory.setIcon(String.valueOf(R.drawable.ic_superpoint));
         superPointsCategory.setName(this.getResources().getString(R.string.text_super_points));
         superPointsCategory.setBank(new ArrayList<>());
         BankCategory debitCategory = new BankCategory();
         debitCategory.setIcon(String.valueOf(R.drawable.ic_debit));
         debitCategory.setName(this.getResources().getString(R.string.text_cc_debit));
         debitCategory.setBank(new ArrayList<>());
         ArrayList<BankCategory> listBankType = new ArrayList<>();
         listBankType.add(superPointsCategory);
         listBankType.add(debitCategory);

         // This path uses BankTypeDataReceiver rather than the one used by
         // showBankList.
         RecyclerView.Adapter adapterPaymentMethdod = new PaymentMethodAdapter(this, listBankType, new BankTypeDataReceiver(this));
         RecyclerView recyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclearViewSelectPaymentMethod);
         Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclearViewSelectPaymentMethod");
         recyclerView.setNestedScrollingEnabled(false);
         RecyclerView layoutRecyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclearViewSelectPaymentMethod);
         if (layoutRecyclerView != null) {
            layoutRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
         }

         RecyclerView adapterRecyclerView = (RecyclerView)this._$_findCachedViewById(ViewIds.recyclearViewSelectPaymentMethod);
         if (adapterRecyclerView != null) {
            adapterRecyclerView.setAdapter(adapterPaymentMethdod);
         }

         adapterPaymentMethdod.notifyDataSetChanged();
      }

   }

   @Override
   public void onClick(View v) {
      // The view is compared with the cached confirm button, so both refer to the same instance.
      if (Intrinsics.areEqual(v, (Button)this._$_findCachedViewById(ViewIds.buttonKonfirmasiSelectBank))) {
         // Progress is shown before validation and hidden again at once if no payment type is set.
         this.showLoading(true);
         CharSequence selectedType = this.typePayment;
         if (selectedType.length() == 0) {
            this.showLoading(false);
            FancyToast.makeText(this, this.getString(R.string.text_select_payment_method), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
         } else {
            Intent paymentIntent;
            // The chosen bank is serialised with Gson into the "BankDetail" extra only when one
            // exists.
            if (this.selectedBank != null) {
               paymentIntent = (new Intent(this, SuperPointsPaymentActivity.class)).putExtra("IdStock", this.voucherData.getIdStock()).putExtra("QTY", this.quantity).putExtra("TypePayment", this.typePayment).putExtra("BankDetail", (new Gson()).toJson(this.selectedBank));
            } else {
               paymentIntent = (new Intent(this, SuperPointsPaymentActivity.class)).putExtra("IdStock", this.voucherData.getIdStock()).putExtra("QTY", this.quantity).putExtra("TypePayment", this.typePayment);
            }

            // The flash-sale extras are always added, as false and empty strings when absent;
            // request code 100 is the one onActivityResult checks.
            this.startActivityForResult(paymentIntent.putExtra("isFlashSale", this.isFlashSale).putExtra("priceFlashSale", this.priceFlashSale).putExtra("pointsFlashSale", this.pointsFlashSale), 100);
         }
      } else if (Intrinsics.areEqual(v, (Button)this._$_findCachedViewById(ViewIds.buttonRefreshConnection))) {
         // A refresh repeats checkTransferStatus, which drives the list as in onCreate. It also
         // hides the payment include again.
         if (NetworkChecker.create().isConnected(this)) {
            // A successful refresh also sets the status bar colour to colorBlackProgress.
            Window window = this.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlackProgress));
            this.showLoading(true);
            View includePayment = this._$_findCachedViewById(ViewIds.includePayment);
            Intrinsics.checkExpressionValueIsNotNull(includePayment, "includePayment");
            includePayment.setVisibility(View.GONE);
            BankTransferPresenter refreshPresenter = this.presenter;
            if (refreshPresenter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }

            ((BankTransferPresenterImpl)refreshPresenter).checkTransferStatus(this);
         } else {
            FancyToast.makeText(this, AppUtils.getString(this, R.string.text_no_internet_connection), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
         }
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only the request code is checked; for 100 the progress bar is hidden whatever the result
      // code or data.
      if (requestCode == 100) {
         View progressBar = this._$_findCachedViewById(ViewIds.progressBarPayment);
         Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBarPayment");
         progressBar.setVisibility(View.GONE);
      }

   }

   /**
    * The first call creates the map. A view that findViewById cannot find is stored as null, so
    * get returns null again and later calls repeat the lookup. Ids are boxed to Integer keys.
    */
   public View _$_findCachedViewById(int viewId) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this._$_findViewCache.put(viewId, view);
      }

      return view;
   }

   /**
    * Writes the field directly on the given activity; onClick later serialises it into the payment
    * intent.
    */
   public static final void setSelectedBank(SelectBankActivity activity, BankInfo bank) {
      activity.selectedBank = bank;
   }

   /**
    * The value written here decides whether confirm proceeds: an empty string blocks it with the
    * select-payment-method toast.
    */
   public static final void setTypePayment(SelectBankActivity activity, String type) {
      activity.typePayment = type;
   }
}

/*
 * Shows a pending bank transfer and lets the user attach and upload a receipt image for it.
 * onCreate decodes the transaction, voucher and bank details from Gson JSON intent extras and
 * reads the price extra. It fills the labels, loads the transfer instructions into a WebView and
 * starts a countdown to the transaction's end time. An image from the crop screen or the gallery
 * arrives in onActivityResult, is downsampled by decodeScaledBitmap and shown, and its Uri is kept
 * in proofUri. uploadProof later sends that Uri with the transaction id as a multipart POST. Every
 * view lookup goes through findCachedViewById, which memoizes findViewById results in viewCache.
 */
package com.solvarex.solvarex.ui.activity.transferbank;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.theartofdev.edmodo.cropper.CropImage;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.payment.BankInfo;
import app.payment.VaPaymentResponse;
import app.voucher.model.Voucher;
import app.helper.LanguageManager;
import app.transferbank.proof.CancelPaymentClickListener;
import app.transferbank.proof.ProofCountDownTimer;
import app.transferbank.proof.UploadProofErrorHandler;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

import unnamed.UploadProofTransferClickListener;
import com.shashank.sony.fancytoastlib.FancyToast;
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;
import net.gotev.uploadservice.HttpUploadRequest;

/**
 * Class ini digunakan untuk mengatur tampilan bukti transfer
 *
 * @source : UploadProofTransferActivity
 */
public final class UploadProofTransferActivity extends AppCompatActivity {
    /**
     * Grouping pattern with up to three fraction digits, built in the constructor; with comma
     * grouping symbols, 1500000 formats as "1,500,000". It formats both the total and the voucher
     * price.
     */
    public final DecimalFormat priceFormat;
    public BankInfo bankDetail;
    public VaPaymentResponse transactionResponse;
    public String totalPay;
    /**
     * Fixed at 71 in the constructor and matched against requestCode in onActivityResult.
     */
    public final int galleryRequestCode;
    /**
     * Fixed at 123; it links the requestPermissions call in onCreate to the check in
     * onRequestPermissionsResult.
     */
    public final int storagePermissionRequestCode;
    /**
     * Written by both image paths in onActivityResult and read by uploadProof. It stays null until
     * an image is chosen, and a remote image shown from the ImageProofTransfer extra does not set
     * it.
     */
    public Uri proofUri;
    /**
     * Raw map from boxed view id to View, created lazily on the first findCachedViewById call.
     */
    public HashMap viewCache;

    public Voucher voucher;
    /**
     * Created only when onCreate finds all four required extras, so it can be null when onDestroy
     * runs.
     */
    private ProofCountDownTimer proofTimer;

    @SuppressLint("MissingSuperCall")
    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 203 is the request code handled as a crop result; CropImage.getActivityResult pulls the
        // CropResult out of data before resultCode is checked.
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                ImageView imageView = (ImageView) findCachedViewById(R.id.imageViewAddImageTransferBank);

                // The cropped Uri is shown first and then replaced on the next steps by the
                // downscaled bitmap decoded from the same Uri.
                imageView.setImageURI(result.getUri());
                proofUri = result.getUri();

                if (proofUri == null) {
                    throw new NullPointerException();
                }
                Bitmap bitmap = decodeScaledBitmap(proofUri);
                imageView.setImageBitmap(bitmap);
                ImageView changeImageView = (ImageView) findCachedViewById(R.id.imageViewChangeImageTransferBank);
                // Both image paths end the same way: the change icon and the upload button appear
                // next to the new preview.
                changeImageView.setVisibility(View.VISIBLE);
                Button uploadButton = (Button) findCachedViewById(R.id.buttonUploadProofOfPayment);
                uploadButton.setVisibility(View.VISIBLE);
            } else if (resultCode == 204) {
                // A result code of 204 shows a long error toast made of the localized crop-failure
                // text followed by the result's error.
                CharSequence failedText = getResources().getText(R.string.text_cropping_failed);
                FancyToast.makeText(this, failedText.toString() + ": " + result.getError(), Toast.LENGTH_LONG, FancyToast.ERROR, false).show();
            }
        }

        // A separate check rather than an else branch: a gallery pick needs RESULT_OK and a
        // non-null data Uri, and that Uri is used as is with no crop step.
        if (requestCode == galleryRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            proofUri = data.getData();

            Bitmap bitmap = decodeScaledBitmap(proofUri);
            ImageView imageView = (ImageView) findCachedViewById(R.id.imageViewAddImageTransferBank);
            imageView.setImageBitmap(bitmap);
            ImageView changeImageView = (ImageView) findCachedViewById(R.id.imageViewChangeImageTransferBank);
            changeImageView.setVisibility(View.VISIBLE);
            Button uploadButton = (Button) findCachedViewById(R.id.buttonUploadProofOfPayment);
            uploadButton.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Returns the first decode at least 500 pixels wide, trying inSampleSize 5, 3, 2 and then 1.
     * For example, if sample 5 yields 400 pixels and sample 3 yields 800, the 800-pixel bitmap is
     * returned. A narrow image runs through all four tries, and the full-size decode at 1 is
     * returned. The pre-increment in the loop condition keeps the index within 0 to 3.
     */
    public final Bitmap decodeScaledBitmap(Uri path) {
        int scaler = 0;
        int[] scalerArray = new int[]{5,3,2,1};

        int inSimpleSize;
        Bitmap bitmap;

        // Start with the strongest downsampling and lower it until the bitmap is at least 500px wide
        do {
            inSimpleSize = scalerArray[scaler];

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = inSimpleSize;

            AssetFileDescriptor fileDescriptor = null;
            try {
                fileDescriptor = getContentResolver().openAssetFileDescriptor(path, "r");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // An open failure is only printed, so this check turns an unreadable Uri into a
            // NullPointerException for the caller.
            if (fileDescriptor == null) {
                throw new NullPointerException();
            }

            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor(), null, options);
            // Each try closes its descriptor before the next try opens a fresh one, so repeated
            // decodes do not leave descriptors open.
            try {
                fileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } while(bitmap.getWidth() < 500 && ++scaler < scalerArray.length);

        return bitmap;

    }

    /**
     * Builds a POST to SERVER_URL plus the upload-receipt path, with time and session headers from
     * RetrofitService.FACTORY. It attaches the image as the "receipt" file and the transaction id
     * as the "id" parameter, starts the upload, then subscribes UploadProofErrorHandler with this
     * activity as context and lifecycle owner. Every null check throws inside the try, so a
     * missing image or transaction only prints a stack trace and sends no request.
     */
    @SuppressWarnings({"deprecation", "ALL"})
    public final void uploadProof() {
        try {
            String endUrl = com.solvarex.solvarex.BuildConfig.SERVER_URL + "api/v1/transaction/upload-receipt";
            MultipartUploadRequest requestBuilder = new MultipartUploadRequest(this, endUrl)
                    .setMethod("POST")
                    .addHeader("time", RetrofitService.FACTORY.getTime())
                    .addHeader("session", RetrofitService.FACTORY.getSession());

            Uri fileUri = proofUri;
            if (fileUri == null) {
                throw new NullPointerException();
            }

            String filePath = "content".equals(fileUri.getScheme()) ? fileUri.toString() : fileUri.getPath();
            if (filePath == null) {
                throw new NullPointerException();
            }
            HttpUploadRequest fileRequest = requestBuilder.addFileToUpload(filePath, "receipt", null, null);
            VaPaymentResponse transactionTemp = transactionResponse;
            if (transactionTemp == null) {
                throw new NullPointerException();
            }

            String transactionId = transactionTemp.getTransactionId();
            if (transactionId == null) {
                throw new NullPointerException();
            }

            ((MultipartUploadRequest) fileRequest.addParameter("id", transactionId)).startUpload();
            requestBuilder.subscribe(this, this, new UploadProofErrorHandler(this));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static accessors that reach this instance's transaction and its upload from code that holds
     * only the activity reference.
     */
    public static final VaPaymentResponse getTransactionResponse(UploadProofTransferActivity activity) {
        return activity.transactionResponse;
    }

    public static final void startUpload(UploadProofTransferActivity activity) {
        activity.uploadProof();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_proof_transfer);
        // Builds the AppComponent around an AppModule for this activity and injects into it before
        // any other setup.
        AppComponent.AppComponentBuilder componentBuilder = AppComponent.builder();
        componentBuilder.appModule = new AppModule(this);
        ((AppComponent) componentBuilder.build()).inject(this);

        // Reads the saved language from the "Solvarex" preferences, with an empty default. The
        // value sets the app locale here and also picks the voucher-name word order further down.
        SharedPreferences sharedPreferences = this.getSharedPreferences("Solvarex", MODE_PRIVATE);
        final String languageString = sharedPreferences.getString("Language", "");
        if (languageString == null) {
            throw new NullPointerException();
        }
        new LanguageManager().setAppLocale(this, languageString);

        // The rationale branch is empty, so the storage permission is requested whenever it is
        // missing. The answer arrives in onRequestPermissionsResult under code 123.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                //  Do Nothing
            }
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, this.storagePermissionRequestCode);
        }

        // All four extras must be present. Without them only the copy and cancel listeners at the
        // end are set, and no timer starts.
        if (this.getIntent().hasExtra("CreateTransactionResponse")
                && this.getIntent().hasExtra("Price")
                && this.getIntent().hasExtra("Voucher")
                && this.getIntent().hasExtra("BankDetail")
        ) {
            this.bankDetail = (new Gson().fromJson(this.getIntent().getStringExtra("BankDetail"), BankInfo.class));
            this.voucher = (new Gson().fromJson(this.getIntent().getStringExtra("Voucher"), Voucher.class));
            this.transactionResponse = (new Gson().fromJson(this.getIntent().getStringExtra("CreateTransactionResponse"), VaPaymentResponse.class));

            StringBuilder stringBuilder = new StringBuilder();
            String getPrice = this.getIntent().getStringExtra("Price");

            if (getPrice == null) {
                throw new NullPointerException();
            }

            // The Price extra is parsed as a double, formatted and followed by the voucher
            // currency; for example, "150000" with "IDR" gives "150,000 IDR".
            this.totalPay = (stringBuilder.append(priceFormat.format(Double.parseDouble(getPrice))).append(' ').append(voucher.getCurrency())).toString();
            // The voucher's own price is formatted the same way. When the voucher or its price is
            // null, the text starts with an empty string, so only a space and the currency remain,
            // as in " IDR".
            StringBuilder priceBuilder = (new StringBuilder()).append((voucher == null || (getPrice = voucher.getPrice()) == null) ? "" : priceFormat.format(Double.parseDouble(getPrice))).append(' ');
            Voucher currentVoucher = voucher;
            String price = priceBuilder.append((currentVoucher == null)?null:currentVoucher.getCurrency()).toString();

            // For an existing receipt, Picasso loads the URL into the preview. The tutorial,
            // warning, account details and countdown labels are hidden, and the change and upload
            // controls are shown at once.
            if(getIntent().hasExtra("ImageProofTransfer")){
                int id = R.id.imageViewAddImageTransferBank;
                String url = getIntent().getStringExtra("ImageProofTransfer");

                Picasso.get().load(url).into(((ImageView)this.findCachedViewById(id)));
                View targetView = this.findCachedViewById(R.id.includeTutorial);
                targetView.setVisibility(View.GONE);
                TextView textView = (TextView)this.findCachedViewById(R.id.textViewTransferWarning);
                textView.setVisibility(View.GONE);
                textView = (TextView)this.findCachedViewById(R.id.textViewMerchantAccountDetails);
                textView.setVisibility(View.GONE);
                textView = (TextView)this.findCachedViewById(R.id.textViewTitleEndsIn);
                textView.setVisibility(View.GONE);
                textView = (TextView)this.findCachedViewById(R.id.textViewDateExpired);
                textView.setVisibility(View.GONE);

                targetView = this.findCachedViewById(R.id.imageViewChangeImageTransferBank);
                targetView.setVisibility(View.VISIBLE);
                targetView = this.findCachedViewById(R.id.buttonUploadProofOfPayment);
                targetView.setVisibility(View.VISIBLE);


            }

            TextView labelView;
            StringBuilder nameBuilder;
            // "en" and the fallback branch write the merchant name before the voucher word, while
            // "in" writes the voucher word first. For merchant M, that gives "M Voucher" or
            // "Voucher M".
            if (languageString.equals("en")) {
                nameBuilder = new StringBuilder();
                Voucher merchantVoucher = this.voucher;
                if (merchantVoucher == null){ throw new NullPointerException();
                }

                nameBuilder.append(merchantVoucher.getMerchantName()).append(' ').append(this.getResources().getString(R.string.text_voucher));
                String voucherName = nameBuilder.toString();

                labelView = (TextView)this.findCachedViewById(R.id.textViewNameOfGoodsVirtualAccount);
                labelView.setText(voucherName);
            } else if (languageString.equals("in")) {
                nameBuilder = new StringBuilder();
                nameBuilder.append(this.getResources().getString(R.string.text_voucher)).append(' ');
                Voucher merchantVoucher = this.voucher;
                if (merchantVoucher == null){ throw new NullPointerException();
                } nameBuilder.append(merchantVoucher.getMerchantName());

                String voucherName = nameBuilder.toString();

                labelView = (TextView)this.findCachedViewById(R.id.textViewNameOfGoodsVirtualAccount);
                labelView.setText(voucherName);
            } else {
                nameBuilder = new StringBuilder();
                Voucher merchantVoucher = this.voucher;
                if (merchantVoucher == null){ throw new NullPointerException();
                }

                nameBuilder.append(merchantVoucher.getMerchantName()).append(' ').append(this.getResources().getString(R.string.text_voucher));

                String voucherName = nameBuilder.toString();
                labelView = (TextView)this.findCachedViewById(R.id.textViewNameOfGoodsVirtualAccount);
                labelView.setText(voucherName);
            }

            labelView = (TextView)this.findCachedViewById(R.id.textViewPriceOfGoodsVirtualAccount);
            labelView.setText(price);

            TextView infoView = (TextView)this.findCachedViewById(R.id.textViewTotalPayVirtualAccount);
            infoView.setText(this.totalPay);

            infoView = (TextView)this.findCachedViewById(R.id.textViewBankNameVirtualAccount);
            VaPaymentResponse response = this.transactionResponse;
            if (response == null){ throw new NullPointerException();
            }  infoView.setText(response.getAccountName());

            infoView = (TextView)this.findCachedViewById(R.id.textViewAccountKey);
            response = this.transactionResponse;
            if (response == null){ throw new NullPointerException();
            } infoView.setText(response.getAccountNumber());

            // The how-to-transfer HTML comes from bankDetail and is loaded with JavaScript enabled
            // and no base URL; a null bankDetail passes null data.
            WebView howToTransferView = (WebView)this.findCachedViewById(R.id.webViewHowToTransfer);
            WebSettings settings = howToTransferView.getSettings();
            settings.setJavaScriptEnabled(true);
            WebView webView = (WebView)this.findCachedViewById(R.id.webViewHowToTransfer);
            BankInfo bank = this.bankDetail;
            webView.loadDataWithBaseURL(null, bank != null ? bank.getHowToTransfer() : null, "text/html", "utf-8", null);

            Locale locale = Locale.getDefault();
            // This one pattern formats the current time and parses the end time, so both sides of
            // the difference carry a numeric zone offset.
            SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", locale);

            int getTimeDifferent;
            try {
                String getCurrentDate = pattern.format(new Date());
                DateTime currentDate = new DateTime(getCurrentDate);
                DateTime endTime = null;
                VaPaymentResponse endTimeResponse = this.transactionResponse;
                if (endTimeResponse == null){  throw new NullPointerException();
                }
                getPrice = endTimeResponse.getEndTime();
                if (getPrice == null){ throw new NullPointerException();
                }
                Date dateTimeTransaction = pattern.parse(getPrice);
                endTime = new DateTime(dateTimeTransaction);

                // With PeriodType.millis the period has a single field, so getValue(0) is the
                // whole gap in milliseconds. An end time 90 seconds ahead gives 90000, and a past
                // end time gives a negative value.
                Period dateTimeInterval = new Period(currentDate, endTime, PeriodType.millis());
                getTimeDifferent = dateTimeInterval.getValue(0);
            } catch (Exception e) {
                // Retry with only the date-time part and the zone offset of the end time
                String getCurrentDate = pattern.format(new Date());
                DateTime currentDate = new DateTime(getCurrentDate);
                // The first 19 characters hold the date and time up to the seconds, and the last 6
                // hold an offset such as "+07:00". Anything between them, such as fractional
                // seconds, is dropped before parsing again.
                StringBuilder endTimeBuilder = (new StringBuilder()).append(transactionResponse.getEndTime().substring(0, 19));
                VaPaymentResponse fallbackResponse = this.transactionResponse;
                if (fallbackResponse == null){ throw new NullPointerException();
                } String endTimeString = fallbackResponse.getEndTime();

                int getIndex = fallbackResponse.getEndTime().length() - 6;
                String endTimeValue = this.transactionResponse.getEndTime();

                String getTimeZone = endTimeString.substring(getIndex, endTimeValue.length());
                getPrice = endTimeBuilder.append(getTimeZone).toString();
                Date dateTimeTransaction;
                try {
                    dateTimeTransaction = pattern.parse(getPrice);
                } catch (ParseException parseException) {
                    // A second parse failure is rethrown unchecked and ends onCreate with that
                    // exception.
                    throw rethrow(parseException);
                }
                DateTime endTime = new DateTime(dateTimeTransaction);
                Period dateTimeInterval = new Period(currentDate, endTime, PeriodType.millis());
                getTimeDifferent = dateTimeInterval.getValue(0);
            }

            long timeLeft = getTimeDifferent;
            // The int difference is widened to long and passed twice to the timer together with a
            // 1000 ms step.
            this.proofTimer = new ProofCountDownTimer(this, timeLeft, timeLeft, 1000L);
            this.proofTimer.start();
            int viewId = R.id.textViewAddImageTransferBank;
            TextView addImageView = (TextView)this.findCachedViewById(viewId);
            // One listener class serves all four controls, each with its own index: 0 for the add
            // text, 1 for the change icon, 2 for the upload button and 3 for the copy text below.
            addImageView.setOnClickListener(new UploadProofTransferClickListener(0, this));
            viewId = R.id.imageViewChangeImageTransferBank;
            ImageView changeImageView = (ImageView)this.findCachedViewById(viewId);
            changeImageView.setOnClickListener(new UploadProofTransferClickListener(1, this));
            viewId = R.id.buttonUploadProofOfPayment;
            Button uploadButton = (Button)this.findCachedViewById(viewId);
            uploadButton.setOnClickListener(new UploadProofTransferClickListener(2, this));
        }

        // The copy and cancel listeners are set whether or not the transaction extras were
        // present.
        int listenerViewId = R.id.textViewCopyAccountNumberVirtualAccount;
        TextView clickableView = (TextView)this.findCachedViewById(listenerViewId);
        clickableView.setOnClickListener(new UploadProofTransferClickListener(3, this));
        listenerViewId = R.id.textViewDateExpired;
        clickableView = (TextView)this.findCachedViewById(listenerViewId);
        clickableView.setOnClickListener(new CancelPaymentClickListener(this));

    }


    /**
     * Returns the cached View, or looks the id up and caches the result. A null lookup result is
     * stored too, but since the cache value then reads as null, the next call searches again.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    protected void onDestroy() {
        // A timer left running would tick on this destroyed screen and open MainActivity at its
        // end.
        if (this.proofTimer != null) {
            this.proofTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Opened from history, the screen just finishes and returns to the previous screen.
        // Otherwise it starts MainActivity and finishAffinity closes the activities below it in
        // this task, so going back does not return to this payment flow.
        if(this.getIntent().hasExtra("isHistory")){
            finish();
        }else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            this.startActivity(mainIntent);
            this.finishAffinity();
        }
    }

    @Override
    @SuppressLint({"HardwareIds"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.storagePermissionRequestCode) {
            Resources resources;
            int messageId;
            // An empty grantResults array is treated as a denial. A first result of 0, the value
            // of PERMISSION_GRANTED, shows the granted message, and both outcomes use an INFO
            // toast.
            if (grantResults.length == 0) {
                resources = this.getResources();
                messageId = R.string.text_oops_you_just_denied_the_permission;
            } else if (grantResults[0] == 0) {
                resources = this.getResources();
                messageId = R.string.text_permission_granted_now_you_can_read_the_storage;
            } else {
                resources = this.getResources();
                messageId = R.string.text_oops_you_just_denied_the_permission;
            }

            FancyToast.makeText(this, resources.getText(messageId).toString(), Toast.LENGTH_LONG, FancyToast.INFO, false).show();
        }

    }

    /**
     * Sets the three final fields: the price pattern and the request codes 71 and 123.
     */
    public UploadProofTransferActivity() {
        priceFormat = new DecimalFormat("###,###,###,###.###");
        galleryRequestCode = 71;
        storagePermissionRequestCode = 123;
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so a checked exception passes through without
        // being declared. The RuntimeException return type lets callers write "throw rethrow(e)"
        // so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}

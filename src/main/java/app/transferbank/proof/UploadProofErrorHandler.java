/*
 * Observes a proof-of-transfer upload and turns its outcome into one non-cancelable dialog on
 * UploadProofTransferActivity. onSuccess parses the server body into PinVerificationResponse and
 * shows a green success dialog or a red failure dialog with the server's message. onError shows
 * the first message from an HTTP error body or, failing that, a generic message. Parse failures in
 * onSuccess are passed to onError, so both paths end in the same dialog code. Each dialog's close
 * button hands one of the four ProofExit actions, which all read this handler's activity, to
 * CloseDialogListener.
 */
package app.transferbank.proof;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.ui.activity.transferbank.UploadProofTransferActivity;
import com.google.gson.Gson;

import app.ui.ids.ViewIds;
import app.model.ApiResponse;
import app.model.PinVerification;
import app.model.PinVerificationResponse;
import app.voucher.dialog.CloseDialogListener;
import com.crashlytics.android.Crashlytics;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Objects;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.HttpException;

public final class UploadProofErrorHandler implements RequestObserverDelegate {
   /**
    * Hosts every dialog, and is the screen that the ProofExit actions finish or leave; they read
    * it through this field.
    */
   public final UploadProofTransferActivity activity;

   public UploadProofErrorHandler(UploadProofTransferActivity activity) {
      this.activity = activity;
   }

   /**
    * Progress is ignored; only the null checks on the arguments run.
    */
   public void onProgress(Context context, UploadInfo uploadInfo) {
      if (context == null) {
         Intrinsics.checkParameterIsNotNull(null, "context");
         throw null;
      }
      if (uploadInfo == null) {
         Intrinsics.checkParameterIsNotNull(null, "uploadInfo");
         throw null;
      }
   }

   /**
    * No dialog is shown here; the outcome dialogs come from onSuccess and onError.
    */
   public void onCompleted(Context context, UploadInfo uploadInfo) {
      if (context == null) {
         Intrinsics.checkParameterIsNotNull(null, "context");
         throw null;
      }
      if (uploadInfo == null) {
         Intrinsics.checkParameterIsNotNull(null, "uploadInfo");
         throw null;
      }
   }

   /**
    * Both paths end with a dialog on screen; the method returns only after showing one.
    */
   public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
      if (context == null) {
         Intrinsics.checkParameterIsNotNull(null, "context");
         throw null;
      }
      if (uploadInfo == null) {
         Intrinsics.checkParameterIsNotNull(null, "uploadInfo");
         throw null;
      }
      if (exception == null) {
         Intrinsics.checkParameterIsNotNull(null, "exception");
         throw null;
      }
      // The failure is printed and sent to Crashlytics before any dialog work, so it is recorded
      // even if building the dialog fails.
      exception.printStackTrace();
      Crashlytics.logException(exception);
      try {
         // Failures other than HTTP errors go to the generic dialog in the catch below.
         if (!(exception instanceof HttpException)) {
            // Wrapping it lets the catch below treat it like any other unreadable error.
            throw new IllegalStateException(exception);
         }
         // parse the server's error body to show its first error message
         Converter converter = RetrofitService.FACTORY.buildAppRetrofit().responseBodyConverter(ApiResponse.class, new Annotation[0]);
         Intrinsics.checkExpressionValueIsNotNull(converter, "RetrofitService.retrofit\u2026class.java, emptyArray())");
         // A null error body falls to throwNpe in the else branch, which the catch turns into the
         // generic dialog.
         ResponseBody errorBody = ((HttpException) exception).response().errorBody();
         if (errorBody != null) {
            // convert can throw IOException, which the catch also turns into the generic dialog.
            ApiResponse errorResponse = (ApiResponse) converter.convert(errorBody);
            // A null errors list reaches throwNpe after this block and ends in the generic dialog.
            List<String> errors = errorResponse.getErrors();
            if (errors != null) {
               // Only the first message is shown; an empty list throws IndexOutOfBoundsException
               // here, and the catch handles that too.
               String message = errors.get(0);
               ProofExitAction exitAction = new ProofExitAction(this);
               if (this.activity == null) {
                  Intrinsics.checkParameterIsNotNull(null, "context");
                  throw null;
               }
               if (message == null) {
                  Intrinsics.checkParameterIsNotNull(null, "message");
                  throw null;
               }
               // Reuses the success layout, restyled as a failure with the ic_failed icon and a
               // red button background.
               Dialog dialog = new Dialog((Context)Objects.requireNonNull(this.activity));
               dialog.requestWindowFeature(1);
               Window window = dialog.getWindow();
               if (window == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               // Colour 0 is fully transparent, so only the layout's own background shows.
               window.setBackgroundDrawable(new ColorDrawable(0));
               Objects.requireNonNull(Unit.INSTANCE);
               dialog.setContentView(R.layout.dialog_success);
               // Back presses and outside taps are disabled, so the close button and its
               // ProofExitAction are the only way out.
               dialog.setCancelable(false);
               TextView messageView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
               Intrinsics.checkExpressionValueIsNotNull(messageView, "dialog.textViewTitleDestinationPhoneNumber");
               messageView.setText(message);
               Button closeButton = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
               Intrinsics.checkExpressionValueIsNotNull(closeButton, "dialog.bottomCompleterSuccess");
               closeButton.setText(this.activity.getResources().getText(R.string.text_close));
               ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_failed));
               closeButton = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
               Intrinsics.checkExpressionValueIsNotNull(closeButton, "dialog.bottomCompleterSuccess");
               closeButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_red_full_rad100));
               dialog.show();
               ((Button)dialog.findViewById(ViewIds.bottomCompleterSuccess)).setOnClickListener(new CloseDialogListener(exitAction, dialog));
               // Returning here keeps control out of the generic path below.
               return;
            }
            Intrinsics.throwNpe();
         } else {
            Intrinsics.throwNpe();
         }
      } catch (Exception e) {
         // Reached for non-HTTP failures, a missing or unreadable error body, a null or empty
         // errors list, and any exception thrown while building the first dialog.
         String message = AppUtils.getString(this.activity, R.string.text_oops_something_went_wrong_please_try_again_later, "resources.getString(R.st\u2026g_please_try_again_later)");
         // Its close button leads through ProofExitFallbackAction, which exits the screen the same
         // way as the other actions.
         ProofExitFallbackAction fallbackAction = new ProofExitFallbackAction(this);
         if (this.activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
         }
         if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
            throw null;
         }
         Dialog dialog = new Dialog((Context)Objects.requireNonNull(this.activity));
         dialog.requestWindowFeature(1);
         Window window = dialog.getWindow();
         if (window == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         AppUtils.setWindowBackground(0, window);
         Objects.requireNonNull(Unit.INSTANCE);
         dialog.setContentView(R.layout.dialog_success);
         dialog.setCancelable(false);
         TextView messageView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "dialog.textViewTitleDestinationPhoneNumber");
         messageView.setText(message);
         Button closeButton = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         Intrinsics.checkExpressionValueIsNotNull(closeButton, "dialog.bottomCompleterSuccess");
         closeButton.setText(this.activity.getResources().getText(R.string.text_close));
         ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_failed));
         closeButton = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         Intrinsics.checkExpressionValueIsNotNull(closeButton, "dialog.bottomCompleterSuccess");
         closeButton.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_red_full_rad100));
         dialog.show();
         ((Button)dialog.findViewById(ViewIds.bottomCompleterSuccess)).setOnClickListener(new CloseDialogListener(fallbackAction, dialog));
         // This prints the exception caught here, which may differ from the failure already sent
         // to Crashlytics above.
         e.printStackTrace();
         return;
      }
      throw null;
   }

   public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
      if (context == null) {
         Intrinsics.checkParameterIsNotNull(null, "context");
         throw null;
      }
      if (uploadInfo == null) {
         Intrinsics.checkParameterIsNotNull(null, "uploadInfo");
         throw null;
      }
      if (serverResponse == null) {
         Intrinsics.checkParameterIsNotNull(null, "serverResponse");
         throw null;
      }
      // A malformed body, missing data object or success flag goes to the failure path. A
      // missing message throws below and nothing in this method catches it.
      PinVerificationResponse response;
      Boolean success;
      try {
         // Gson maps the raw body string onto PinVerificationResponse; a null result makes getData
         // throw NullPointerException inside the try.
         response = (PinVerificationResponse)(new Gson()).fromJson(serverResponse.getBodyString(), PinVerificationResponse.class);
         PinVerification data = response.getData();
         if (data == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         success = data.getSuccess();
         if (success == null) {
            Intrinsics.throwNpe();
            throw null;
         }
      } catch (RuntimeException e) {
         // onError reads a server message only from an HttpException, so a JSON or null failure
         // here gets the generic message dialog.
         onError(context, uploadInfo, e);
         return;
      }
      Button closeButton;
      CloseDialogListener closeListener;
      // The success flag picks the dialog style and close action: true gives a green button,
      // ic_success_new and ProofExitRetryAction; false gives a red button, ic_failed and
      // ProofExitCloseAction.
      if (success) {
         // getData is read again outside the try, so its null check repeats here.
         PinVerification resultData = response.getData();
         if (resultData == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         String message = resultData.getMessage();
         if (message == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         ProofExitRetryAction exitAction = new ProofExitRetryAction(this);
         if (this.activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
         }
         if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
            throw null;
         }
         Dialog dialog = new Dialog((Context)Objects.requireNonNull(this.activity));
         dialog.requestWindowFeature(1);
         Window window = dialog.getWindow();
         if (window == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         AppUtils.setWindowBackground(0, window);
         Objects.requireNonNull(Unit.INSTANCE);
         dialog.setContentView(R.layout.dialog_success);
         // Not cancelable, so only the close button dismisses it and runs the exit action.
         dialog.setCancelable(false);
         TextView messageView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "dialog.textViewTitleDestinationPhoneNumber");
         messageView.setText((CharSequence) message);
         Button button = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomCompleterSuccess");
         button.setText(this.activity.getResources().getText(R.string.text_close));
         ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_success_new));
         button = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomCompleterSuccess");
         button.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_green_full_rad100));
         dialog.show();
         // Each branch only chooses the button and listener; the single setOnClickListener after
         // the if attaches whichever pair was picked.
         closeButton = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         closeListener = new CloseDialogListener(exitAction, dialog);
      } else {
         PinVerification resultData = response.getData();
         if (resultData == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         String message = resultData.getMessage();
         if (message == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         ProofExitCloseAction exitAction = new ProofExitCloseAction(this);
         if (this.activity == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
         }
         if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
            throw null;
         }
         // Same layout and steps as the success branch; only the icon, the button colour and the
         // exit action differ.
         Dialog dialog = new Dialog((Context)Objects.requireNonNull(this.activity));
         dialog.requestWindowFeature(1);
         Window window = dialog.getWindow();
         if (window == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         AppUtils.setWindowBackground(0, window);
         Objects.requireNonNull(Unit.INSTANCE);
         dialog.setContentView(R.layout.dialog_success);
         dialog.setCancelable(false);
         TextView messageView = (TextView)dialog.findViewById(ViewIds.textViewTitleDestinationPhoneNumber);
         Intrinsics.checkExpressionValueIsNotNull(messageView, "dialog.textViewTitleDestinationPhoneNumber");
         messageView.setText((CharSequence) message);
         Button button = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomCompleterSuccess");
         button.setText(this.activity.getResources().getText(R.string.text_close));
         ((ImageView)dialog.findViewById(ViewIds.imageView4)).setImageDrawable(ContextCompat.getDrawable(this.activity, R.drawable.ic_failed));
         button = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         Intrinsics.checkExpressionValueIsNotNull(button, "dialog.bottomCompleterSuccess");
         button.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_red_full_rad100));
         dialog.show();
         closeButton = (Button)dialog.findViewById(ViewIds.bottomCompleterSuccess);
         closeListener = new CloseDialogListener(exitAction, dialog);
      }
      closeButton.setOnClickListener(closeListener);
   }

   /**
    * No dialog is shown for an upload that ends while nothing is observing it.
    */
   public void onCompletedWhileNotObserving() {
   }
}

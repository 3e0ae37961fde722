/*
 * Reacts to the user's choice to activate or decline a received gift; it is invoked with a
 * Boolean. True builds and shows a code-entry dialog, and its activate button gets a
 * ReloadGiftsAction so the list reloads after success. False sends an encrypted decline request
 * through RetrofitService, and both its success and its error paths feed one
 * DeclineGiftResponseHandler. The fragment and gift fields are shared with these callbacks, which
 * reach back into them.
 */
package app.gift.activation;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.gift.vault.model.GiftRecord;
import app.gift.vault.model.GiftReply;
import app.helper.DataResultForwarder;
import app.helper.VaultSuccessErrorHandler;
import app.helper.VoucherRepository;
import app.ui.ids.ViewIds;
import app.util.AppUtils;
import app.voucher.dialog.ActivateGiftClickListener;
import app.voucher.dialog.GiftActivationCloseClickListener;
import app.voucher.dialog.GiftCodeTextWatcher;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class GiftActionHandler extends Lambda implements Function1 {

    public GiftActionHandler(ReceivedGiftFragment receivedGiftFragment, GiftRecord gift) {
        // Arity 1 matches invoke(Object) for the Kotlin Lambda base.
        super(1);
        fragment = receivedGiftFragment;
        this.gift = gift;
    }

    public final ReceivedGiftFragment fragment;
    public final GiftRecord gift;

    @Override
    public Object invoke(Object o) {
        // A null argument throws NullPointerException while unboxing, and a non-Boolean throws
        // ClassCastException.
        handleActivateOrDecline(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handleActivateOrDecline(boolean activate) {
        if (activate) {
            Context context = fragment.getContext();
            if (context == null) throw null;

            final Context dialogViewActivateContext = context;

            FragmentActivity activity = fragment.getActivity();
            if (activity == null) throw null;

            FragmentActivity parentActivity = activity;

            // The activate path needs a gift id and throws if it is null. The decline path below
            // passes the id on without any check.
            String giftId = gift.getId();
            if (giftId == null) throw null;

            final String giftIdNonNullable = giftId;

            // String concatenation always gives a non-null string. A missing first or last name
            // shows up as the text "null", for example "Ana null".
            final String senderName = gift.getSenderFirstName() + " " + gift.getSenderLastName();
            final ReloadGiftsAction successLoadCallback = new ReloadGiftsAction(this);

            if (senderName == null) throw null;

            final String dialogReceiverName = senderName;

            Dialog dialog = new Dialog(Objects.requireNonNull(dialogViewActivateContext));
            // Android requires requestWindowFeature before setContentView, which comes a few steps
            // later. Calling it after content is added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            final Dialog dialogViewActivateGiftCode = dialog;
            Window popupViewActivateWindow = dialogViewActivateGiftCode.getWindow();

            if (popupViewActivateWindow == null) throw null;

            AppUtils.setWindowBackground(0, popupViewActivateWindow);

            dialog.setContentView(R.layout.dialog_input_gift_code);
            dialog.show();

            // The cast assumes the layout's view is an EditText. If the view is missing,
            // addTextChangedListener is called on null and throws.
            View dialogEditTextDestinationInputCodeGift = dialog.findViewById(ViewIds.editTextDestinationInputCodeGift);
            ((EditText) dialogEditTextDestinationInputCodeGift)
                    .addTextChangedListener(new GiftCodeTextWatcher(dialogViewActivateGiftCode));

            String requestResourceActivationCode = String.valueOf(dialogViewActivateContext.getResources().getText(R.string.text_request_activation_code_to));
            // The label is the resource text, a space and the sender's name. With the text
            // "Request code to" and sender "Ana Lee", it reads "Request code to Ana Lee".
            String requestActivationCodeNonNullable = requestResourceActivationCode + ' ' + dialogReceiverName;

            TextView popupViewSenderNameTextView = (TextView) dialog.findViewById(ViewIds.textViewSenderName);
            if (popupViewSenderNameTextView == null) throw null;

            popupViewSenderNameTextView.setText(requestActivationCodeNonNullable);

            // The activate button gets the dialog, the gift id, the context, the activity and the
            // reload callback. Whatever it does with the entered code happens inside
            // ActivateGiftClickListener.
            View dialogButtonActivateGift = dialog.findViewById(ViewIds.bottomActivateGift);

            ((Button) dialogButtonActivateGift).setOnClickListener(new ActivateGiftClickListener(dialog, giftIdNonNullable,
                    dialogViewActivateContext, parentActivity, successLoadCallback));

            Button popupViewButtonCancelGift = (Button) dialog.findViewById(ViewIds.bottomCloseGift);
            popupViewButtonCancelGift.setOnClickListener(new GiftActivationCloseClickListener(dialog));
        } else {
            // The decline body carries only the gift id.
            GiftReply activateOrDeclineGiftRequestBody = new GiftReply();
            activateOrDeclineGiftRequestBody.setId(gift.getId());

            VoucherRepository voucherRepository = VoucherRepository.newInstance();

            Context context = fragment.getContext();
            if (context == null) throw null;

            DeclineGiftResponseHandler successDeclineCallback = new DeclineGiftResponseHandler(this);

            // The body JSON is encrypted with a second argument taken from
            // RetrofitService.FACTORY.getTime() with every ":" removed, so "10:30:15" becomes
            // "103015". The request runs on the io scheduler and results come back on the main
            // thread, so the handler can touch views. Success and error both end in the same
            // callback.
            Disposable disposable = RetrofitService.FACTORY.createAppService()
                    .declineGift(EncryptRequestBody.getInstance()
                            .encrypt(
                                    AppUtils.toJson(activateOrDeclineGiftRequestBody,
                                            "Gson().toJson(activateOrDeclineGiftRequestBody)"),
                                    StringsKt.replace(RetrofitService.FACTORY.getTime(), ":", "", false)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DataResultForwarder(successDeclineCallback),
                            new VaultSuccessErrorHandler(successDeclineCallback, context));

            // The subscription is kept in the repository's disposable set until something clears
            // it.
            voucherRepository.disposables.add(disposable);
        }
    }
}

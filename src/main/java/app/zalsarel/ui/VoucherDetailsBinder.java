/*
 * Kotlin one-argument function that applies a chosen redeem method to the voucher form. It puts
 * the detail's title in the method field, stores the selection on the activity, switches form
 * sections by redeemCode, and finally revalidates. A redeemCode of 0 gives the upload layout,
 * which hides the code-generation, web-login, receive-code, API-documentation and email-note views
 * and clears both code fields. Null or any other value shows the generate-code group and hides the
 * EDC download link.
 */
package app.zalsarel.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.merchnatmenu.voucherlist.zalsarel.ZalsaRelActivity;

import app.ui.ids.ViewIds;
import app.voucher.model2.VoucherDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoucherDetailsBinder extends Lambda implements Function1 {
    public final ZalsaRelActivity activity;

    public VoucherDetailsBinder(ZalsaRelActivity zalsaRelActivity) {
        super(1);
        this.activity = zalsaRelActivity;
    }

    public final void bindVoucher(VoucherDetail voucherDetail) {
        ((EditText) this.activity.findViewCached(ViewIds.editTextRedeemMethodVoucherBlack)).setText(voucherDetail.getTitle());
        ZalsaRelActivity.setRedeemMethodSelected(this.activity, voucherDetail);
        Integer redeemCode = voucherDetail.getRedeemCode();
        // Null is treated like a non-zero code and takes the else branch.
        if (redeemCode != null && redeemCode.intValue() == 0) {
            Group group = (Group) this.activity.findViewCached(ViewIds.groupGenerateCode);
            group.setVisibility(View.GONE);
            TextView textView = (TextView) this.activity.findViewCached(ViewIds.textViewTitleWebLogin);
            textView.setVisibility(View.GONE);
            TextView textView2 = (TextView) this.activity.findViewCached(ViewIds.textViewUrlWebLogin);
            textView2.setVisibility(View.GONE);
            Group group2 = (Group) this.activity.findViewCached(ViewIds.groupReceiveTheCode);
            group2.setVisibility(View.GONE);
            TextView textView3 = (TextView) this.activity.findViewCached(ViewIds.textViewApiDocumentation);
            textView3.setVisibility(View.GONE);
            TextView textView4 = (TextView) this.activity.findViewCached(ViewIds.textViewNoteSendToEmail);
            textView4.setVisibility(View.GONE);
            Group group3 = (Group) this.activity.findViewCached(ViewIds.groupUpload);
            group3.setVisibility(View.VISIBLE);
            TextView textView5 = (TextView) this.activity.findViewCached(ViewIds.textViewDownloadEdcApps);
            textView5.setVisibility(View.VISIBLE);
            boolean z = true;
            // canCreate turns true once BannerLoadTarget has saved the banner. Then the
            // change-image icon is shown; otherwise the add-banner group is.
            if (ZalsaRelActivity.isCanCreate(this.activity)) {
                ImageView imageView = (ImageView) this.activity.findViewCached(ViewIds.imageViewChangeImage);
                imageView.setVisibility(View.VISIBLE);
            } else {
                Group group4 = (Group) this.activity.findViewCached(ViewIds.groupAddImageBanner);
                group4.setVisibility(View.VISIBLE);
            }
            // Terms text counts only if something other than spaces was entered
            if (((EditText) this.activity.findViewCached(ViewIds.editTextTermsConditionsVoucherBlack)).getText().toString().replace(" ", "").length() <= 0) {
                z = false;
            }
            // When the text is blank, e.g. "  " becomes "" of length 0, the add-terms icon keeps
            // its previous state. Only spaces are removed, so "\n" still counts.
            if (z) {
                ImageView imageView2 = (ImageView) this.activity.findViewCached(ViewIds.textViewAddTNC);
                imageView2.setVisibility(View.VISIBLE);
            }
            ((EditText) this.activity.findViewCached(ViewIds.editTextGenerateCodeMethodVoucherBlack)).setText("");
            ((EditText) this.activity.findViewCached(ViewIds.editTextReceiveTheCodeVoucherBlack)).setText("");
            Button button = (Button) this.activity.findViewCached(ViewIds.buttonCreateVoucherBlack);
            button.setAllCaps(true);
            Button button2 = (Button) this.activity.findViewCached(ViewIds.buttonCreateVoucherBlack);
            Resources resources = this.activity.getResources();
            int i;
            // Only redeemMethod 200 labels the button Create. A missing extra reads as 0 and, like
            // any other value, gives Save.
            if (this.activity.getIntent().getIntExtra("redeemMethod", 0) != 200) {
                i = R.string.text_save;
            } else {
                i = R.string.text_create;
            }
            button2.setText(resources.getString(i));
        } else {
            TextView textView10 = (TextView) this.activity.findViewCached(ViewIds.textViewDownloadEdcApps);
            textView10.setVisibility(View.GONE);
            Group group5 = (Group) this.activity.findViewCached(ViewIds.groupGenerateCode);
            group5.setVisibility(View.VISIBLE);
        }
        // Revalidation runs after every visibility and text change in both branches, so it sees
        // the final form.
        ZalsaRelActivity.revalidateForm(this.activity);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-VoucherDetail argument throws ClassCastException; a normal call returns Unit.
        bindVoucher((VoucherDetail) obj);
        return Unit.INSTANCE;
    }
}

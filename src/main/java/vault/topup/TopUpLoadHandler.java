/*
 * One-argument callback on a Boolean loading flag. On true, it shows the progress bar and copies
 * the detail vault's id into the activity's request. It then submits the top-up through
 * TopUpRepository with a TopUpResponseHandler that hides the bar and reacts to the result. A false
 * value does nothing, so this handler never hides the bar itself.
 */
package vault.topup;

import android.view.View;
import android.widget.ProgressBar;

import app.helper.TopUpRepository;
import app.ui.ids.ViewIds;

import com.solvarex.solvarex.ui.activity.vault.detailtopup.DetailTopUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopUpLoadHandler extends Lambda implements Function1 {
    public final DetailTopUpActivity activity;

    public final void onLoading(boolean loading) {
        if (loading) {
            ProgressBar progressBarDetailPLN = (ProgressBar)this.activity._$_findCachedViewById(ViewIds.progressBarDetailPLN);
            Intrinsics.checkExpressionValueIsNotNull(progressBarDetailPLN, "progressBarDetailPLN");
            progressBarDetailPLN.setVisibility(View.VISIBLE);
            // The vault id must be on the request before it is handed to topUpGame, which receives
            // the same request object.
            DetailTopUpActivity.getDataRequest(this.activity).setVaultId(DetailTopUpActivity.getDetailVault(this.activity).getIdVault());
            TopUpRepository.newInstance().topUpGame(this.activity, DetailTopUpActivity.getDataRequest(this.activity), new TopUpResponseHandler(this));
            // This clears the disposables of the instance returned by this separate newInstance
            // call.
            TopUpRepository.newInstance().disposables.clear();
        }

    }

    @Override
    public Object invoke(Object loading) {
        // The argument is unboxed from Boolean, so a null value throws NullPointerException.
        this.onLoading((Boolean) loading);
        return Unit.INSTANCE;
    }

    public TopUpLoadHandler(DetailTopUpActivity activity) {
        super(1);
        this.activity = activity;
    }
}

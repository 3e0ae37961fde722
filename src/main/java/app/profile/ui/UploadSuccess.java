/*
 * Success listener for a Firebase Storage UploadTask: it hides the same spinner that UploadFailure
 * hides and shows a long success toast with the text_uploaded string.
 */
package app.profile.ui;

import android.view.View;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.github.ybq.android.spinkit.SpinKitView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class UploadSuccess<TResult> implements OnSuccessListener {
    public final ProfileFragment owner;

    public UploadSuccess(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public void onSuccess(Object o) {
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) o;
        SpinKitView spinKitView = (SpinKitView) this.owner.findCachedView(ViewIds.spinKitViewProfile);
        // Throws if the spinner view cannot be found, so no toast appears in that case.
        Intrinsics.checkExpressionValueIsNotNull(spinKitView, "spinKitViewProfile");
        spinKitView.setVisibility(View.GONE);
        // The toast uses the fragment's context, which getContext returns as null once the
        // fragment has been detached when the upload finishes.
        FancyToast.makeText(this.owner.getContext(), this.owner.getResources().getString(R.string.text_uploaded), FancyToast.LENGTH_LONG, FancyToast.SUCCESS, false).show();
    }
}

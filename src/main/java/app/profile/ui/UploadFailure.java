/*
 * Failure listener for the upload task: it hides the fragment's progress spinner and shows a long
 * error toast made of the text_failed string followed by the exception message.
 */
package app.profile.ui;

import android.view.View;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.github.ybq.android.spinkit.SpinKitView;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class UploadFailure implements OnFailureListener {
    public final ProfileFragment owner;

    public UploadFailure(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        SpinKitView spinKitView = (SpinKitView) this.owner.findCachedView(ViewIds.spinKitViewProfile);
        // Throws if the spinner view is not found, before any toast is shown.
        Intrinsics.checkExpressionValueIsNotNull(spinKitView, "spinKitViewProfile");
        spinKitView.setVisibility(View.GONE);
        // The message is appended with no separator, and a null message is appended as the text
        // null.
        FancyToast.makeText(this.owner.getContext(), this.owner.getResources().getString(R.string.text_failed) + exc.getMessage(), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }
}

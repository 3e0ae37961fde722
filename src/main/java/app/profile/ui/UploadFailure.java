package app.profile.ui;

import android.view.View;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.github.ybq.android.spinkit.SpinKitView;

import d.i.a.a.m.f_2;

import i.d.b.h_2;

/**
 * Upload failed: hides the profile spinner and shows the failure text.
 */
public final class UploadFailure implements f_2 {
    public final ProfileFragment owner;

    public UploadFailure(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void a(Exception exc) {
        // A null exception throws and leaves the spinner visible.
        if (exc == null) {
            h_2.a("it");
            throw null;
        }
        SpinKitView spinKitView = (SpinKitView) this.owner.findCachedView(ViewIds.spinKitViewProfile);
        h_2.a(spinKitView, "spinKitViewProfile");
        spinKitView.setVisibility(View.GONE);
        // The exception message is appended with no separator. A null message appends the literal
        // text null.
        d.s.a.a.a_2.a(this.owner.getContext(), this.owner.getResources().getString(R.string.text_failed) + exc.getMessage(), 1, d.s.a.a.a_2.c, false).show();
    }
}

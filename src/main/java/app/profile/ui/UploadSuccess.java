package app.profile.ui;

import android.view.View;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.github.ybq.android.spinkit.SpinKitView;

import d.i.a.a.m.g_2;
import d.i.c.l.P;

import i.d.b.h_2;

/**
 * Upload completed: hides the profile spinner and shows the uploaded text as a long message.
 */
public final class UploadSuccess<TResult> implements g_2 {
    public final ProfileFragment owner;

    public UploadSuccess(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public void a(Object o) {
        // A result of any other type throws here, before the spinner is hidden.
        P.a_2 snapshot = (P.a_2) o;
        SpinKitView spinKitView = (SpinKitView) this.owner.findCachedView(ViewIds.spinKitViewProfile);
        h_2.a(spinKitView, "spinKitViewProfile");
        spinKitView.setVisibility(View.GONE);
        d.s.a.a.a_2.a(this.owner.getContext(), this.owner.getResources().getString(R.string.text_uploaded), 1, d.s.a.a.a_2.a, false).show();
    }
}

package app.profile.ui;

import android.net.Uri;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;

import d.i.a.a.m.g_2;
import d.t.b.M;

import i.d.b.h_2;

/**
 * Loads the profile image Uri into the profile view with Picasso. refreshMenu runs on every path
 * that gets past the cast.
 */
public final class ProfileImageSuccess<TResult> implements g_2 {
    public final ProfileFragment owner1;

    public ProfileImageSuccess(ProfileFragment profileFragment) {
        this.owner1 = profileFragment;
    }

    @Override
    public void a(Object o) {
        Uri uri = (Uri) o;
        try {
            M request = Picasso.get().load(uri).b(R.drawable.ic_default_icon_merchant_new).a(R.drawable.ic_profile_new);

            SelectableRoundedImageView selectableRoundedImageView = (SelectableRoundedImageView) this.owner1.findCachedView(ViewIds.circleImageViewProfile);
            // A missing view ends in a throw inside the try, so the catch still calls refreshMenu,
            // as it does for any Picasso exception.
            if (selectableRoundedImageView != null) {
                request.a(selectableRoundedImageView);
                ProfileFragment.refreshMenu(this.owner1);
                return;
            }
            h_2.a();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            ProfileFragment.refreshMenu(this.owner1);
        }
    }
}

/*
 * Receives a Uri from a Play Services task, loads it with Picasso into the fragment's rounded
 * profile image and then refreshes the fragment's menu. refreshMenu runs on every path: after the
 * load is queued, and from the catch when the view is missing or Picasso throws.
 */
package app.profile.ui;

import android.net.Uri;

import app.ui.ids.ViewIds;
import com.solvarex.solvarex.R;
import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;

import com.google.android.gms.tasks.OnSuccessListener;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageSuccess<TResult> implements OnSuccessListener {
    public final ProfileFragment owner1;

    public ProfileImageSuccess(ProfileFragment profileFragment) {
        this.owner1 = profileFragment;
    }

    @Override
    public void onSuccess(Object o) {
        Uri uri = (Uri) o;
        try {
            // The placeholder shows while the image loads, and the error drawable shows if the Uri
            // cannot be loaded; into() loads asynchronously, so the menu refresh below does not
            // wait for the image.
            RequestCreator request = Picasso.get().load(uri).placeholder(R.drawable.ic_default_icon_merchant_new).error(R.drawable.ic_profile_new);

            SelectableRoundedImageView selectableRoundedImageView = (SelectableRoundedImageView) this.owner1.findCachedView(ViewIds.circleImageViewProfile);
            if (selectableRoundedImageView != null) {
                request.into(selectableRoundedImageView);
                ProfileFragment.refreshMenu(this.owner1);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            ProfileFragment.refreshMenu(this.owner1);
        }
    }
}

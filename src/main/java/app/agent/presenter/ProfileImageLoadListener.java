/*
 * Success callback for a Play services task that yields an image Uri. It has Picasso load that Uri
 * into the detail screen's circleImageViewProfile, with one drawable shown while loading and
 * another if the load fails. Any exception, including a missing view, is caught and printed, so
 * the screen carries on without the photo.
 */
package app.agent.presenter;

import android.net.Uri;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.topup.DetailAgentActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.RequestCreator;

public final class ProfileImageLoadListener<TResult> implements OnSuccessListener<Uri> {
    public final DetailAgentActivity received;

    public ProfileImageLoadListener(DetailAgentActivity detailAgentActivity) {
        this.received = detailAgentActivity;
    }

    @Override
    public void onSuccess(Uri uri) {
        try {
            RequestCreator placeholder = Picasso.get().load(uri).placeholder(R.drawable.ic_default_icon_merchant_new).error(R.drawable.ic_profile_new);
            SelectableRoundedImageView circleImageViewProfile = (SelectableRoundedImageView) this.received.findCachedView(ViewIds.circleImageViewProfile);
            if (circleImageViewProfile == null) {
                Intrinsics.throwNpe();
            }
            placeholder.into(circleImageViewProfile);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }
}

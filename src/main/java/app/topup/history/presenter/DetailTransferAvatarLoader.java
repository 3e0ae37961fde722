/*
 * Loads an image from a Uri, delivered by a Play Services task success callback, into the
 * confirmation avatar of the transfer detail activity through Picasso. One drawable shows while
 * the image loads and another if the load fails. Any Exception thrown while building or starting
 * the request is caught and printed, so it never reaches the caller.
 */
package app.topup.history.presenter;

import android.net.Uri;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.transfer.DetailTransferAgentActivity;
import com.google.android.gms.tasks.OnSuccessListener;
import com.joooonho.SelectableRoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class DetailTransferAvatarLoader<TResult> implements OnSuccessListener<Uri> {
    public final DetailTransferAgentActivity activity;

    @Override
    public void onSuccess(Uri uri) {
        try {
            // Picasso.get() returns the shared instance; the load runs asynchronously, and into()
            // below only starts it.
            RequestCreator placeholder = Picasso.get().load(uri).placeholder(R.drawable.ic_default_icon_merchant_new).error(R.drawable.ic_profile_new);
            SelectableRoundedImageView circleImageViewConfirmationTransferAgent = (SelectableRoundedImageView) this.activity.findCachedView(ViewIds.circleImageViewConfirmationTransferAgent);
            // If the cached view is missing, throwNpe raises a NullPointerException that the catch
            // below prints, and no image is loaded.
            if (circleImageViewConfirmationTransferAgent != null) {
                placeholder.into(circleImageViewConfirmationTransferAgent);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DetailTransferAvatarLoader(DetailTransferAgentActivity activity) {
        this.activity = activity;
    }
}

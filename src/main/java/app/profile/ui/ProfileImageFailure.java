/*
 * Failure listener for a Play Services task: it prints the exception and refreshes the owning
 * fragment's menu, so the menu updates whether or not the image Uri was obtained.
 */
package app.profile.ui;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageFailure implements OnFailureListener {
    public final ProfileFragment owner;

    public ProfileImageFailure(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }
        exc.printStackTrace();
        ProfileFragment.refreshMenu(this.owner);
    }
}

package app.profile.ui;

import d.i.a.a.m.f_2;

import i.d.b.h_2;

/**
 * Failure counterpart of ProfileImageSuccess: it logs and still refreshes the menu.
 */
public final class ProfileImageFailure implements f_2 {
    public final ProfileFragment owner;

    public ProfileImageFailure(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void a(Exception exc) {
        // A null exception throws and skips refreshMenu.
        if (exc == null) {
            h_2.a("e");
            throw null;
        }
        exc.printStackTrace();
        ProfileFragment.refreshMenu(this.owner);
    }
}

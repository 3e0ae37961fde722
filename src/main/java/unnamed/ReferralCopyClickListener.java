/*
 * Handles two buttons of ReferAFriendActivity. Mode 0 closes the activity. Mode 1 copies the shown
 * referral code to the system clipboard and confirms it with a toast. Any other mode throws a
 * NullPointerException.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.fragment.profile.referafriend.ReferAFriendActivity;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class ReferralCopyClickListener implements View.OnClickListener {
    public final int mode;
    public final Object activity;

    public ReferralCopyClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ClipData clip;
        int i = this.mode;
        if (i == 0) {
            ((ReferAFriendActivity) this.activity).finish();
        } else if (i == 1) {
            // The clipboard service is fetched by its string key. If it is null, throwNpe raises a
            // NullPointerException before anything is copied or any toast appears.
            ClipboardManager clipboard = (ClipboardManager) ((ReferAFriendActivity) this.activity).getSystemService("clipboard");
            TextView textViewCodeFeferAFriend = (TextView) ((ReferAFriendActivity) this.activity).findCachedView(ViewIds.textViewCodeFeferAFriend);
            Intrinsics.checkExpressionValueIsNotNull(textViewCodeFeferAFriend, "textViewCodeFeferAFriend");
            // The clip holds the TextView's current text, so whatever code the view shows at click
            // time is copied, under the label text.
            clip = ClipData.newPlainText("text", textViewCodeFeferAFriend.getText());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
            // The toast message comes from a string resource, so it follows the device locale.
            ReferAFriendActivity referAFriendActivity = (ReferAFriendActivity) this.activity;
            FancyToast.makeText(
                    referAFriendActivity, 
                    referAFriendActivity
                            .getResources()
                            .getText(R.string.text_referral_code_copied).toString(), 
                    1, 
                    FancyToast.DEFAULT, 
                    false)
                            .show();
        } else {
            throw null;
        }
    }
}

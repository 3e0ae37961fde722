/*
 * Signs in a seeded customer, opens the message tab and finds the welcome message by title. The
 * title colour tells unread (#333333) from read (#B4B4B4). Tapping the row must start an activity
 * and turn the title read. That activity is then built from the captured intent, and its WebView
 * must load the message text.
 */
package app.message.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.seldeDex.SeldeDexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.ids.ViewIds;

/** Indah (seeded) has her welcome message unread: the inbox lists it, opening it marks it read and shows its text. */
@RunWith(RobolectricTestRunner.class)
public class MessageInboxTest extends ServerTest {
    /** The title of the welcome message in the laid-out inbox list. */
    private static TextView welcome(RecyclerView list) {
        // The list is laid out again on each call, so welcome can be polled inside waitUntil and
        // see rows that were bound again.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.textViewMerchantAndPurchaseMessage);
            if (title.getText().toString().equals("Welcome to Solvarex")) {
                return title;
            }
        }
        throw new AssertionError("no welcome message");
    }

    @Test
    public void openAnUnreadMessageFromTheInbox() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000083", "838383")).setup().get();
        MainActivity.navView.findViewById(R.id.navigation__message).performClick();
        RecyclerView[] list = new RecyclerView[1];
        // Waits on the adapter's item count instead of attached rows, since welcome does its own
        // layout.
        waitUntil(() -> (list[0] = main.findViewById(R.id.recyclerViewMessageHistory)) != null && list[0].getAdapter() != null
                && list[0].getAdapter().getItemCount() > 0);
        assertEquals(Color.parseColor("#333333"), welcome(list[0]).getCurrentTextColor());

        ((View) welcome(list[0]).getParent()).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        // The colour change is waited for separately, because the read state can reach the list
        // after the activity starts.
        waitUntil(() -> welcome(list[0]).getCurrentTextColor() == Color.parseColor("#B4B4B4"));

        // Robolectric only records started activities, so the detail screen is built from the
        // captured intent by hand.
        SeldeDexActivity detail = Robolectric.buildActivity(SeldeDexActivity.class, next[0]).setup().get();
        WebView page = detail.findViewById(ViewIds.webView);
        // The page counts as loaded once loadDataWithBaseURL has been called; its data must
        // contain the greeting.
        waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Hello Indah, your account is ready."));
    }
}

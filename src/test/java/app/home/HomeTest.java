/*
 * Three tests of the Home tab, each signing in a seeded account through the test server. The first
 * waits for catalogue, promotion and blog texts, then taps a merchant and checks the launch
 * intent. The second runs a customer and an agent through Top Up and compares the activity each is
 * sent to. The third checks that a merchant sees the merchant menu. Before each click the test
 * calls started() and drops its result, so the later started() call is checked against the launch
 * the click caused.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;
import com.solvarex.solvarex.ui.activity.merchnatmenu.edclist.EDCListActivity;
import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;
import com.solvarex.solvarex.ui.activity.transfer.TransferAgentActivity;

import java.util.ArrayList;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Home tab: what the server knows of the customer and its catalogue, and the merchant's own menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ServerTest {

    @Test
    public void homeShowsBalanceCataloguePromotionsAndBlogAndOpensATappedMerchant() throws Exception {
        // visible() attaches the activity to a window, so views get real sizes; the height check
        // below depends on it.
        View home = Robolectric.buildActivity(MainActivity.class, signIn("6281200000004", "444444")).setup().visible().get().getWindow().getDecorView();
        // All six texts must be present at once before the assertions run.
        waitUntil(() -> text(home, "Five ways to earn more SuperPoints") != null && text(home, "Special offer") != null
                && text(home, "Seasonal promotions") != null && text(home, "37 %") != null && text(home, "800 SP") != null && text(home, "Kopi Kita") != null);

        assertTrue(text(home, "Hello Dewi,") != null && text(home, "How to give a voucher") != null);
        assertTrue("the dashboard gets room below the toolbar", home.findViewById(ViewIds.swipeRefreshLayoutHome).getHeight() > 0);
        assertEquals("23", ((TextView) home.findViewById(ViewIds.textViewEndsInHourHome)).getText().toString());
        started();

        text(home, "Kopi Kita").performClick();
        Intent[] store = new Intent[1];
        // The merchant screen may start later than the click, so started() is polled and its
        // result kept in a one-element array for the lambda.
        waitUntil(() -> (store[0] = started()) != null);
        assertEquals(DetailStoreActivity.class.getName(), store[0].getComponent().getClassName());
        // The merchantData extra is checked as JSON text containing the merchant's id.
        assertTrue(store[0].getStringExtra("merchantData").contains("\"id\":\"m-kopi\""));
    }

    @Test
    public void topUpSendsAnAgentToTransferPointsAndACustomerToBuyThem() throws Exception {
        // Each row holds a phone number, a PIN and the class name expected after tapping Top Up;
        // the first row expects TransferAgentActivity and the second TopUpActivity.
        String[][] who = {{"6281200000002", "111111", TransferAgentActivity.class.getName()}, {"6281200000004", "444444", TopUpActivity.class.getName()}};
        for (String[] customer : who) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(customer[0], customer[1])).setup().get();
            View balance = main.findViewById(ViewIds.textViewTotalPoint);
            // Waiting for the balance to end in " SP" makes sure the account has loaded before Top
            // Up is tapped.
            waitUntil(() -> ((TextView) balance).getText().toString().endsWith(" SP"));
            started();
            main.findViewById(ViewIds.textViewTopUp).performClick();
            assertEquals(customer[2], started().getComponent().getClassName());
        }
    }

    @Test
    public void aMerchantGetsTheMerchantMenuInsteadOfThePackages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000003", "222222")).setup().get();
        // A merchant account must show the merchant menu card and hide the package payment card.
        waitUntil(() -> main.findViewById(ViewIds.cardViewMerchantMenu).getVisibility() == View.VISIBLE);
        assertFalse(main.findViewById(ViewIds.cardViewPackagePaymentHome).isShown());

        started();
        main.findViewById(ViewIds.viewClickEDCList).performClick();
        assertEquals(EDCListActivity.class.getName(), started().getComponent().getClassName());
    }
}

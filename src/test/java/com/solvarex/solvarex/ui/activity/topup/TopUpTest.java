/*
 * Covers a customer's SuperPoints with a seeded account. Every test signs in through openTopUp,
 * which waits for the top-up entry to be enabled and for the balance to end in " SP". openAgents
 * continues from there to the agent list. The local `started` pops recorded Intents until one for
 * the wanted screen appears, and `showing` idles the looper briefly, then finds views whose text
 * contains a string. The tests check the balance, a help link, a history row and its detail dialog
 * (also reopened after going offline), the month filter, the agent search with its debounce and
 * 30-letter limit, and the contact Intents on an agent's page.
 */
package com.solvarex.solvarex.ui.activity.topup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import app.agent.presenter.SearchQueryListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A customer's SuperPoints: balance and top-up history, finding an agent and contacting one. Gita (seeded) got 2,500 SP from the agent Sari. */
@RunWith(RobolectricTestRunner.class)
public class TopUpTest extends ServerTest {
    /**
     * This is the seeded customer's phone number. The PIN used with it is "212121".
     */
    static final String GITA = "6281200000031";

    /** Waits for the app to start the screen and returns its Intent. */
    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        // Each `getNextStartedActivity` call removes one Intent. Intents for other screens are
        // dropped, and once a match is stored the wait ends.
        waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The views under root that show the text, once the screen has drawn a frame. */
    private static ArrayList<View> showing(View root, String text) {
        // Idling the main looper for 20 ms first lets posted list binding run. `findViewsWithText`
        // then matches any view whose text contains the string, ignoring case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private TopUpActivity openTopUp() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn(GITA, "212121")).setup().get();
        TextView topUp = main.findViewById(R.id.textViewTopUp);
        // The entry has to be enabled and show the top-up label before it is tapped.
        waitUntil(() -> topUp.isEnabled() && topUp.getText().toString().equals(main.getString(R.string.text_top_up)));
        topUp.performClick();
        TopUpActivity screen = Robolectric.buildActivity(TopUpActivity.class, started(TopUpActivity.class)).setup().get();
        // A balance ending in " SP" marks that the screen has loaded its data.
        waitUntil(() -> text(screen, R.id.textViewSuperPoints).endsWith(" SP"));
        return screen;
    }

    /** Types into the agents' search; the search runs when its countdown ends (Robolectric runs a CountDownTimer only when told to). */
    private static void search(SearchView search, String text) throws Exception {
        search.setQuery(text, false);
        // This reads SearchView's private listener field by reflection. It depends on that field
        // name, and on the listener being a SearchQueryListener with a `debounceTimer`.
        Field listener = SearchView.class.getDeclaredField("mOnQueryChangeListener");
        listener.setAccessible(true);
        // `invokeFinish` runs the timer's finish step at once, which starts the search without
        // waiting out the countdown.
        shadowOf(((SearchQueryListener) listener.get(search)).debounceTimer).invokeFinish();
    }

    private AgentActivity openAgents() throws InterruptedException {
        openTopUp().findViewById(R.id.cardViewBuyAgent).performClick();
        AgentActivity agents = Robolectric.buildActivity(AgentActivity.class, started(AgentActivity.class)).setup().get();
        waitUntil(() -> !showing(agents.findViewById(R.id.recyclerViewAgent), "Sari Wulandari").isEmpty());
        return agents;
    }

    @Test
    public void customerSeesHerBalanceAndTheTopUpsAgentsMadeWithTheirDetail() throws Exception {
        TopUpActivity topUp = openTopUp();
        // The balance is formatted with a thousands comma.
        assertEquals("2,500 SP", text(topUp, R.id.textViewSuperPoints));
        TextView notAgent = topUp.findViewById(R.id.textViewNotAgent);
        Spanned question = (Spanned) notAgent.getText();
        ClickableSpan link = question.getSpans(0, question.length(), ClickableSpan.class)[0];
        // The first clickable span must cover exactly this text, including its leading space.
        assertEquals(" Find out how to become one", question.subSequence(question.getSpanStart(link), question.getSpanEnd(link)).toString());
        link.onClick(notAgent);
        // The link opens the landing page with "lang=en" in its query.
        assertEquals("https://www.landing.example/?lang=en", shadowOf(topUp).getNextStartedActivity().getDataString());
        topUp.findViewById(R.id.buttonHistoryTopUp).performClick();

        View list = topUp.findViewById(R.id.recyclerViewHistoryTopUp);
        waitUntil(() -> !showing(list, "Sari Wulandari").isEmpty());
        View row = showing(list, "Sari Wulandari").get(0);
        // The loop climbs from the name's view up to the row with id `constraintHistory`. The name
        // must sit inside such a row.
        while (row.getId() != R.id.constraintHistory) {
            row = (View) row.getParent();
        }
        // Since matching is by substring, this requires exactly one view in the row to contain the
        // amount.
        assertEquals(1, showing(row, "2,500 SP").size());
        row.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("sp-seed-3", ((TextView) detail.findViewById(R.id.textViewTransactionIdHistoryTopUpDialog)).getText().toString());
        assertEquals("Sari Wulandari", ((TextView) detail.findViewById(R.id.textViewTopUpByHistoryTopUpDialog)).getText().toString());
        assertEquals("2,500 SP", ((TextView) detail.findViewById(R.id.textViewSuperPointsHistoryTopUpDialog)).getText().toString());

        // Tapped offline, the row's detail opens from the retry once the connection is back.
        detail.dismiss();
        ConnectivityManager net = (ConnectivityManager) topUp.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = net.getActiveNetwork();
        NetworkCapabilities online = net.getNetworkCapabilities(network);
        // Setting null capabilities on the active network makes the device look offline while the
        // row is tapped. The saved capabilities are restored before retrying.
        shadowOf(net).setNetworkCapabilities(network, null);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(net).setNetworkCapabilities(network, online);
        topUp.findViewById(R.id.buttonRefreshConnection).performClick();
        // The dialog must be a new one, not the dismissed `detail`, and it must show the same
        // transaction.
        waitUntil(() -> ShadowDialog.getLatestDialog() != detail && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("sp-seed-3", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewTransactionIdHistoryTopUpDialog)).getText().toString());

        topUp.findViewById(R.id.buttonTopUp).performClick();
        topUp.findViewById(R.id.cardViewBuyVoucherSuperPoint).performClick();
        // The voucher card must open the store screen with a "topUp" extra.
        assertTrue(started(DetailStoreActivity.class).hasExtra("topUp"));
    }

    @Test
    public void historyOfAnotherMonthIsEmptyAndAllBringsTheTopUpsBack() throws Exception {
        TopUpActivity topUp = openTopUp();
        topUp.findViewById(R.id.buttonHistoryTopUp).performClick();
        View list = topUp.findViewById(R.id.recyclerViewHistoryTopUp);
        waitUntil(() -> !showing(list, "Sari Wulandari").isEmpty());

        Calendar now = Calendar.getInstance();
        // The chosen month is six months away from now: in March (index 2), (2 + 6) % 12 = 8 gives
        // "Sep". The year is kept as the current one, so in October (9) the test picks "Apr" of
        // this year.
        String month = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"}[(now.get(Calendar.MONTH) + 6) % 12];
        topUp.findViewById(R.id.cardViewFilterHistoryTopUp).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((View) showing(picker.getWindow().getDecorView(), month).get(0).getParent()).performClick();
        // The picker's title must read the month, a comma, then the year before the month is
        // applied.
        waitUntil(() -> !showing(picker.findViewById(R.id.title), month + ", " + now.get(Calendar.YEAR)).isEmpty());
        picker.findViewById(R.id.btn_p).performClick();
        assertEquals(month + " " + now.get(Calendar.YEAR), text(topUp, R.id.textViewMonthHistory));
        // The `groupHistoryTopUp` group is visible for the filtered month and GONE again once
        // "All" brings the rows back.
        waitUntil(() -> topUp.findViewById(R.id.groupHistoryTopUp).getVisibility() == View.VISIBLE);

        topUp.findViewById(R.id.cardViewFilterHistoryTopUp).performClick();
        // The `btn_n` button sets the filter label to "All".
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_n).performClick();
        assertEquals("All", text(topUp, R.id.textViewMonthHistory));
        waitUntil(() -> topUp.findViewById(R.id.groupHistoryTopUp).getVisibility() == View.GONE && !showing(list, "Sari Wulandari").isEmpty());
    }

    @Test
    public void customerFindsAnAgentBySearching() throws Exception {
        AgentActivity agents = openAgents();
        View list = agents.findViewById(R.id.recyclerViewAgent);
        assertEquals(1, showing(list, "Jl. Kemang Raya 12, Jakarta").size());
        SearchView search = agents.findViewById(R.id.searchViewAgent);

        // A search for "Bandung" shows the empty group, and a search for "Kemang" hides it again
        // while the agent is listed.
        search(search, "Bandung");
        waitUntil(() -> agents.findViewById(R.id.groupEmptyVoucherAgent).getVisibility() == View.VISIBLE);
        search(search, "Kemang");
        waitUntil(() -> agents.findViewById(R.id.groupEmptyVoucherAgent).getVisibility() == View.GONE
                && !showing(list, "Sari Wulandari").isEmpty());

        search.setQuery("an agent whose name is far too long", false);
        assertTrue(toastSays("The maximum length has been reached"));
        // The query has 35 characters, and only the first 30 are kept. It is set without running
        // the debounce, so only the length limit acts on it.
        assertEquals(30, search.getQuery().length());
    }

    @Test
    public void customerContactsAnAgentByWhatsAppOrEmail() throws Exception {
        AgentActivity agents = openAgents();
        ((View) showing(agents.findViewById(R.id.recyclerViewAgent), "Sari Wulandari").get(0).getParent()).performClick();
        Activity agent = Robolectric.buildActivity(DetailAgentActivity.class, started(DetailAgentActivity.class)).setup().get();
        assertEquals("Sari Wulandari", text(agent, R.id.textViewNameCuster));
        assertEquals("6281200000002", text(agent, R.id.textViewPhoneNumberMobileDetailAgent));
        // The view with id `textViewPhoneNumberHomeDetailAgent` shows the agent's e-mail.
        assertEquals("sari@example.com", text(agent, R.id.textViewPhoneNumberHomeDetailAgent));
        assertEquals("Jl. Kemang Raya 12, Jakarta", text(agent, R.id.textViewAddressDetailAgent));

        agent.findViewById(R.id.textViewCopyPhoneNumber).performClick();
        Intent chat = shadowOf(agent).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The WhatsApp link carries the agent's number and a fixed English message, and it is
        // opened with ACTION_VIEW.
        assertEquals("https://api.whatsapp.com/send?phone=6281200000002&text=Hi, I would like to buy SuperPoints.", chat.getData().toString());

        agent.findViewById(R.id.textViewSendEmail).performClick();
        // The started Intent wraps the mail Intent in EXTRA_INTENT, as a chooser does. The
        // recipient array is read from the inner Intent.
        Intent mail = shadowOf(agent).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"sari@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}

/*
 * Runs merchant search end to end on a signed-in account. Each test first goes through openSearch,
 * which waits for the Home tab's search bar, taps it, and builds SearchActivity by hand from the
 * Intent that the tap started. The first test types a partial name and follows the hint to the
 * result and then to the store screen. The second submits a query with no match, then checks that
 * an over-long query is cut to 30 letters with a warning toast.
 */
package com.solvarex.solvarex.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.SearchView;

import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ServerTest;
import com.solvarex.solvarex.ui.activity.destination.detail.DetailStoreActivity;
import com.solvarex.solvarex.ui.activity.main.MainActivity;

import java.util.ArrayList;

import app.ui.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching merchants from the Home tab's search bar: hints while typing, results on submit, a result opens its store. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ServerTest {

    private SearchActivity openSearch() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signIn("6281200000004", "444444")).setup().get();
        waitUntil(() -> main.findViewById(ViewIds.textViewSearchVocuherHome) != null);
        // This result is dropped. The Intent used below is the one read after the search bar is
        // tapped.
        started();
        main.findViewById(ViewIds.textViewSearchVocuherHome).performClick();
        // Robolectric only records started activities and never launches them, so the search
        // screen is built here from the Intent the tap started.
        return Robolectric.buildActivity(SearchActivity.class, started()).setup().get();
    }

    @Test
    public void typingHintsAMerchantWhoseResultOpensItsStore() throws Exception {
        SearchActivity search = openSearch();
        ((SearchView) search.findViewById(ViewIds.searchViewVoucher)).setQuery("kop", false);
        View hints = search.findViewById(ViewIds.recyclerViewHintSearch);
        waitUntil(() -> text(hints, "Kopi Kita") != null);

        // Tapping the hint row is what fills the results list. The wait below then checks that the
        // list holds the hinted merchant.
        text(hints, "Kopi Kita").performClick();
        View results = search.findViewById(ViewIds.recyclerViewCategorySearch);
        waitUntil(() -> text(results, "Kopi Kita") != null);
        // A second merchant name must be absent, which shows the results are narrowed to the query
        // and are not the whole list.
        assertNull(text(results, "Batik Nusantara"));

        text(results, "Kopi Kita").performClick();
        // A one-slot array lets the lambda store the Intent it finds, because a lambda can only
        // capture effectively final locals.
        Intent[] store = new Intent[1];
        waitUntil(() -> (store[0] = started()) != null);
        assertEquals(DetailStoreActivity.class.getName(), store[0].getComponent().getClassName());
        // The merchant travels as a JSON string extra. Only the id pair is matched as text, so
        // field order and other fields don't affect the check.
        assertTrue(store[0].getStringExtra("merchantData").contains("\"id\":\"m-kopi\""));
    }

    @Test
    public void aQueryWithoutMatchesShowsTheEmptyStateAndOneTooLongIsCutTo30Letters() throws Exception {
        SearchActivity search = openSearch();
        SearchView field = search.findViewById(ViewIds.searchViewVoucher);
        // Submitting runs the search. "martabak" matches nothing, so the results list goes GONE
        // and the empty-state group is shown.
        field.setQuery("martabak", true);
        waitUntil(() -> search.findViewById(ViewIds.recyclerViewCategorySearch).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.findViewById(ViewIds.groupEmptyNotification).getVisibility());
        assertTrue(((TextView) search.findViewById(R.id.textViewEmptySearch)).getText().length() > 0 && search.findViewById(R.id.textViewEmptySearch).isShown());

        field.setQuery("kopi susu gula aren dengan es batu", false);
        // The typed text has 34 characters: "kopi susu gula aren dengan es " is exactly the first
        // 30 of them, trailing space included, and the rest is dropped.
        assertEquals("kopi susu gula aren dengan es ", field.getQuery().toString());
        assertTrue(toastSays(search.getString(R.string.text_warning_maximum_length)));
    }
}

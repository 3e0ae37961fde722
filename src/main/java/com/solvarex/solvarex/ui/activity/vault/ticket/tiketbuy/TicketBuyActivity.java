/*
 * Shows the ticket-purchase screen, applies the stored locale, and attaches a TicketClickListener
 * to each of two text views. The two listeners are told apart by a first argument of 0 or 1, and
 * both hold this activity. View lookups go through findViewCached, which memoises findViewById by
 * id.
 */
package com.solvarex.solvarex.ui.activity.vault.ticket.tiketbuy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;

import app.ui.ids.ViewIds;
import app.helper.LanguageManager;

import java.util.HashMap;
import java.util.Objects;

import listener.TicketClickListener;

public final class TicketBuyActivity extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_buy);
        // The locale preference is read from the same "Solvarex" file as on the other screens; an
        // empty string means none was saved.
        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String lang = sharedPreferences.getString("Language", "");
        (new LanguageManager()).setAppLocale(this, Objects.requireNonNull(lang));
        ((TextView)this.findViewCached(ViewIds.textViewBuyTicket)).setOnClickListener(new TicketClickListener(0, this));
        ((TextView)this.findViewCached(ViewIds.textViewDateBuyTicket)).setOnClickListener(new TicketClickListener(1, this));
    }

    /**
     * Lazily creates viewCache, then returns the stored view for the id or looks it up and stores
     * it. A null lookup result is stored but is treated as a miss, so it is searched again on the
     * next call.
     */
    public View findViewCached(int id) {
        if (!(this.viewCache != null)) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (!(view != null)) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}

/*
 * Inflates the ticket form for filling in details and applies the locale saved under "Language" in
 * the "Solvarex" preferences, passing an empty string when no language was ever stored.
 */
package com.solvarex.solvarex.ui.activity.vault.ticket.fillindata;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;

import app.helper.LanguageManager;

import java.util.Objects;

public final class FillInDataActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_data);

        SharedPreferences sharedPreferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String language_setting =  sharedPreferences.getString("Language","");

        LanguageManager.create().setAppLocale(this, Objects.requireNonNull(language_setting));
    }
}

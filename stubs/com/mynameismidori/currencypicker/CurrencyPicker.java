// Stand-in for the CurrencyPicker library (com.mynameismidori.currencypicker), not served by the registry.
package com.mynameismidori.currencypicker;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

/**
 * A dialog listing the currencies the platform knows (java.util.Currency), with a search box that
 * filters by code or name. Tapping one calls the listener; the listener decides whether to dismiss.
 * The title comes from the "dialogTitle" argument.
 */
public class CurrencyPicker extends DialogFragment {

    private static final String ARG_TITLE = "dialogTitle";

    private CurrencyPickerListener listener;
    private final List<String[]> all = new ArrayList<>();
    private final List<String[]> shown = new ArrayList<>();
    private BaseAdapter adapter;

    public CurrencyPicker() {
    }

    public void setListener(CurrencyPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String title = args != null ? args.getString(ARG_TITLE) : null;
        if (getDialog() != null && title != null) {
            getDialog().setTitle(title);
        }
        loadCurrencies();

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        root.setPadding(pad, pad, pad, 0);

        EditText search = new EditText(requireContext());
        search.setHint("Search");
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(requireContext());
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public Object getItem(int position) {
                return shown.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                String[] c = shown.get(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(c[1] + "  " + c[2]);
                ((TextView) row.findViewById(android.R.id.text2)).setText(c[0]);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String[] c = shown.get(position);
            if (listener != null) {
                listener.onSelectCurrency(c[0], c[1], c[2], 0);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return root;
    }

    /** Each entry is {name, code, symbol}, sorted by code. */
    private void loadCurrencies() {
        if (!all.isEmpty()) {
            return;
        }
        Locale locale = Locale.getDefault();
        for (Currency currency : Currency.getAvailableCurrencies()) {
            all.add(new String[]{currency.getDisplayName(locale), currency.getCurrencyCode(), currency.getSymbol(locale)});
        }
        Collections.sort(all, (a, b) -> a[1].compareTo(b[1]));
        shown.clear();
        shown.addAll(all);
    }

    private void filter(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (String[] c : all) {
            if (q.isEmpty() || c[1].toLowerCase(Locale.ROOT).contains(q) || c[0].toLowerCase(Locale.ROOT).contains(q)) {
                shown.add(c);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

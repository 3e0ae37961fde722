// Stand-in for the CurrencyPicker library (com.mynameismidori.currencypicker), not served by the registry.
package com.mynameismidori.currencypicker;

/** Told which currency the user picked. This stand-in has no flag pictures, so the flag id is 0. */
public interface CurrencyPickerListener {
    void onSelectCurrency(String name, String code, String symbol, int flagDrawableResID);
}

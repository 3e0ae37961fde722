// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not served by the registry.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns a value into the text drawn on the chart; this base writes it with up to one decimal. */
public class ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}

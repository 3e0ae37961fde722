// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not served by the registry.
package com.github.mikephil.charting.components;

/** The chart's description label. This stand-in has no text, so only its on/off switch exists. */
public class Description extends ComponentBase {
}

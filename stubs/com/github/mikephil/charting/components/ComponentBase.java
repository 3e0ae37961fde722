// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not served by the registry.
package com.github.mikephil.charting.components;

/** What the chart's parts (legend, description) share: on/off, text size and offset in dp. */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;
    private float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Text size in dp; values are kept between 6 and 24. */
    public void setTextSize(float size) {
        textSize = Math.max(6f, Math.min(24f, size));
    }

    public float getTextSize() {
        return textSize;
    }

    /** Distance in dp between the component and the edge it is placed at. */
    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}

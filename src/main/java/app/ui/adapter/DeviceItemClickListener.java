/*
 * Handles a click on one row of a LoginWebAdapter. The row position is fixed when the listener is
 * built, and on click it passes the adapter's devices list, that position and the adapter's
 * listener to AppUtils.invokeWithItem.
 */
package app.ui.adapter;

import android.view.View;

import app.util.AppUtils;

public final class DeviceItemClickListener implements View.OnClickListener {

    public DeviceItemClickListener(LoginWebAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.invokeWithItem(this.adapter.devices,
                this.position,
                "listDevice[position]",
                this.adapter.listener);
    }

    public final LoginWebAdapter adapter;
    public final int position;
}

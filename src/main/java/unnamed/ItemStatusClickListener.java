/*
 * Reports a click on a banner item to the ImageBannerAdapter's listener, passing the item position
 * and a flag: action 0 sends 1 and action 1 sends 0.
 */
package unnamed;

import android.view.View;

import app.ui.adapter.ImageBannerAdapter;

public final class ItemStatusClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int action;
    public final Object adapter;
    /**
     * The adapter position is captured when the listener is created and passed on unchanged.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((ImageBannerAdapter) this.adapter).listener.invoke(position, 1);
                return;
            case 1:
                ((ImageBannerAdapter) this.adapter).listener.invoke(position, 0);
                return;
            default:
                throw null;
        }
    }

    public ItemStatusClickListener(int action, int position, Object adapter) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
    }
}

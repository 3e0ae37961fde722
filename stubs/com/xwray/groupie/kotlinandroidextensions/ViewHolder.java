// Stand-in for the Groupie library (com.xwray.groupie, kotlin-android-extensions flavour), not served by the registry.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

/** A Groupie view holder whose row view is also its container view. */
public class ViewHolder extends com.xwray.groupie.ViewHolder {

    public ViewHolder(View containerView) {
        super(containerView);
    }

    public View getContainerView() {
        return itemView;
    }
}

// Stand-in for the Groupie library (com.xwray.groupie, kotlin-android-extensions flavour), not served by the registry.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

/** A Groupie item bound through a kotlinandroidextensions.ViewHolder. */
public abstract class Item extends com.xwray.groupie.Item<ViewHolder> {

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }
}

// Stand-in for the Groupie library (com.xwray.groupie), not served by the registry.
package com.xwray.groupie;

import android.view.View;

/**
 * One row of a GroupAdapter: the layout it is inflated from and how it fills that layout's views.
 * Rows with the same layout share view holders.
 */
public abstract class Item<VH extends ViewHolder> {

    /** The layout resource of the row; it is also the row's view type. */
    public abstract int getLayout();

    /** Fills the row's views. */
    public abstract void bind(VH viewHolder, int position);

    /** The holder for a freshly inflated row view. */
    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new ViewHolder(itemView);
    }
}

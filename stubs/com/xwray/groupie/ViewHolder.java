// Stand-in for the Groupie library (com.xwray.groupie), not served by the registry.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView.ViewHolder of a Groupie row; it remembers the item bound to it. */
public class ViewHolder extends RecyclerView.ViewHolder {

    private Item<?> item;

    public ViewHolder(View rootView) {
        super(rootView);
    }

    public View getRoot() {
        return itemView;
    }

    public Item<?> getItem() {
        return item;
    }

    void setItem(Item<?> item) {
        this.item = item;
    }
}

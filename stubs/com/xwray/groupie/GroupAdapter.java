// Stand-in for the Groupie library (com.xwray.groupie), not served by the registry.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of Items: each item's layout is its view type, a row is
 * inflated from it, and the item binds the row.
 */
public class GroupAdapter<VH extends ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<Item<?>> items = new ArrayList<>();

    /** Appends an item at the end. */
    public void add(Item<?> item) {
        if (item == null) {
            throw new IllegalArgumentException("item == null");
        }
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /** Removes all items. */
    public void clear() {
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    public Item<?> getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (Item<?> item : items) {
            if (item.getLayout() == viewType) {
                return (VH) item.createViewHolder(view);
            }
        }
        return (VH) new ViewHolder(view);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(VH holder, int position) {
        Item item = items.get(position);
        holder.setItem(item);
        item.bind(holder, position);
    }
}

package app.ui.common;

import d.i.a.a.i.b.e_2;

public interface SelectionListener {
    /**
     * Called once per selection with the chosen item.
     */
    void onSelected(e_2 item);
}

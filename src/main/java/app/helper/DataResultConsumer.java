package app.helper;

import app.ui.ids.ApiResponse;

public final class DataResultConsumer<T> implements g.f.d.g_2<T> {
    public final i.d.a.c_2 listener;

    /**
     * Forwards any non-null data untyped with code 200; null data ends in throw null without
     * calling the listener.
     */
    @Override
    public void accept(T t) {
        ApiResponse apiResponse = (ApiResponse) t;
        i.d.a.c_2 listener = this.listener;
        Object data = apiResponse.getData();
        if (data != null) {
            listener.a(data, Integer.valueOf(200));
        } else {
            i.d.b.h_2.a();
            throw null;
        }
    }

    public DataResultConsumer(i.d.a.c_2<Object, ? super Integer, i.k_2> listener) {
        this.listener = listener;
    }
}

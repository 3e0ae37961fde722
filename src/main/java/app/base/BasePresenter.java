package app.base;

/** A presenter bound to its view V; the life-cycle hooks do nothing unless the presenter needs them. */
public interface BasePresenter<V> {
    void attachView(V view);

    void detachView();

    default void start() {
    }

    default void stop() {
    }

    default void destroy() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}

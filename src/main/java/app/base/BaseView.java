package app.base;

/** What every screen of the MVP pairs offers its presenter; each screen implements the ones it shows. */
public interface BaseView {
    default void showError(String message) {
        showMessage(message);
    }

    default void showMessage(String message) {
    }

    default void onError(String message) {
        showError(message);
    }

    default void setLoading(boolean loading) {
    }

    default void showLoading(boolean loading) {
    }

    default void showProgress(boolean show) {
    }

    default void showToast(String message) {
    }
}

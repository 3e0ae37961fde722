/*
 * Callbacks the PIN-check consumers drive: loading flag, error text and validated result.
 */
package app.profile.edit;

import app.base.BaseView;

public interface PinValidationView extends BaseView {

    void onPinValidated(Boolean validated);

    @Override
    void showError(String errorMessage);

    @Override
    void setLoading(boolean isLoading);
}

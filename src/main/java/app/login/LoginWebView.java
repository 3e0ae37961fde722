/*
 * View contract for the device-login screen: error text, logout results and the list of device
 * sessions.
 */
package app.login;

import java.util.List;

import app.base.BaseView;
import app.model.PinVerification;
import app.model.session.DeviceSession;

public interface LoginWebView extends BaseView {
    @Override
    void showError(String message);

    void showLogoutAllResult(PinVerification result);

    void showLogoutOneResult(PinVerification result);

    void showDeviceList(List<DeviceSession> data);
}

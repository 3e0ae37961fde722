/*
 * View callbacks for the phone-check result and the pre-registration session.
 */
package app.login.checkphone;

import app.base.BaseView;
import app.data.phone.PhoneCheckResult;

public interface CheckPhoneView extends BaseView {

    void showCheckPhoneResult(PhoneCheckResult data);

    void showSession(String session);

}

/*
 * Confirmation callback for logging out one device session. On true it copies the session value
 * into a new SessionRef and asks the presenter to send the single-logout request. False does
 * nothing.
 */
package app.login;

import app.model.session.DeviceSession;
import app.model.session.SessionRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LogoutConfirmLambda extends Lambda implements Function1 {
    /**
     * The router's activity supplies both the presenter and the Activity argument for the request.
     */
    public final LogoutRequestLambda router;
    public final DeviceSession session;

    public LogoutConfirmLambda(LogoutRequestLambda logoutRequestLambda, DeviceSession deviceSession) {
        super(1);
        this.router = logoutRequestLambda;
        this.session = deviceSession;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean result) {
        if (result) {
            // Only the session value is copied from the DeviceSession into the request object.
            SessionRef sessionRequestBody = new SessionRef();
            sessionRequestBody.setSession(this.session.getSession());
            ((LoginWebPresenterImpl) this.router.activity.getPresenter()).logoutOne(this.router.activity, sessionRequestBody);
        }
    }
}

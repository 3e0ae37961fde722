package app.profile.edit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;

import com.solvarex.solvarex.service.RetrofitService;
import com.solvarex.solvarex.service.enkripsi.EncryptRequestBody;

import app.data.customer.CustomerProfile;

/**
 * Presenter for the customer edit request. Results reach the view only through getView, so
 * attachView must run before editCustomer2.
 */
public final class EditCustomerPresenter implements PinValidationPresenterContract {

    public PinValidationView view;

    public final g.f.b.a_2 disposables = new g.f.b.a_2();

    @Override
    public void attachView(PinValidationView view) {
        // A null view ends in an exception, so this.view is never assigned null here.
        if (view == null) {
            i.d.b.h_2.a("view");
            throw null;
        }
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Called on the same holder that editCustomer2 adds each subscription to.
        disposables.a();
    }

    public void editCustomer2(Activity activity, CustomerProfile user, Context context, ContentResolver contentResolver) {
        if (activity == null) {
            i.d.b.h_2.a("activity");
            throw null;
        }
        if (user == null) {
            i.d.b.h_2.a("user");
            throw null;
        }
        if (context == null) {
            i.d.b.h_2.a("context");
            throw null;
        }
        if (contentResolver == null) {
            i.d.b.h_2.a("contentResolver");
            throw null;
        }
        // The body is the encrypted user payload, keyed with a value derived from
        // RetrofitService.getTime(). Success and failure go to consumers that hold this presenter.
        g.f.b.b_2 d2 = RetrofitService.Companion.getApiService().editCustomer(EncryptRequestBody.getInstance().encrypt(d.a.a.a.a_2.a(user, "Gson().toJson(user)"), i.i.f_2.a(RetrofitService.Companion.getTime(), ":", "", false, 4))).subscribeOn(g.f.i.b_2.b()).observeOn(g.f.a.b.b_2.a()).subscribe(new PinValidationSuccessConsumer(this), new PinValidationErrorConsumer(this, activity));
        this.disposables.b(d2);
    }

    /**
     * Never returns null. An unattached view ends in an exception instead.
     */
    public static final PinValidationView getView(EditCustomerPresenter presenter) {
        PinValidationView view = presenter.view;
        if (view == null) {
            i.d.b.h_2.b("view");
            throw null;
        }
        return view;
    }

}

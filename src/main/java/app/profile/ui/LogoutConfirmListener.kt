package app.profile.ui

import app.data.customer.CustomerCategory
import app.presenter.account.ProfilePresenterImpl

/**
 * Answer to the "log out?" dialog. Only true asks the server to end this customer's session;
 * ProfileFragment.showLogoutResult handles the reply.
 */
class LogoutConfirmListener(private val fragment: ProfileFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            val customerIDRequestBody = CustomerCategory()
            customerIDRequestBody.idCustomer = fragment.user.id
            val activity = fragment.requireActivity()
            (fragment.presenter as ProfilePresenterImpl).logout(activity, customerIDRequestBody, activity, activity.contentResolver)
        }
    }
}

package app.voucher.gift

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.helper.crypto.CryptoUtil
import app.referral.model.Account
import app.voucher.model.VoucherDetail
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.hbb20.CountryCodePicker
import com.solvarex.solvarex.R
import unnamed.ContactPickClickListener

/**
 * Sends the owned voucher in dataVault as a gift to a phone number (SendGiftClickListener), or
 * shares it by link over WhatsApp, e-mail or SMS (ShareClickListener). The number can be typed or
 * picked from the contacts.
 */
class GiftBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_gift, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The signed-in customer, stored encrypted with the device's ANDROID_ID; the listeners
        // compare the entered number with the customer's own and use the customer's id.
        val dataUser = requireContext().getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("DataUser", "")!!
        val account = Gson().fromJson(
            CryptoUtil.decrypt(dataUser, Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)),
            Account::class.java
        )

        val phone = view.findViewById<EditText>(R.id.editTextPhoneUserCheckPhoneGift)
        view.findViewById<CountryCodePicker>(R.id.countryCodePickerCheckPhoneGift).registerCarrierNumberEditText(phone)
        // As on the transfer screen, the stored language picks the country: "in" selects ID, anything else MY.
        val language = requireContext().getSharedPreferences("Solvarex", Context.MODE_PRIVATE).getString("Language", "")
        view.findViewById<CountryCodePicker>(R.id.countryCodePickerCheckPhoneGift).setCountryForNameCode(if (language == "in") "ID" else "MY")
        phone.addTextChangedListener(GiftInputWatcher(this))
        view.findViewById<EditText>(R.id.editTextMessageGift).addTextChangedListener(MessageCounterWatcher(this))
        view.findViewById<Button>(R.id.buttonSendGift).setOnClickListener(SendGiftClickListener(this, account))
        view.findViewById<Button>(R.id.buttonShare).setOnClickListener(ShareClickListener(this, account))
        view.findViewById<View>(R.id.imageViewCloseDialogGift).setOnClickListener(ContactPickClickListener(0, this))
        view.findViewById<View>(R.id.imageViewSelectContact).setOnClickListener(ContactPickClickListener(1, this))
    }

    /** The view with this id in the sheet's layout, for the listeners of this package. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /** Closes the sheet from its close button. */
    fun closeSheet() {
        dismiss()
    }

    /** Closes the sheet after a failed send. */
    fun dismissSheet() {
        dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Once READ_CONTACTS is granted, the picker opens as it would have on the first click.
        if (requestCode == REQUEST_CONTACTS && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_CONTACTS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val contact = data?.data
        if (requestCode != REQUEST_CONTACTS || resultCode != Activity.RESULT_OK || contact == null) return
        // The picked contact's first phone number fills the number field; a number written with
        // its country code also sets the picker's country.
        val resolver = requireContext().contentResolver
        resolver.query(contact, arrayOf(ContactsContract.Contacts._ID), null, null, null)?.use { contactCursor ->
            if (!contactCursor.moveToFirst()) return
            resolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                arrayOf(contactCursor.getString(0)),
                null
            )?.use { phoneCursor ->
                if (!phoneCursor.moveToFirst()) return
                val number = phoneCursor.getString(0).replace(Regex("[^+0-9]"), "")
                if (number.startsWith("+")) {
                    (findCachedView(R.id.countryCodePickerCheckPhoneGift) as CountryCodePicker).fullNumber = number
                } else {
                    (findCachedView(R.id.editTextPhoneUserCheckPhoneGift) as EditText).setText(number)
                }
            }
        }
    }

    companion object {
        /** Request code of the contact picker and of the contacts permission. */
        const val REQUEST_CONTACTS = 1

        /** The voucher to give; set by the vault screen before the sheet is shown. */
        lateinit var dataVault: VoucherDetail

        /** Asks for READ_CONTACTS; the picker opens from onRequestPermissionsResult. */
        @JvmStatic
        fun requestContactsAccess(sheet: GiftBottomSheet) {
            sheet.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CONTACTS)
        }
    }
}

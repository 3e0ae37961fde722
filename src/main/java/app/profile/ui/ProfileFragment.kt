/*
 * Shows the signed-in customer's profile and settings screen. It reads an encrypted customer
 * record from shared preferences, decrypts it with the device's ANDROID_ID and parses it with Gson
 * to fill the name, email and phone fields, then asks the presenter for referral tier data, which
 * comes back through showCustomerTier. The profile photo is read from and written to Firebase
 * Storage at images/ plus the customer id; a cropped image arriving in onActivityResult is
 * downsampled by decodeSampledBitmap and then uploaded as JPEG. The presenter must be built in
 * onCreate before onViewCreated casts it and calls fetchCustomerTier, and the error, logout and
 * failure paths re-enable the five bottom navigation items through enableMainMenuItems.
 */
package app.profile.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.main.MainActivity
import com.solvarex.solvarex.ui.activity.welcome.WelcomeActivity
import com.github.ybq.android.spinkit.SpinKitView
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.gson.Gson
import com.joooonho.SelectableRoundedImageView
import com.theartofdev.edmodo.cropper.CropImage
import dagger.internal.Preconditions
import app.helper.LanguageManager
import app.helper.crypto.CryptoUtil
import app.ui.ids.AppConfig
import app.data.customer.CustomerProfile
import app.referral.model.ReferralInfo
import app.search.SearchRequest
import app.presenter.account.ProfilePresenter
import app.presenter.account.ProfilePresenterImpl
import app.presenter.account.ProfileView
import app.di.component.DaggerFragmentComponent
import app.di.module.ApiModule
import unnamed.ConfirmDialogListener
import unnamed.SettingsMenuClickListener
import com.shashank.sony.fancytoastlib.FancyToast
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Implements ProfileView so the presenter can push referral info, errors and logout results into
 * this screen; every update looks its views up again through requireView instead of holding them
 * in fields, so those calls need the view to exist.
 */
class ProfileFragment : Fragment(), ProfileView {
    // The view lookup that this screen's helper classes call.
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Set from the last successful crop before decoding, so the decode and the preview read the
     * same URI.
     */
    private var photoUri: Uri? = null
    /**
     * Tag sent with the storage permission request; onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private val permissionRequestCode = 123
    /**
     * Both reward strings stay null until showCustomerTier runs, so readers through the companion
     * accessors must handle null.
     */
    private var referralRewards: String? =null
    private var referrerRewards: String? =null

    lateinit var storage: FirebaseStorage
    lateinit var storageReference: StorageReference
    /**
     * Assigned in onViewCreated; showLogoutResult dereferences it, so a logout result is expected
     * only after the view has been created.
     */
    var preferences: SharedPreferences? = null
    lateinit var presenter: ProfilePresenter
    lateinit var user: CustomerProfile
    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
        @JvmStatic
        fun refreshMenu(fragment: ProfileFragment){
            fragment.enableMainMenuItems()
        }
        @JvmStatic
        fun readReferralRewards(fragment: ProfileFragment) = fragment.referralRewards
        @JvmStatic
        fun readReferrerRewards(fragment: ProfileFragment) = fragment.referrerRewards
    }
    /**
     * Each pass reopens the URI because the descriptor is closed after every decode. BitmapFactory
     * treats inSampleSize as a power of two rounded down, so 5 and 3 decode like 4 and 2: an image
     * 1800 px wide gives 450 px on the first pass, which is under 500, then 900 px on the second,
     * and the loop stops. When the width never reaches 500, the last pass uses sample size 1, so
     * at most four decodes run.
     */
    fun decodeSampledBitmap(selectedImage: Uri): Bitmap {
        // Try coarser samplings first and stop once the image is at least 500 px wide
        val sampleSizes = intArrayOf(5, 3, 2, 1)
        var index = 0
        var bitmap: Bitmap
        do {
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSizes[index]
            var fileDescriptor: AssetFileDescriptor? = null
            try {
                fileDescriptor = activity!!.contentResolver.openAssetFileDescriptor(selectedImage, "r")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor!!.fileDescriptor, null, options)
            fileDescriptor.close()
            index++
        } while (bitmap.width < 500 && index < sampleSizes.size)
        return bitmap
    }

    /**
     * Overwrites the fields that onResume filled from the local record with the server's customer
     * data, so whichever runs last decides what is shown.
     */
    override fun showCustomerTier(tierCustomer: ReferralInfo) {
        // Simpan referralRewards dan referrerRewards dalam variabel
        referralRewards = tierCustomer.referralRewards
        referrerRewards = tierCustomer.referrerRewards
        requireView().findViewById<TextView>(R.id.textViewFirstNameSettings).text= tierCustomer.customerData!!.firstName
        requireView().findViewById<TextView>(R.id.textViewLastNameSettings).text = tierCustomer.customerData!!.lastName
        requireView().findViewById<TextView>(R.id.textViewEmailSettings).text = tierCustomer.customerData!!.email
        requireView().findViewById<TextView>(R.id.textViewPhoneNumberSettings).text = tierCustomer.customerData!!.phoneNumber
        requireView().findViewById<TextView>(R.id.textViewNameCuster).text = "${tierCustomer.customerData!!.firstName} ${tierCustomer.customerData!!.lastName}"



    }

    /**
     * The presenter comes from a fresh Dagger component built with ApiModule and is attached here,
     * so it lives from onCreate to onDestroy rather than following the view's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws with the given message if the component returns null, so the
        // lateinit presenter is never left unset after onCreate.
        presenter = Preconditions.checkNotNull(
            DaggerFragmentComponent.builder().apiModule( ApiModule()).build().profilePresenter(),
            "Cannot return null from a non-@Nullable @Provides method"
        )

        presenter.attachView(this)

        storage = FirebaseStorage.getInstance()
        // Root storage reference kept for the photo lookup in onViewCreated and the upload in
        // uploadProfileImage.
        storageReference = storage.getReference();

    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Calling setHasOptionsMenu(true) is what makes the framework call onCreateOptionsMenu,
        // which inflates menu_main with the logout item.
        setHasOptionsMenu(true)
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onDestroy() {
        super.onDestroy()
        // detachView clears the requests and drops the view, so it runs only when the fragment goes.
        presenter.detachView()
    }
    @SuppressLint("HardwareIds")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.itemLogout -> {
                val warningDesc = "" + resources.getText(R.string.text_are_you_sure_you_want_to_logout)

                val builderLogout = LogoutConfirmListener(this@ProfileFragment)
                // A plain Dialog without a title bar carries the custom confirmation layout; the
                // transparent window background lets the layout's own shape show instead of the
                // default frame.
                var dialog_ = Dialog(context!!)
                dialog_.requestWindowFeature(Window.FEATURE_NO_TITLE)
                var window = dialog_.window
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog_.setContentView(R.layout.dialog_confirmation)

                val textViewDescConfirmation =
                    dialog_.findViewById(R.id.textViewDescConfirmation) as TextView
                textViewDescConfirmation.text = warningDesc

                dialog_.show()

                // Both buttons share one LogoutConfirmListener and the dialog, and differ only by
                // the code passed in: 0 for the No button and 1 for the Yes button.
                dialog_.findViewById<Button>(R.id.bottomNoConfirmation).setOnClickListener(
                    ConfirmDialogListener(
                        0,
                        builderLogout,
                        dialog_
                    )
                )
                dialog_.findViewById<Button>(R.id.bottomYesConfirmation).setOnClickListener(
                    ConfirmDialogListener(
                        1,
                        builderLogout,
                        dialog_
                    )
                )
                true
            }
            else -> false
        }
    }
    @SuppressLint("HardwareIds")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        //check condition
        //define msg
        if (requestCode ==permissionRequestCode){
            val msg = if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                resources.getText(R.string.text_permission_granted_now_you_can_read_the_storage)
            }
            else{
                resources.getText(R.string.text_oops_you_just_denied_the_permission)
            }

            //Display Toast
            FancyToast.makeText(
                context,
                msg.toString(),
                Toast.LENGTH_LONG,
                FancyToast.INFO,
                false
            ).show()
        }
    }
    @SuppressLint("SetTextI18n", "HardwareIds")
    override fun onResume() {
        super.onResume()
        val prefs =
            context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val gson = Gson()
        val json = prefs.getString("DataUser", "")
        val androidId = Settings.Secure.getString((activity as Activity).contentResolver, Settings.Secure.ANDROID_ID)
        // Uses the same DataUser key and ANDROID_ID input as onViewCreated; both reads must stay
        // in step with whatever wrote the record.
        val decryptUser = CryptoUtil.decrypt(json!!,androidId)
        user = gson.fromJson(decryptUser,CustomerProfile::class.java)

        val language = prefs.getString("Language", "")
        when(language) {
            "en"-> {
                requireView().findViewById<TextView>(R.id.textViewNameLanguageSettings).text= "English (EN)"
            }
            "in"-> {
                requireView().findViewById<TextView>(R.id.textViewNameLanguageSettings).text= "Indonesia (ID)"
            }
            "ms"-> {
                requireView().findViewById<TextView>(R.id.textViewNameLanguageSettings).text= "Malaysia (MY)"
            }

        }
        requireView().findViewById<TextView>(R.id.textViewFirstNameSettings).text= user.firstName
        requireView().findViewById<TextView>(R.id.textViewLastNameSettings).text = user.lastName
        requireView().findViewById<TextView>(R.id.textViewEmailSettings).text = user.email
        requireView().findViewById<TextView>(R.id.textViewPhoneNumberSettings).text = user.phoneNumber
        requireView().findViewById<TextView>(R.id.textViewNameCuster).text = "${user.firstName} ${user.lastName}"
    }
    @SuppressLint("SetTextI18n", "HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!AppConfig.allowScreenshots) {
            activity!!.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        val prefs = context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        val language = prefs.getString("Language", "")
        val localeHelper = LanguageManager()
        // The language comes from preferences and is the empty string when none was saved.
        localeHelper.setAppLocale(context!!, language!!)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = activity!!.window
            window.statusBarColor = ContextCompat.getColor(context!!, R.color.colorPrimaryDark)
        }
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbarSettings))
        (activity as AppCompatActivity).supportActionBar!!.setTitle("")

        // Asks for storage read access only when it is not already granted, tagged with
        // permissionRequestCode.
        if(ContextCompat.checkSelfPermission(context as Activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.shouldShowRequestPermissionRationale(context as Activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(context as Activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), permissionRequestCode)
        }
        (activity as AppCompatActivity).setSupportActionBar(requireView().findViewById(R.id.toolbarSettings))
        val compile = "${resources.getText(R.string.text_version)} 1.0.45"
        requireView().findViewById<TextView>(R.id.textViewVersionSettings).text = compile

        preferences =
            context!!.getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
        // The referral input card is hidden once isHasReferrerCode is stored as true; a missing
        // key counts as false and shows it.
        val isReferalCode = prefs.getBoolean("isHasReferrerCode", false)
       if(isReferalCode) {
           requireView().findViewById<CardView>(R.id.cardViewInputReferalCode).visibility = View.GONE
       }else{
           requireView().findViewById<CardView>(R.id.cardViewInputReferalCode).visibility = View.VISIBLE
       }
        val gson = Gson()
        val json = prefs.getString("DataUser", "")
        val androidId = Settings.Secure.getString((activity as Activity).contentResolver, Settings.Secure.ANDROID_ID)
        val decryptUser = CryptoUtil.decrypt(json!!, androidId)
        user = gson.fromJson(decryptUser, CustomerProfile::class.java)
        // Inisialisasi permintaan referral info dengan ID customer
        val referralInfoRequest = SearchRequest()
        // The request id is taken from the decrypted local record, so the tier lookup depends on
        // that record parsing.
        referralInfoRequest.id = user.id
        // Memanggil metode fetchCustomerTier untuk mengambil referralRewards dan referrerRewards
        (presenter as ProfilePresenterImpl).fetchCustomerTier(activity!!, referralInfoRequest)
        try {
            // Same images/ plus id path that uploadProfileImage writes, so an upload replaces the
            // file this lookup resolves.
            val profileRef = storageReference.child("images/${user.id}")
            profileRef.downloadUrl
                .addOnSuccessListener(ProfileImageSuccess<Any>(this))
                    .addOnFailureListener(
                ProfileImageFailure(this)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // If building the lookup throws, the navigation items are re-enabled here, as they are
            // on other failure paths.
            enableMainMenuItems()
        }
        // Maps each settings view id to an action code from 0 to 9, handed with this fragment to
        // SettingsMenuClickListener; subtracting and adding 0 leaves the ids unchanged, and each
        // listed view gets exactly one listener.
        mapOf(
            R.id.ImageViewEditProfileSettings - 0 to 3,
            R.id.ImageViewEditPinSettings - 0 to 4,
            R.id.ImageViewWebSettings - 0 to 5,
            R.id.constraintWebSolvarex - 0 to 6,
            R.id.textViewTermOfServicesSettings - 0 to 7,
            R.id.textViewAppInfoSettings - 0 to 8,
            R.id.cardViewReferalCode - 0 to 9,
            R.id.cardViewInputReferalCode - 0 to 0,
            R.id.ImageViewUploadImage - 0 to 1,
            R.id.ImageViewEditLanguageSettings - 0 to 2
        ).forEach {
            requireView().findViewById<View>(it.key + 0).setOnClickListener(SettingsMenuClickListener(
                it.value,
                this
            ))
        }
    }
    /**
     * Shows the presenter's error as a long toast and then re-enables the navigation items.
     */
    override fun showError(error: String) {
        FancyToast.makeText(context, error, Toast.LENGTH_LONG, FancyToast.ERROR, false)
            .show()
        enableMainMenuItems()
    }
    /**
     * Shows the spinner, encodes the bitmap as JPEG at quality 100 into memory and puts the bytes
     * at images/ plus the user id; nothing in this method hides the spinner again.
     */
    fun uploadProfileImage(bitmap: Bitmap) {
        try {
            val spinKitView = requireView().findViewById<SpinKitView>(R.id.spinKitViewProfile)
            spinKitView.visibility = View.VISIBLE
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val data = baos.toByteArray()

            val riversRef = storageReference.child("images/${user.id}")
            val uploadTask = riversRef.putBytes(data)

                uploadTask
                .addOnSuccessListener(UploadSuccess<Any>(this))
                .addOnFailureListener(UploadFailure(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * On success, removes Login, Agent, DataUser, Session and IsMerchant in one apply, keeping
     * keys such as Language and isHasReferrerCode, then starts WelcomeActivity. finishAffinity
     * closes this activity and those below it in the task, so Back does not return to the
     * signed-in screens.
     */
    override fun showLogoutResult(success: Boolean) {
        enableMainMenuItems()
        if(success){
            var editPreferences = preferences!!.edit().remove("Login").remove("Agent").remove("DataUser").remove("Session")
            editPreferences.remove("IsMerchant")
            editPreferences.apply()
            startActivity(Intent(context,WelcomeActivity::class.java))
            activity!!.finishAffinity()
            enableMainMenuItems()
        }else{
            var msg = getString(R.string.text_failed_logout)

            FancyToast.makeText(context, msg, Toast.LENGTH_LONG, FancyToast.ERROR, false)
                .show()

        }
    }
    /**
     * Reads the shared MainActivity.navView, whose menu needs at least five items; getItem throws
     * for an index past the end.
     */
    fun enableMainMenuItems(){
        MainActivity.navView.menu.getItem(0).isEnabled = true
        MainActivity.navView.menu.getItem(1).isEnabled = true
        MainActivity.navView.menu.getItem(2).isEnabled = true
        MainActivity.navView.menu.getItem(3).isEnabled = true
        MainActivity.navView.menu.getItem(4).isEnabled = true
    }
    /**
     * Only crop results are handled. On success the cropped URI is shown at once, then replaced by
     * the downsampled bitmap, which is also uploaded. On a crop error a toast shows the library's
     * error, and any other result code, such as a cancel, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if( requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE ) {
            val result = CropImage.getActivityResult(data)
            if(resultCode == Activity.RESULT_OK) {
                requireView().findViewById<SelectableRoundedImageView>(R.id.circleImageViewProfile).setImageURI(result.uri)
                photoUri = result.uri
                try {
                    val bitmap = decodeSampledBitmap(photoUri!!)
                    requireView().findViewById<SelectableRoundedImageView>(R.id.circleImageViewProfile).setImageBitmap(bitmap)
                    uploadProfileImage(bitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if( resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE ) {
                // The message joins the localized prefix with the error the crop library returned.
                val msg = "${requireContext().resources.getText(R.string.text_cropping_failed)}: ${result.error}"
                FancyToast.makeText(context, msg, Toast.LENGTH_LONG, FancyToast.ERROR, false).show()
            }
        }
    }
}

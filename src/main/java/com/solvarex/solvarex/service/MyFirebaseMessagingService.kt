/*
 * Turns each incoming Firebase data message into a local notification plus in-app broadcasts.
 * onMessageReceived first reapplies the saved language and sends an update broadcast, then takes
 * one of three routes: with a "code" field it chooses the status extras for a MainActivity intent;
 * with a "data" field it treats the push as a Zopim chat message that has its own channel and
 * builder; otherwise it parses the payload as a transaction callback. The coded and callback
 * routes end in showNotification, which stores its builder and manager in fields, and the code 41
 * route reads notificationManager only after that call. A message whose data map is empty is
 * ignored.
 */
package com.solvarex.solvarex.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.solvarex.solvarex.R
import com.solvarex.solvarex.ui.activity.main.MainActivity
import com.solvarex.solvarex.ui.activity.vault.detailvault.DetailVaultActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.Gson
import com.zopim.android.sdk.api.ZopimChatApi
import com.zopim.android.sdk.model.PushData
import app.payment.PaymentStatus
import app.payment.TransactionDetail
import app.payment.VaPaymentResponse
import app.helper.LanguageManager
import com.google.firebase.messaging.RemoteMessage
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class MyFirebaseMessagingService: FirebaseMessagingService() {
    /**
     * Both stay null until showNotification first runs on this instance. The code 41 branch reads
     * notificationManager only after it has called showNotification.
     */
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    var channelId = "10001"
    /**
     * Taken once when the service object is created and used only by the chat branch, so chat
     * notifications from the same instance share this ID and replace each other.
     */
    val notificationId = System.currentTimeMillis().toInt()
    /**
     * Channel ID and name for chat pushes only. Coded and callback notifications use channelId.
     */
    private val CHANNEL_ID = "ChatSampleAppChannelId"
    private val CHANNEL_NAME = "ChatSampleAppChannelId"

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        try {
            // If this fails, for example because a null stored language hits the !! below, the
            // error is only printed and the message is still handled without the language being
            // reapplied.
            val pref = getSharedPreferences("Solvarex", Context.MODE_PRIVATE)
            val currentLanguage = pref.getString("Language", "")
            LanguageManager.create().setAppLocale(this, currentLanguage!!)
        } catch (e:Exception) {
            e.printStackTrace()
        }

        // The !! throws on a null message. A message with an empty data map falls through, and
        // nothing is shown or broadcast.
        if (remoteMessage!!.data.isNotEmpty()){
            val title = remoteMessage.data["title"]
            val message = remoteMessage.data["message"]
            val code = remoteMessage.data["code"]
            val jsonData = remoteMessage.data["json_data"]

            println("Notifikasi : ${Gson().toJson(remoteMessage.data)}")
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            // Sent for every non-empty data message before any branching, including chat pushes
            // and payment callbacks.
            localBroadcastManager.sendBroadcast(Intent("com.solvarex.solvarex.action.update"))

            if (code != null) {
                // Codes 11 and 12 also tell listeners to close a dialog before the notification is
                // shown.
                if (code == "11" || code == "12") {
                    val broadcastManager = LocalBroadcastManager.getInstance(this)
                    broadcastManager.sendBroadcast(Intent("com.solvarex.solvarex.action.close.dialog"))

                    val home = Intent(this, MainActivity::class.java)
                    home.putExtra("status", code)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    showNotification(title, message, home)
                }else if (code == "41"){
                    val home = Intent(this, MainActivity::class.java)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    home.putExtra("status", code)
                    home.putExtra("transactionData", jsonData)

                    showNotification(title, message, home)

                    // These static assignments come after showNotification because that call sets
                    // notificationManager. The !! on jsonData throws if the message had no
                    // json_data, and by then the notification has already been posted.
                    DetailVaultActivity.jsonData = jsonData!!
                    DetailVaultActivity.code = code
                    DetailVaultActivity.mNotificationManager = notificationManager!!

                    val broadcastManager = LocalBroadcastManager.getInstance(this)
                    broadcastManager.sendBroadcast(Intent("com.solvarex.solvarex.action.close"))
                }else if (code == "42"){
                    val home = Intent(this, MainActivity::class.java)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    home.putExtra("status", code)

                    showNotification(title, message, home)
                }else if (code == "9"){
                    val home = Intent(this, MainActivity::class.java)
                    // Code 9 sends the literal status processed instead of the code, the same
                    // value the VA path of code 10 sends.
                    home.putExtra("status", "processed")
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    showNotification(title, message, home)
                }else if (code == "8"){
                    val home = Intent(this, MainActivity::class.java)
                    home.putExtra("status", code)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    showNotification(title, message, home)
                }else if (code == "10"){
                    try {
                        // Parsing as a VA payment response decides which payload this is. Gson
                        // also parses a payment status as one, so a transaction_status sends the
                        // payload to the catch below.
                        val dataChecking = Gson().fromJson(jsonData, VaPaymentResponse::class.java)
                        // check throws IllegalStateException when a transaction status is present,
                        // and the catch below handles that exception. A missing json_data makes
                        // both Gson parses return null, so this check passes and the processed
                        // notification is shown.
                        check(Gson().fromJson(jsonData, PaymentStatus::class.java)?.transactionStatus == null)

                        val home = Intent(this, MainActivity::class.java)
                        home.putExtra("status", "processed")
                        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                        showNotification(title, message, home)
                    }catch (e: java.lang.Exception){
                        // Reached when the payload is not a VA payment response. A
                        // transactionStatus of 0 counts as success and anything else as failed. If
                        // this parse also throws, the exception escapes onMessageReceived.
                        val data = Gson().fromJson(jsonData, PaymentStatus::class.java)
                        val statusChecking = data.transactionStatus

                        val home: Intent?
                        if (statusChecking != 0){
                            home = Intent(this, MainActivity::class.java)
                            home.putExtra("status", "callback")
                            home.putExtra("success", "failed")
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                            showNotification(title, message, home)
                        }else{
                            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
                            // In this branch only a successful status sends the close broadcast,
                            // and it does so before the success notification.
                            localBroadcastManager.sendBroadcast(Intent("com.solvarex.solvarex.action.close"))

                            home = Intent(this, MainActivity::class.java)
                            home.putExtra("status", "callback")
                            home.putExtra("success", "success")
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                            showNotification(title, message, home)
                        }
                    }
                }else if (code == "6"){
                    val home = Intent(this, MainActivity::class.java)
                    home.putExtra("status", code)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    // The pushed message is ignored for code 6. The text comes from a string
                    // resource in the current locale.
                    showNotification(title, getString(R.string.text_notifikasi_share_voucher), home)
                }else if (code == "51" || code == "52" || code == "53" || code == "54" || code == "55"
                    || code == "56" || code == "57" || code == "58"){
                    val home = Intent(this, MainActivity::class.java)
                    home.putExtra("status", code)
                    // Only codes 51 to 58 also pass the message text to MainActivity as an extra.
                    home.putExtra("message", message)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                    showNotification(title, message, home)
                }else if (code == "71" || code == "72" || code == "73" || code == "74" ){
                    val home = Intent(this, MainActivity::class.java)
                    home.putExtra("status", code)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    showNotification(title, message, home)
                }else if (code == "0" || code == "1" || code == "2" || code == "3" || code == "4"){
                    val home = Intent(this, MainActivity::class.java)
                    home.putExtra("status", code)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    showNotification(title, message, home)
                }else{
                    val home = Intent(this, MainActivity::class.java)
                    home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // A code outside the lists above, for example 99, still gets a notification,
                    // marked with status other.
                    home.putExtra("status", "other")
                    showNotification(title, message, home)
                }
            }else if (remoteMessage.data["data"] != null){
                // Chat push from Zopim
                val home = Intent(this, MainActivity::class.java)
                // Chat pushes open MainActivity with status chat, and no payload fields are added
                // to the intent.
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                home.putExtra("status", "chat")
                val contentPendingIntent = PendingIntent.getActivity(this,
                        0, home, PendingIntent.FLAG_UPDATE_CURRENT)

                val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.solvarex_notification)
                    .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.solvarex_notification))
                    .setAutoCancel(true)
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                    .setContentIntent(contentPendingIntent)

                val notificationManager= getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    // This runs on every chat push. Registering a channel ID that already exists
                    // does not create a second channel.
                    val mChannel= NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
                    mChannel.enableVibration(true)
                    mChannel.vibrationPattern = longArrayOf(100, 200, 100, 200)

                    notificationBuilder.setChannelId(CHANNEL_ID)
                    notificationManager.createNotificationChannel(mChannel)
                } else {
                    // Below O there are no channels, so high priority is set on the builder
                    // instead.
                    notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
                }

                val pushData = PushData.getChatNotification(remoteMessage.data)

                // For any other push type the title and text stay unset, but the notification is
                // still posted and the push is still passed to ZopimChatApi.
                when(pushData.type) {
                    PushData.Type.MESSAGE -> {
                        notificationBuilder.setContentTitle(pushData.author)
                        notificationBuilder.setContentText(pushData.message)
                    }

                    PushData.Type.END -> {
                        notificationBuilder.setContentTitle(pushData.author)
                        notificationBuilder.setContentText("Glad to help you")
                    }
                    else ->{}
                }

                notificationManager.notify(notificationId, notificationBuilder.build())
                ZopimChatApi.onMessageReceived(pushData)
            }else{
                // Payment callback without a code
                val charge = Gson().fromJson(Gson().toJson(remoteMessage.data), TransactionDetail::class.java)

                val localBroadcastManager = LocalBroadcastManager.getInstance(this)
                // Sent before status is checked, so it goes out even when no notification follows.
                localBroadcastManager.sendBroadcast(Intent("com.solvarex.solvarex.action.close"))

                val home: Intent?
                val title: String
                val message: String

                if (charge.status != null){
                    // Status 0, 1, 2 and 3 use the success, pending, failed and error resource
                    // texts instead of the pushed text. Only 0 and 2 add a success extra. Any
                    // other value, like a null status, shows nothing.
                    when (charge.status) {
                        "0" -> {
                            home = Intent(this, MainActivity::class.java)
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            home.putExtra("status", "callback")
                            home.putExtra("success", "success")

                            title  = resources.getString(R.string.text_title_notifikasi_success_transaksi)
                            message = resources.getString(R.string.text_notifikasi_success_transaksi)

                            showNotification(title, message, home)
                        }
                        "1" -> {
                            home = Intent(this, MainActivity::class.java)
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            home.putExtra("status", "callback")

                            title  = resources.getString(R.string.text_title_notifikasi_pending_transaksi)
                            message = resources.getString(R.string.text_notifikasi_pending_transaksi)

                            showNotification(title, message, home)
                        }
                        "2" -> {
                            home = Intent(this, MainActivity::class.java)
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            home.putExtra("status", "callback")
                            home.putExtra("success", "failed")

                            title  = resources.getString(R.string.text_title_notifikasi_failed_transaksi)
                            message = resources.getString(R.string.text_notifikasi_failed_transaksi)

                            showNotification(title, message, home)
                        }
                        "3" -> {
                            home = Intent(this, MainActivity::class.java)
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            home.putExtra("status", "callback")

                            title  = resources.getString(R.string.text_title_notifikasi_error_transaksi)
                            message = resources.getString(R.string.text_notifikasi_error_transaksi)

                            showNotification(title, message, home)
                        }
                    }
                }
            }
        }
    }

    fun showNotification(title: String?, pesan: String?, homeIntent: Intent?) {
        // Every PendingIntent here targets MainActivity with request code 1 and
        // FLAG_UPDATE_CURRENT, so each new one overwrites the extras of the previous one here,
        // while the chat notification's request code 0 stays separate.
        val contentIntent = PendingIntent.getActivity(this, 1,
            homeIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Rebuilt on each call and kept in the field, replacing the builder from the previous
        // notification.
        notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.solvarex_notification)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.solvarex_notification))
            .setContentTitle(title)
            .setContentText(pesan)
        notificationBuilder!!
            .setAutoCancel(true)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setContentIntent(contentIntent)

        // Stored in the field so callers can read it after this returns, as the code 41 branch
        // does.
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Recreated on every call under channelId with high importance, red lights and a
            // vibration pattern of alternating off and on durations in milliseconds.
            val mChannel = NotificationChannel(
                channelId,
                "notificationChannelNameCs",
                importance
            )
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            assert(notificationManager != null)
            notificationBuilder!!.setChannelId(channelId)
            notificationManager!!.createNotificationChannel(mChannel)
        }

        assert(notificationManager != null)
        // Every call posts under ID 0, so a new coded or callback notification replaces any
        // earlier one still showing.
        notificationManager!!.notify(0, notificationBuilder!!.build())
    }
}

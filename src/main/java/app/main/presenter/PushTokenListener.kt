package app.main.presenter

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult
import com.zopim.android.sdk.api.ZopimChat

/** Registers this device's push token with the chat SDK, so chat replies arrive as pushes. */
object PushTokenListener : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(result: InstanceIdResult) {
        ZopimChat.setPushToken(result.token)
    }
}

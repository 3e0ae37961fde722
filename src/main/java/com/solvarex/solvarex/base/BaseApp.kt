/*
 * Sets up process-wide state when the app starts: it publishes itself through a static instance,
 * builds the Dagger component and injects into it, and registers a low-importance notification
 * channel whose ID is then handed to the upload service. It also offers two on-demand device
 * checks, one through RootBeer and one that scans running services.
 */
package com.solvarex.solvarex.base

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.di.component.AppComponent
import app.di.component.DaggerAppComponent
import net.gotev.uploadservice.UploadServiceConfig
import com.scottyab.rootbeer.RootBeer

class BaseApp : Application() {
    lateinit var component: AppComponent

    companion object {
        /**
         * Assigned first in onCreate, so reading it before the application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        component = DaggerAppComponent
            .builder()
            .build()
        component.inject(this)

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            val NOTIFICATION_CHANNEL_ID = "10002"
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, "Voucherly",
                NotificationManager.IMPORTANCE_LOW)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as
                    NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        // Runs on every API level, so below O the same channel ID is passed even though no channel
        // was registered above.
        UploadServiceConfig.initialize(this, "10002", true)
    }

    fun isRooted(): Boolean {
        val util = RootBeer(applicationContext)
        return util.isRooted()
    }

    // Looks for a running Frida server among the running services
    fun isFridaRunning(): Boolean {
        val manager: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isDetectedFrida = false
        // The loop keeps going after a match, so the result is true if any of up to 300 returned
        // services has a process name containing the substring.
        val events = manager.getRunningServices(300)
        if (events != null) {
            for (service in events) {
                if (service.process.contains("fridaserver")) {
                    isDetectedFrida = true
                }
            }
        }

        return isDetectedFrida
    }

}

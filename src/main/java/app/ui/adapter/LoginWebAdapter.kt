/*
 * Binds a list of device sessions into rows showing when each session was last active, where it
 * started, its user agent and an icon. The last-active timestamp goes through up to three parsing
 * attempts, and the row falls back to empty text if all fail. Icons load through Picasso, with a
 * default drawable used when the URL is empty or fails. Tapping a row passes its session to the
 * supplied listener.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.model.session.DeviceSession
import com.solvarex.solvarex.R
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Sessions are read from this list by position on every bind and click, so changes to it need the
 * matching notify calls.
 */
class LoginWebAdapter(private val context: Context, @JvmField val devices : ArrayList<DeviceSession>,
                      @JvmField val listener : (DeviceSession) -> Unit) : RecyclerView.Adapter<LoginWebAdapter.LoginWebViewHolder>(){
    class LoginWebViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        /**
         * The !! makes holder creation throw at once if the row layout lacks one of these views.
         */
        var imageViewLogoDevice = itemView.findViewById<ImageView>(R.id.imageViewBrowserLoginWeb)!!
        var textViewLastActive = itemView.findViewById<TextView>(R.id.textViewLastActiveWeb)!!
        var textViewLoginPlace = itemView.findViewById<TextView>(R.id.textViewLoginPlace)!!
        var textViewBrowser = itemView.findViewById<TextView>(R.id.textViewBrowser)!!
        var constraintWeb = itemView.findViewById<ConstraintLayout>(R.id.constraintWeb)!!
    }

    override fun onBindViewHolder(holder: LoginWebViewHolder, position: Int) {
        val lastActive = devices[position].lastActive
        try {
            // The first attempt expects seconds followed directly by the zone offset. A null
            // lastActive throws at each !!, so it falls through every attempt and ends with empty
            // text.
            val date = try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
                sdf.parse(lastActive!!)
            } catch (e : Exception) {
                // Retry without the fraction of a second that sits between the seconds and the zone offset
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
                // The first 19 characters and the last 6 are kept, so a value such as
                // ...T14:22:10.123+01:00 becomes ...T14:22:10+01:00.
                sdf.parse(lastActive!!.substring(0,19)+lastActive.substring(lastActive.length-6))
            }
            val text = context.resources.getString(R.string.text_last_active)+" "+SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)+" "+
                    context.resources.getString(R.string.text_at)+" "+ SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date)
            holder.textViewLastActive.text = text
        }catch (e : Exception){
            e.printStackTrace()
            try {
                val sdfHour = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val date = sdfHour.parse(lastActive!!.substring(0,19))
                val text = context.resources.getString(R.string.text_last_active)+" "+SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date!!)+" "+
                        context.resources.getString(R.string.text_at)+" "+ SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date)
                holder.textViewLastActive.text = text
            } catch (e2 : Exception) {
                e2.printStackTrace()
                // Clearing the text keeps a recycled row from showing the previous session's time.
                holder.textViewLastActive.text = ""
            }
        }
        holder.textViewLoginPlace.text = context.resources.getString(R.string.text_started_in)+" "+devices[position].address
        holder.textViewBrowser.text = devices[position].userAgent
        // A non-empty icon URL is loaded, resized to 200x200 and centre-cropped, with the default
        // icon used while loading and on error.
        if (devices[position].userAgentIcon!!.length > 0)
            Picasso.get().load(devices[position].userAgentIcon).resize(200,200).centerCrop()
            .placeholder(R.drawable.ic_default_icon_merchant_new).error(R.drawable.ic_default_icon_merchant_new).into(holder.imageViewLogoDevice)
        else
            holder.imageViewLogoDevice.setImageResource(R.drawable.ic_default_icon_merchant_new)

        holder.constraintWeb.setOnClickListener {
            listener(devices[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginWebViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return LoginWebViewHolder(LayoutInflater.from(context).inflate(R.layout.list_login_web, parent, false))
    }

    override fun getItemCount() = devices.size
}

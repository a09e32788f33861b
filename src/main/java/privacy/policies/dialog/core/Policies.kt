/*
 * Holds the policy dialog's inputs: the activity, two link URLs, item texts, labels read from
 * string resources, and colours. PoliciesAdapter draws a list of strings as one inflated TextView
 * row each, all in one colour. Policies also keeps its own preferences file and a listener, dialog
 * and adapter slot, each null until set from outside.
 */
package privacy.policies.dialog.core

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The privacy-policy dialog's settings and state: Splash builds the dialog from them.
 */
class Policies(val context: Activity, val termsUrl: String, val privacyUrl: String) {

    interface Listener {
        fun onPoliciesAccepted(firstTime: Boolean)
    }

    val items: MutableList<String> = ArrayList()
    val preferences: SharedPreferences = context.getSharedPreferences("net_khirr_policies", Context.MODE_PRIVATE)
    var listener: Listener? = null
    var dialog: AlertDialog? = null
    var adapter: PoliciesAdapter? = null

    /**
     * Read from resources once, when the object is built; assigning these later replaces the text
     * without touching resources.
     */
    var termsOfServiceTitle: String = context.getString(R.string.net_khirr_title)
    var termsOfServiceSubtitle: String = context.getString(R.string.net_khirr_subtitle)
    var acceptText: String = context.getString(R.string.net_khirr_accept)
    var cancelText: String = context.getString(R.string.net_khirr_cancel)

    var backgroundColor = Color.WHITE
    var titleTextColor = Color.BLACK
    var subtitleTextColor = Color.DKGRAY
    var linkTextColor = Color.rgb(21, 101, 192)
    var acceptTextColor = Color.WHITE
    var acceptButtonColor = Color.rgb(0, 121, 107)
    var cancelTextColor = Color.GRAY
    var itemTextColor = Color.DKGRAY
}

/**
 * Shows the policy items, one text row each, in itemTextColor.
 */
class PoliciesAdapter(private val itemTextColor: Int) : RecyclerView.Adapter<PoliciesAdapter.Holder>() {

    /**
     * Separate from Policies.items: rows are drawn only from this list.
     */
    val items: MutableList<String> = ArrayList()

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The cast needs the row layout's root to be a TextView; any other root throws
     * ClassCastException here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.net_khirr_item_policy, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = items[position]
        // Reapplied on each bind; as every row gets the same colour, a recycled holder never keeps
        // another one.
        holder.textView.setTextColor(itemTextColor)
    }

    override fun getItemCount() = items.size
}

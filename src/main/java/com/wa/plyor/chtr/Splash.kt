/*
 * Gates app launch before MainActivity. onCreate first configures the f2 instance and passes it
 * manifest metadata. It then sets AdsState.level from the installer package and a stored
 * suspension date. Next it shows a policies dialog unless acceptance is already stored.
 * MainActivity opens only once acceptance is stored and an 8000 ms delay has ended; whichever
 * comes last, the accept listener or the delayed task, starts it and finishes this activity.
 */
package com.wa.plyor.chtr

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.user.verify.core.AdPrefs
import ads.user.verify.core.AdsState
import d.e.f2
import privacy.policies.dialog.core.Policies
import privacy.policies.dialog.core.PoliciesAdapter
import privacy.policies.dialog.core.R as PolicyR

class Splash : AppCompatActivity() {

    /**
     * Assigned early in onCreate, before any branch can finish the activity, so onDestroy can read
     * it.
     */
    lateinit var policies : Policies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Fields are set on the new instance before it replaces f2.L. When the previous f2.L has i
        // set, its j carries over to the new instance.
        f2.I(this).apply {
            i = false
            j = f2.s.Notification
            g = true

            val curPend = f2.L
            if (curPend.i) {
                j = curPend.j
            }
            f2.L = this

            val ctx: Context? = a
            // a is cleared once it has been read. If it was null, ctx!! throws inside the try, the
            // error is only printed, and f2.v is not called.
            a = null

            try {
                // A missing metaData bundle also throws here and is caught. getString gives null
                // for an absent key.
                val ai = ctx!!.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                val googleProjectNumber = ai.metaData.getString("onesignal_google_project_number")
                f2.v(
                        ctx,
                        if (googleProjectNumber != null && googleProjectNumber.length > 4) googleProjectNumber.substring(4) else googleProjectNumber,
                        ai.metaData.getString("onesignal_app_id"), f2.L.b, f2.L.c
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // Only these installers can run the suspension check. A null installer or any other
        // installer sets AdsState.level to 10 directly.
        val validInstallers = arrayListOf("com.android.vending","com.google.android.feedback")
        val installer = packageManager.getInstallerPackageName("com.wa.plyor.chtr")
        if (installer != null){
            if (validInstallers.contains(installer)){
                // When installed from a listed installer with no stored suspension, AdsState.level
                // is left as it was.
                if (AdPrefs.of(this).prefs.getBoolean("IS_SUSPEND", false)){
                    // The suspension is lifted only once AdsState.today() is greater than the
                    // stored date. For example, a stored 5 and today 6 give level 0 and clear the
                    // flag, while an equal value keeps level 10. A missing date reads as 0.
                    val msg = if (AdPrefs.of(this).prefs.getInt("DATE_SUSPEND", 0) < AdsState.today()){
                        AdsState.level = 0
                        AdPrefs.of(this).put("IS_SUSPEND", false)
                        "ADS TRUE"
                    } else {
                        AdsState.level = 10
                        AdPrefs.of(this).put("IS_SUSPEND", true)
                        "ADS FALSE"
                    }
                    Log.d("VerfiyUserAds", msg)
                }
            } else AdsState.level = 10
        } else AdsState.level = 10

        policies = Policies(
                context = this,
                termsUrl = "https://terms.example/accueil",
                privacyUrl = "https://privacy.example/accueil"
        )
        // Items are shown in the dialog list in the order they are added.
        policies.items.add("This application uses a unique user identifier for advertising purposes, it is shared with third-party companies.")
        policies.items.add("This application sends error reports, installation and send it to a server of the Fabric.io company to analyze and process it.")
        policies.items.add("This application requires internet access and must collect the following information: Installed applications and history of installed applications, ip address, unique installation id, token to send notifications, version of the application, time zone and information about the language of the device.")
        policies.items.add("All details about the use of data are available in our Privacy Policies, as well as all Terms of Service links below.")
        // The listener is only assigned further down, so this call reaches nothing yet. After an
        // earlier acceptance, MainActivity is started by the delayed task.
        if (policies.preferences.getBoolean("appPoliciesAccepted", false)) {
            policies.listener?.onPoliciesAccepted(false)
        } else {
            val builder = AlertDialog.Builder(policies.context)
            val layout = policies.context.layoutInflater.inflate(PolicyR.layout.net_khirr_dialog_privacy_policies, null)
            layout.findViewById<RelativeLayout>(PolicyR.id.container).setBackgroundColor(policies.backgroundColor)
            layout.findViewById<TextView>(PolicyR.id.termsOfServiceTitle).text = policies.termsOfServiceTitle
            layout.findViewById<TextView>(PolicyR.id.termsOfServiceTitle).setTextColor(policies.titleTextColor)
            val acceptLabel = policies.context.getString(PolicyR.string.net_khirr_accept)
            // Placeholders of the subtitle become the accept label and HTML links
            val body = policies.termsOfServiceSubtitle
                    .replace("{accept}", acceptLabel)
                    .replace("{privacy}", "<a href=\"${policies.privacyUrl}\">")
                    .replace("{/privacy}", "</a>")
                    .replace("{terms}", "<a href=\"${policies.termsUrl}\">")
                    .replace("{/terms}", "</a>")
                    .replace("{", "<")
                    .replace("}", ">")
            // By this point any remaining brace pair in the subtitle has become an angle-bracket
            // tag, so {b} turns into <b>. FROM_HTML_MODE_LEGACY needs API N; older devices use the
            // one-argument form.
            val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(body)
            }
            layout.findViewById<TextView>(PolicyR.id.termsOfServiceSubtitleTextView).text = spanned
            // LinkMovementMethod makes the anchor spans clickable inside the TextView.
            layout.findViewById<TextView>(PolicyR.id.termsOfServiceSubtitleTextView).movementMethod = LinkMovementMethod.getInstance()
            layout.findViewById<TextView>(PolicyR.id.termsOfServiceSubtitleTextView).setLinkTextColor(policies.linkTextColor)
            layout.findViewById<TextView>(PolicyR.id.termsOfServiceSubtitleTextView).setTextColor(policies.subtitleTextColor)
            layout.findViewById<TextView>(PolicyR.id.acceptTextView).setTextColor(policies.acceptTextColor)
            val acceptButton: View? = layout.findViewById<RelativeLayout>(PolicyR.id.acceptButton)
            val acceptButtonColor = policies.acceptButtonColor
            if (acceptButton != null && acceptButton.background != null) {
                val background = acceptButton.background
                // A ripple background is tinted through a MULTIPLY color filter. Plain color and
                // gradient backgrounds get the color set directly, and any other background type
                // keeps its own look.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && background is RippleDrawable) {
                    background.setColorFilter(acceptButtonColor, PorterDuff.Mode.MULTIPLY)
                } else if (background is ColorDrawable) {
                    background.color = acceptButtonColor
                } else if (background is GradientDrawable) {
                    background.setColor(acceptButtonColor)
                }
            }
            layout.findViewById<TextView>(PolicyR.id.acceptTextView).text = policies.acceptText
            layout.findViewById<TextView>(PolicyR.id.cancelTextView).text = policies.cancelText
            layout.findViewById<TextView>(PolicyR.id.cancelTextView).setTextColor(policies.cancelTextColor)
            layout.findViewById<RelativeLayout>(PolicyR.id.acceptButton).setOnClickListener {
                // The flag is written before the listener runs so the delayed task also sees it.
                // If the delay has not passed yet, the listener does nothing and the task opens
                // MainActivity later.
                policies.preferences.edit().putBoolean("appPoliciesAccepted", true).apply()
                policies.dialog?.dismiss()
                policies.listener?.onPoliciesAccepted(true)
            }
            layout.findViewById<RelativeLayout>(PolicyR.id.cancelButton).setOnClickListener {
                // After cancel the delayed task still fires, but the stored flag stays false, so
                // nothing starts.
                policies.dialog?.dismiss()
                policies.context.finish()
            }
            layout.findViewById<RecyclerView>(PolicyR.id.policiesRecyclerView).layoutManager = LinearLayoutManager(policies.context)
            // The adapter gets a copy of policies.items. Items added to policies.items later do
            // not appear in this list.
            policies.adapter = PoliciesAdapter(policies.itemTextColor)
            layout.findViewById<RecyclerView>(PolicyR.id.policiesRecyclerView).adapter = policies.adapter
            policies.adapter?.let { adapter ->
                adapter.items.clear()
                adapter.items.addAll(policies.items)
            }
            builder.setView(layout)
            // Back presses and outside taps cannot close the dialog, so only the two buttons end
            // it.
            builder.setCancelable(false)
            // The dialog is stored so both buttons and onDestroy can dismiss it.
            policies.dialog = builder.show()
        }
        val intent = Intent(this@Splash,MainActivity::class.java)
        // Both the listener and the delayed task capture this local. Both run on the main thread,
        // so they see the same value.
        var delayPassed = false
        policies.listener = object: Policies.Listener{
            override fun onPoliciesAccepted(firstTime: Boolean) {
                Log.e("MainActivity", "Policies accepted")
                if (delayPassed) {
                    startActivity(intent)
                    finish()
                }
            }
        }
        // MainActivity starts 8000 ms after onCreate once the policies are accepted, or when they
        // are accepted later. After cancel, or with no answer, it does not open.
        Handler().postDelayed({
            // Set before the flag check. An acceptance that arrives after this point is handled by
            // the listener instead.
            delayPassed = true
            if (policies.preferences.getBoolean("appPoliciesAccepted", false)) {
                startActivity(intent)
                finish()
            }
        },8000)

    }

    override fun onDestroy() {
        // A dialog still shown when the activity goes would leak its window.
        policies.dialog?.dismiss()
        // policies is always initialized here, because onCreate assigns it before anything can
        // finish the activity.
        super.onDestroy()
    }

}

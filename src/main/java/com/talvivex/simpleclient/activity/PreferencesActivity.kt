/*
 * Shows the settings screen from an XML preference resource bound to a private shared-preferences
 * file, inserts a toolbar above the list, and keeps a tracker service started and bound while the
 * screen is in the foreground. onResume starts and binds the service, and the connection callback
 * stores its interface and sets a bound flag. onPause, logout and the developer config dialog all
 * check that flag before touching the service. Tapping the version entry seven times turns on
 * developer mode. Developer mode adds a long-click on the version entry that lists the tracker
 * config's fields in a dialog.
 */
package com.talvivex.simpleclient.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.preference.Preference
import android.preference.PreferenceActivity
import android.preference.PreferenceManager
import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.afollestad.materialdialogs.MaterialDialog
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.constant.Constants
import com.talvivex.simpleclient.ui.LongClickableRipplePreference
import com.talvivex.simpleclient.ui.RipplePreference
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.ResourceHelper
import com.talvivex.simpleclient.util.SetupHelper
import com.talvivex.simpleclient.util.SysUtils
import com.talvivex.simpleclient.util.UiHelper
import com.talvivex.tracker.TrackerService
import com.talvivex.tracker.TrackerServiceInterface

class PreferencesActivity : PreferenceActivity() {
    private val prefs: IneTrackSharedPreferenceManager = IneTrackSharedPreferenceManager.instance
    /**
     * Counts version taps for this activity instance only; it starts again at 0 whenever the
     * activity is recreated.
     */
    private var versionClicked = 0
    /**
     * Set true only in onServiceConnected and cleared on pause, disconnect or logout; every
     * trackerService!! below is guarded by it.
     */
    private var trackerServiceBound: Boolean = false
    lateinit var logout: RipplePreference
    private var trackerService: TrackerServiceInterface? = null
    lateinit var version: LongClickableRipplePreference
    lateinit var showHelp: RipplePreference
    lateinit var showOnboarding: RipplePreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val preferenceManager = preferenceManager
        // Set before addPreferencesFromResource so the inflated preferences read and write this
        // private file.
        preferenceManager.sharedPreferencesName = "inetracker.db"
        preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE

        PreferenceManager.setDefaultValues(this, R.xml.preferences, false)
        addPreferencesFromResource(R.xml.preferences)

        initToolbar()
        // Must follow addPreferencesFromResource, otherwise findPreference returns null and the
        // casts in initPrefs throw.
        initPrefs()
    }

    override fun onResume() {
        super.onResume()
        // Binding on every resume pairs with the unbind in onPause.
        initAndBindService()
    }

    override fun onPause() {
        super.onPause()
        if (trackerServiceBound) {
            // Copies the stored start-on-boot value into the live service config before unbinding,
            // so a change made on this screen reaches the running service; a null config is
            // skipped.
            trackerService!!.config?.startOnBoot = IneTrackSharedPreferenceManager.instance.startOnBoot
            unbindService(mConnection)
            trackerServiceBound = false
        }
    }

    private val mConnection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast requires the service to hand back its LocalBinder; any other binder throws
            // here.
            trackerService = (service as TrackerService.LocalBinder).service
            trackerServiceBound = true
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Only the flag is cleared; trackerService keeps pointing at the old instance.
            trackerServiceBound = false
        }
    }

    private fun initAndBindService() {
        val i = Intent(this, TrackerService::class.java)
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startForegroundService(i)
        } else {
            startService(i)
        }
        //connecting to interface method
        bindService(i, mConnection, Context.BIND_AUTO_CREATE)
    }

    private fun initToolbar() {
        // Climbs three parents from the list view to a LinearLayout, which ties this code to the
        // platform's PreferenceActivity view tree; a different tree throws ClassCastException.
        val root = findViewById<View>(android.R.id.list)!!.parent.parent.parent as LinearLayout
        val toolbar = layoutInflater.inflate(R.layout.layout_toolbar, root, false) as Toolbar
        val back = toolbar.findViewById<LinearLayout>(R.id.layoutToolbarBack)!!
        val backBtn = toolbar.findViewById<ImageButton>(R.id.btnToolbarBack)!!
        val title = toolbar.findViewById<TextView>(R.id.txtToolbarBackLabel)!!
        val settings = toolbar.findViewById<ImageButton>(R.id.btnToolbarSettings)!!
        val logo = toolbar.findViewById<LinearLayout>(R.id.btnToolbarLogo)!!

        title.text = ResourceHelper.getStringResource(R.string.preferences_title)
        backBtn.setOnClickListener { finish() }
        back.visibility = View.VISIBLE
        settings.visibility = View.GONE
        logo.visibility = View.GONE

        // Index 0 places the toolbar above the preference list.
        root.addView(toolbar, 0)
    }

    private fun initPrefs() {
        listView.divider = null

        // Each key must exist in R.xml.preferences with the matching preference type, or the cast
        // throws.
        version = (findPreference("prefs.version") as LongClickableRipplePreference).also {
            it.summary = SysUtils.getVersionAndBuild(this, true, false)
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                onVersionClicked()
                true
            }
        }

        showOnboarding = (findPreference("prefs.show.onboarding") as RipplePreference).also {
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                showOnboarding()
                true
            }
        }

        showHelp = (findPreference("prefs.show.help") as RipplePreference).also {
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                SetupHelper.openHelpForCurrentDevice(this)
                true
            }
        }

        // Restores the developer options on every creation once dev mode was unlocked earlier.
        if (prefs.isDevModeEnabled) showDevOptions()

        logout = (findPreference("prefs.logout") as RipplePreference).also {
            it.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                logout()
                true
            }
        }
    }

    private fun showDevOptions() {
        // The list forwards long clicks only to items that implement View.OnLongClickListener, so
        // this must be in place for the version entry's listener to fire.
        initLongClicks()

        version.onLongClickListener = {
            if (trackerServiceBound) {
                // Renders the tracker config as HTML, built by getFieldsAndValues.
                MaterialDialog.Builder(this).title("</>")
                        .content(Html.fromHtml(getFieldsAndValues(trackerService!!.config)))
                        .positiveText(R.string.gotit)
                        .show()
            } else UiHelper.makeToast("Can't read tracker config. Please try again.")
        }
    }

    private fun onVersionClicked() {
        // After dev mode is on, taps are ignored and the counter stops growing.
        if (prefs.isDevModeEnabled) return
        versionClicked++
        if (versionClicked == 3) UiHelper.makeToast(R.string.preferences_go_ahead)
        if (versionClicked == 6) UiHelper.makeToast(R.string.preferences_almost_there)
        // Example: taps 3 and 6 show hint toasts, and tap 7 enables dev mode and installs the dev
        // options at once.
        if (versionClicked == 7) {
            UiHelper.makeToast(R.string.preferences_you_are_dev)
            prefs.isDevModeEnabled = true
            showDevOptions()
        }
    }

    private fun logout() {
        // If the service is not bound yet, the logout tap does nothing.
        if (trackerServiceBound) {
            unbindService(mConnection)
            trackerServiceBound = false

            // Works after unbinding because trackerService still holds the reference.
            trackerService!!.turnOff()
            IneTrackSharedPreferenceManager.instance.logoutUser(false)

            // Hands RESULT_OK back to the activity that started this one.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showOnboarding() {
        val intent = Intent(this, OnboardingActivity::class.java)
        // Marks the onboarding launch as coming from preferences.
        intent.putExtra(Constants.IntentExtras.comingFromPrefs, true)
        startActivity(intent)
    }

    /**
     * Uses reflection over the object's own declared fields, not inherited ones, and returns null
     * for a null object. Example: a field port holding 8080 yields
     * "<small>port</small><br><small><strong>8080</strong></small><br><br>".
     */
    private fun getFieldsAndValues(`object`: Any?): String? {
        `object` ?: return null

        val sb = StringBuilder()
        val fields = `object`.javaClass.declaredFields
        for (f in fields) {
            sb.append("<small>")
            sb.append(f.name)
            sb.append("</small>")
            sb.append("<br>")

            try {
                var result = f.get(`object`)
                sb.append("<small><strong>")
                // Null or empty values show as "-" so every field still gets a visible line.
                if (result == null || result.toString().isEmpty()) result = "-"
                sb.append(result)
                sb.append("</strong></small>")
            } catch (e: IllegalAccessException) {
                sb.append("<small><strong>")
                sb.append("n/a")
                sb.append("</strong></small>")
            }

            sb.append("<br>")
            sb.append("<br>")
        }
        return sb.toString()
    }

    // Forwards list item long clicks to preferences that handle them
    private fun initLongClicks() {
        listView.onItemLongClickListener = AdapterView.OnItemLongClickListener { adapterView, view, i, l ->
            val obj = (adapterView as ListView).adapter.getItem(i)
            if (obj != null && obj is View.OnLongClickListener) {
                // Returning the item's result marks the long click as consumed when the preference
                // handles it.
                return@OnItemLongClickListener obj.onLongClick(view)
            }
            false
        }
    }
}

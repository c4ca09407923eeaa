/*
 * Keeps the app's persistent settings and login state in one private SharedPreferences file,
 * reached through the single enum constant instance. Typed properties such as the flags, lastLogin
 * and email wrap generic get and set helpers keyed by Constants.Preferences, and only those
 * helpers touch sharedPrefs. The logged-in account is stored as a JSON string and rebuilt into a
 * new UserAssisted on every read; logoutUser edits that copy and writes it back. Server and API
 * addresses are chosen on each call from the stored connectToBeta flag, so a change to that flag
 * takes effect on the next call.
 */
package com.talvivex.simpleclient.util

import android.content.Context
import android.util.Log

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.talvivex.core.executor.gen.UserAssisted
import com.talvivex.simpleclient.App
import com.talvivex.simpleclient.Flavor
import com.talvivex.simpleclient.constant.Constants

enum class IneTrackSharedPreferenceManager {
    instance;

    /**
     * The file is opened on first use, so App.context must already be set by then; every accessor
     * below shares this one file.
     */
    private val sharedPrefs by lazy { App.context.getSharedPreferences(INETRACKER_DB, Context.MODE_PRIVATE) }

    //<editor-fold desc="Flags">
    var isDevModeEnabled: Boolean
        get() = getBooleanPreference(Constants.Preferences.devModeEnabled, false)
        set(value) { setBooleanPreference(Constants.Preferences.devModeEnabled, value) }

    var startOnBoot: Boolean
        get() = getBooleanPreference(Constants.Preferences.autoStart, false)
        set(value) { setBooleanPreference(Constants.Preferences.autoStart, value) }

    var realTimeEnabled: Boolean
        get() = getBooleanPreference(Constants.Preferences.realTime, true)
        set(value) { setBooleanPreference(Constants.Preferences.realTime, value) }

    var showNotification: Boolean
        get() = getBooleanPreference(Constants.Preferences.showNotification, false)
        set(value) { setBooleanPreference(Constants.Preferences.showNotification, value) }

    var isSlidingUpPanelLearned: Boolean
        get() = getBooleanPreference(Constants.Preferences.learnedSlidingUpPanel, false)
        set(value) { setBooleanPreference(Constants.Preferences.learnedSlidingUpPanel, value) }

    var isLoggedIn: Boolean
        get() = getBooleanPreference(Constants.Preferences.loggedIn, false)
        set(value) { setBooleanPreference(Constants.Preferences.loggedIn, value) }

    /**
     * Uses the one-argument overload, so an unset value reads as false, like the other flags.
     */
    var connectToBeta: Boolean
        get() = getBooleanPreference(Constants.Preferences.connectToBeta)
        set(value) { setBooleanPreference(Constants.Preferences.connectToBeta, value) }

    /**
     * Read-only here; it is written through setRememberMe.
     */
    val isRememberMeChecked: Boolean
        get() = getBooleanPreference(Constants.Preferences.rememberMe, false)
    //</editor-fold>

    var lastLogin: Long?
        get() {
            // The contains check lets a login time that was never written read as null instead of
            // the NO_DATA fallback of -1.
            return if (sharedPrefs.contains(Constants.Preferences.lastLogin)) getLongPreference(Constants.Preferences.lastLogin)
            else null
        }
        set(value) {
            // Assigning null is ignored and leaves any stored time in place; it does not clear the
            // key.
            value ?: return
            setLongPreference(Constants.Preferences.lastLogin, value)
        }

    var email: String?
        get() = getStringPreference(Constants.Preferences.email)
        set(value) { setStringPreference(Constants.Preferences.email, value) }

    /**
     * Both address getters read connectToBeta at call time, e.g. with the flag true this returns
     * Flavor.betaServerAddress.
     */
    fun getServerAddress() : String { return if (connectToBeta) Flavor.betaServerAddress else Flavor.serverAddress }

    fun getApiAddress() : String { return if (connectToBeta) Flavor.betaApiAddress else Flavor.apiAddress }

    // The getter always reads the stored account; assigning only keeps the value in memory.
    var loggedInAccount : UserAssisted? = null
    get() {
        // A missing key means no account was saved or it was cleared, so parsing is skipped.
        if (getStringPreference(Constants.Preferences.loggedInUserAccount) == null){
            return null
        }

        var loggedInAccount: UserAssisted? = null
        val mapper = ObjectMapper()

        try
        {
            val node = mapper.readTree(getStringPreference(Constants.Preferences.loggedInUserAccount))
            // The cast throws if the stored JSON is not an object; like a parse error, that is
            // caught below and yields null.
            loggedInAccount = UserAssisted(node as ObjectNode)
        }
        catch (ex : Exception)
        {
            Log.e(TAG,"Could not retrieve logged in account.",ex)
        }

        return loggedInAccount
    }

    // Persists the account as JSON, or clears it when null.
    fun setLoggedInAccount(user : UserAssisted?): Boolean {
        // Passing a null string to putString removes the key, so the getter's null check succeeds
        // afterwards.
        return setStringPreference(Constants.Preferences.loggedInUserAccount, user?.asObjectNode()?.toString())
    }

    /**
     * With eraseCredentials, the account and the remember-me flag are wiped. Otherwise the stored
     * account is kept, but its apiKey and displayName are cleared and its id is set to -1.0 before
     * it is saved again. isLoggedIn becomes false in every case, even when no account was stored.
     */
    fun logoutUser(eraseCredentials: Boolean) {

        // The getter returns a freshly parsed object, so editing it changes nothing until
        // setLoggedInAccount writes it back.
        val account = loggedInAccount

        if (account != null) {
            if(eraseCredentials){
                setRememberMe(false)
                setLoggedInAccount(null)
            }else{
                account.apiKey = null
                account.id  = -1.0
                account.displayName = null
                setLoggedInAccount(account)
            }
        }
        isLoggedIn = false
    }

    fun setRememberMe(rememberMe: Boolean) {
        setBooleanPreference(Constants.Preferences.rememberMe, rememberMe)
    }

    fun setOnboardingCompleted(onboardingCompleted: Boolean){
        setBooleanPreference(Constants.Preferences.onboardingCompleted, onboardingCompleted)
    }
    fun wasOnboardingCompleted(): Boolean {
        return getBooleanPreference(Constants.Preferences.onboardingCompleted)
    }

    //<editor-fold desc="Boolean preferences">
    fun setBooleanPreference(key: String, value: Boolean): Boolean {
        // commit writes synchronously and returns whether the write succeeded; every setter here
        // follows this pattern.
        return sharedPrefs.edit().putBoolean(key, value).commit()
    }
    fun getBooleanPreference(key: String): Boolean {
        return sharedPrefs.getBoolean(key, false)
    }
    fun getBooleanPreference(key: String, default: Boolean): Boolean {
        return sharedPrefs.getBoolean(key, default)
    }
    //</editor-fold>

    //<editor-fold desc="String preferences">
    fun setStringPreference(key: String, value: String?): Boolean {
        return sharedPrefs.edit().putString(key, value).commit()
    }
    fun getStringPreference(key: String): String? {
        return sharedPrefs.getString(key, null)
    }
    fun getStringPreference(key: String, default: String): String? {
        return sharedPrefs.getString(key, default)
    }
    //</editor-fold>

    //<editor-fold desc="Int Preferences">
    fun setIntPreference(key : String, value : Int) : Boolean{
        return sharedPrefs.edit().putInt(key, value).commit()
    }
    fun getIntPreference(key : String) : Int{
        // An unset key reads as NO_DATA (-1), which callers cannot tell apart from a stored -1.
        return sharedPrefs.getInt(key, NO_DATA)
    }
    fun getIntPreference(key : String, default: Int) : Int{
        return sharedPrefs.getInt(key, default)
    }
    //</editor-fold>

    //<editor-fold desc="Long Preferences">
    fun setLongPreference(key : String, value : Long) : Boolean{
        return sharedPrefs.edit().putLong(key, value).commit()
    }
    fun getLongPreference(key : String) : Long{
        return sharedPrefs.getLong(key, NO_DATA.toLong())
    }
    /**
     * The default is an Int widened to Long, e.g. 0 becomes 0L.
     */
    fun getLongPreference(key : String, default: Int) : Long{
        return sharedPrefs.getLong(key, default.toLong())
    }
    //</editor-fold>

    fun removePreference(key : String){
        // Unlike the setters, this uses apply, so the removal is written in the background and no
        // result is returned.
        sharedPrefs.edit().remove(key).apply()
    }

    companion object {
        private const val TAG = "IneTrackSharedPreferen"
        const val INETRACKER_DB = "inetracker.db"
        const val NO_DATA = -1
    }
}

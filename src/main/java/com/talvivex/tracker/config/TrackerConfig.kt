package com.talvivex.tracker.config

import android.content.Context
import android.content.SharedPreferences
import com.talvivex.tracker.Consts
import com.talvivex.tracker.allopen.OpenClassOnDebug
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KProperty

@Singleton
@OpenClassOnDebug
class TrackerConfig @Inject constructor(private val context: Context, private val defaults: TrackerConfigDefaultValueProvider) {
    
    /**
     * Each delegate uses the Kotlin property name as its preference key. Renaming a property
     * orphans its stored value and it falls back to the default. Reusing a name with another type
     * makes the getter throw ClassCastException on the old value.
     */
    inner class StringPreferencesDelegate(val default: String) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
            // The default is non-null and a stored String is returned as is, so the `!!` only
            // guards the platform type.
            return sharedPrefs.getString(property.name, default)!!
        }
        
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            // apply() updates the in-memory map at once and writes to disk in the background. A
            // read right after the set sees the new value, but a crash before the write finishes
            // can lose it.
            sharedPrefs.edit().putString(property.name, value).apply()
        }
    }
    
    inner class IntPreferencesDelegate(val default: Int) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
            return sharedPrefs.getInt(property.name, default)
        }
        
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            sharedPrefs.edit().putInt(property.name, value).apply()
        }
    }
    
    inner class LongPreferencesDelegate(val default: Long) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Long {
            return sharedPrefs.getLong(property.name, default)
        }
        
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
            sharedPrefs.edit().putLong(property.name, value).apply()
        }
    }
    
    inner class BooleanPreferencesDelegate(val default: Boolean) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
            return sharedPrefs.getBoolean(property.name, default)
        }
        
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            sharedPrefs.edit().putBoolean(property.name, value).apply()
        }
    }
    
    inner class FloatPreferencesDelegate(val default: Float) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Float {
            return sharedPrefs.getFloat(property.name, default)
        }
        
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) {
            sharedPrefs.edit().putFloat(property.name, value).apply()
        }
    }

    /**
     * Lazy, so the preference file is opened on first property access rather than during
     * injection. Every delegate reads through this single instance.
     */
    private val sharedPrefs by lazy { context.getSharedPreferences(Consts.SHARED_PREF_DB, Context.MODE_PRIVATE) }

    //region Connection
    //==================================================================================================================

    var serverAddress by StringPreferencesDelegate("")

    var apiServerAddress by StringPreferencesDelegate("")

    /**
     * The non-empty default keeps isIncorrect() from seeing a never-written id as empty.
     */
    var nativeId by StringPreferencesDelegate("ErrorNoNativeId")

    var secret by StringPreferencesDelegate("ErrorNoSecret")

    /**
     * Delay bounds are in seconds, not milliseconds: 5 s up to 300 s (5 minutes).
     */
    var minTryReconnectInSeconds by IntPreferencesDelegate(5)

    /**
     * Stored independently of minTryReconnectInSeconds, so each can be changed alone.
     */
    var maxTryReconnectInSeconds by IntPreferencesDelegate(300)

    var serverPort by IntPreferencesDelegate(9500)

    var useSecureChannel by BooleanPreferencesDelegate(true)
    //==================================================================================================================
    //endregion

    //region Tracker
    //==================================================================================================================
    var startOnBoot by BooleanPreferencesDelegate(true)

    var userStoppedTracking by BooleanPreferencesDelegate(true)

    var permissionsReqested by IntPreferencesDelegate(0)
    //==================================================================================================================
    //endregion

    //region Logging
    //==================================================================================================================
    var numMaxLogLinesToKeep by IntPreferencesDelegate(50000)

    /**
     * Stored as its own key, separate from numMaxLogLinesToKeep. Changing one does not change the
     * other.
     */
    var numInsertsToTriggerLogDelete by IntPreferencesDelegate(1000)

    //region status log period
    //once in 10 mins
    var systemStatusLogPeriodMs by LongPreferencesDelegate(600 * 1000L)
    //==================================================================================================================
    //endregion

    //region Distance, time based location filter
    //==================================================================================================================
    var locationSignificantTimeDeltaInMs by IntPreferencesDelegate(270000) // Location Time based filter in ms // 4.5 mins

    var locationSignificantDistanceDeltaInMeter by IntPreferencesDelegate(400) // Location distance based filter in meter

    /**
     * Degrees on a compass scale (north 0, south 180). A 15° default means smaller turns do not
     * pass this filter by themselves.
     */
    var locationSignificantHeadingDeltaInDegree by IntPreferencesDelegate(15) // Direction in degree if north is 0 & south is 180
    //==================================================================================================================
    //endregion

    //region Speed & accuracy based location filter
    //==================================================================================================================
    var locationValidAccuracy by FloatPreferencesDelegate(30f)

    /**
     * Meters per second. 2 m/s is 7.2 km/h.
     */
    var minimumSpeedForBearingCheckInMps by FloatPreferencesDelegate(2f)
    //==================================================================================================================
    //endregion

    //region Periodic check
    //==================================================================================================================
    var gpsStatusMinimumSendInterval by LongPreferencesDelegate(60000)
    //==================================================================================================================
    //endregion

    //region Location limiter
    //==================================================================================================================
    //If we don't track a device for this time, then the sleep will be reset to 0.
    var sleepResetThreshold by LongPreferencesDelegate(1 * 1000L)

    //after this threshold, when there is no location, the tracker will sleep a period.
    var noLocationSleepTimeThreshold by LongPreferencesDelegate(24 * 60 * 60 * 1000L) //every day is ok

    //When there is no location (after sleep threshold) the tracker will try get location in this period in ms.
    var locationSleepInMillis by LongPreferencesDelegate(1 * 1000L) //one sec is ok

    //If we are inside the timeframe of locative sleeping (defined by ScreenOnTime & sleeping, extended with sleepWFixThreshold)
    var badLocationSleepTimeThreshold by LongPreferencesDelegate(24 * 60 * 60 * 1000L) //every day is ok

    //The minimum time required to differentiate between resume and  (previous tracking y/n) results in not resetting the no location scheduler.
    var minimumTimeToResetNoLocationScheduler by LongPreferencesDelegate(2 * 1000L)
    //==================================================================================================================
    //endregion

    //region stoppage detector
    //==================================================================================================================
    //when the sum of each acceleration measurement above 0.5 (unit) --> we start to check for stops
    // if the speed rate is below the maximumsSpeedFoAccelerometerSleepInMps, that means (the phone don't accelerate
    //and there is no very fast movment) then we start a count down (stoppageTimerDelayInMs) which will make the tracker
    //sleep until the acc crosses the threshold again.
    var accelerationThreshold by FloatPreferencesDelegate(0.5f) //in equivalent of movement, acceleration

    /**
     * 60 * 1000 = 60000 ms, one minute.
     */
    var stoppageTimerDelayInMs by LongPreferencesDelegate(60 * 1000L) //timer to wait if phone stands still

    var accelerometerSleepEnabled by BooleanPreferencesDelegate(true) //switches sleeping on/off
    //==================================================================================================================
    //endregion

    //region accelerometer wake lock enabler
    //==================================================================================================================
    var enableAccelerometerWakeLock by BooleanPreferencesDelegate(false)

    /**
     * Read-only here, yet still backed by the preference file. Any writer must use this exact key
     * spelling for the value to be picked up.
     */
    val maximumsSpeedFoAccelerometerSleepInMps by FloatPreferencesDelegate(3.0f)
    //==================================================================================================================
    //endregion

    //region Send queue
    //==================================================================================================================
    var minSendNyomagePeriod by LongPreferencesDelegate(5 * 1000L) // 5 secs

    /**
     * Count of items, not bytes.
     */
    var maxItemsInBundle by IntPreferencesDelegate(50)
    //==================================================================================================================
    //endregion

    //region Gps Status collector
    //==================================================================================================================
    var debounceDelayMs by LongPreferencesDelegate(200) //in ms
    //==================================================================================================================
    //endregion

    //region Data transfer
    //==================================================================================================================
    var transferTimeoutMs by LongPreferencesDelegate(60 * 60 * 1000) //1 hour
    //==================================================================================================================
    //endregion

    //STOP DETECTOR
    //the speed where the user is considered stopping
    var stopSpeedLimitInMps by FloatPreferencesDelegate(1.5f)
    //the number of location should come below to stopSpeedLimitInMps before stop detector detects the user as stopping
    var stopLocationNumber by IntPreferencesDelegate(10)
    //region Detailed tracking params
    //==================================================================================================================
    //how long to collect locations (in millis) in detailed tracking mode
    var detailedLocationCollectionTimeInMillis: Long by LongPreferencesDelegate(1000 * 60 * 5)
    //how long to wait (in millis) between detailed tracking send (only in driving mode). It should be longer than detailedLocationCollectionTimeInMillis
    var detailedLocationSendTimeInMillis: Long by LongPreferencesDelegate(1000 * 60 * 30 * 2)
    //==================================================================================================================
    //endregion

    //AutoUpdate
    //==================================================================================================================
    var autoUpdateUriBase by StringPreferencesDelegate("") //must end with "/", format is NATIVE_ID/VERSION_REQUEST
    var autoUpdateVersionRequest by StringPreferencesDelegate("") //relative path, must end with "/"
    //==================================================================================================================
    //endregion

    //region SOS
    //==================================================================================================================
    var sosMaxTimeBetweenThreePresses by LongPreferencesDelegate(1200L)
    /**
     * 20 * 1000 = 20000 ms, so at most one SOS send every 20 seconds.
     */
    var sosMinTimeBetweenSosSends by LongPreferencesDelegate(20 * 1000L)

    var sosTriggerCountForSend by IntPreferencesDelegate(5)
    //send SOS as sms in addition to regular sos
    var sosSmsSendEnabled by BooleanPreferencesDelegate(defaults.sosSmsSendEnabled())
    /**
     * The provider's default is fixed when the config is constructed. A key that was never written
     * keeps that value for the singleton's lifetime, even if the provider would later return
     * something else.
     */
    var sosSmsToNumber by StringPreferencesDelegate(defaults.sosSmsToNumber())
    //==================================================================================================================
    //endregion

    //region forcePrivate
    //==================================================================================================================
    var forcePrivateUntil by StringPreferencesDelegate("")
    var forcePrivateImageUrl by StringPreferencesDelegate(defaults.forcePrivateImageUrl())
    /**
     * Empty string is the default, meaning nothing is set until a value is written.
     */
    var dailyPrivateSwitchAt by StringPreferencesDelegate("")
    //==================================================================================================================
    //endregion

    //region checkIn
    //==================================================================================================================
    var checkInUsingWebView by BooleanPreferencesDelegate(defaults.checkInUsingWebView())
    var checkinUrl by StringPreferencesDelegate(defaults.checkInUrl())
    //==================================================================================================================
    //endregion

    //region AccuracyStatus
    //==================================================================================================================
    val accuracyStatusSampleNumber by IntPreferencesDelegate(5)
    /**
     * Read-only here. These values change only through other writers of the same keys.
     */
    val accuracyStatusGood by IntPreferencesDelegate(20)
    val accuracyStatusAcceptable by IntPreferencesDelegate(30)
    //==================================================================================================================
    //endregion

    fun isIncorrect(): Boolean {
        // A missing key never counts as empty for nativeId and secret, because their defaults are
        // placeholder text. Only an explicitly stored "" flags them. An unset serverAddress does
        // flag, since its default is "".
        return nativeId.isEmpty() || secret.isEmpty() || serverAddress.isEmpty()
    }

    fun registerChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // SharedPreferences keeps listeners weakly, so the caller must hold a strong reference or
        // callbacks silently stop. The key passed to the callback is the property name.
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Pass the same instance that was registered. An equal but different object is not removed.
     */
    fun unregisterChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}

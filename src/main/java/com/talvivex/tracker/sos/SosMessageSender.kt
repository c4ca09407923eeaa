/*
 * Builds an SOS text from the last cached location and sends it by SMS to the configured number.
 * sendSosSms registers the sent and delivered receivers on first use, trims the text to 160
 * characters and hands it to SmsManager with PendingIntents that fire those receivers' actions;
 * the receivers only log the result codes.
 */
package com.talvivex.tracker.sos

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telephony.SmsManager

import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.sleep.accelerometer.LastLocationCache
import com.talvivex.tracker.storage.entity.IneLocation

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.roundToInt

private const val COMPONENT = "SOS"

@Singleton
class SosMessageSender @Inject constructor(
    private val trackerConfig: TrackerConfig,
    private val context: Context,
    private val ineTrackerLogger: IneTrackerLogger,
    private val lastLocationCache: LastLocationCache
) : SosMessageConstructor() {

    companion object {
        const val SMS_SENT = "io.sollenor.SMS_SENT"
        const val SMS_DELIVERED = "io.sollenor.SMS_DELIVERED"
        val DATE_FORMAT = SimpleDateFormat("yyyy.MM.dd HH:mm:ss z", Locale.ENGLISH)
    }

    /**
     * When set, its text replaces the built-in one for every call, null location included, because
     * its constructMessage never returns null.
     */
    var customMessageConstructor: SosMessageConstructor? = null
    private var receiversRegistered = false

    /**
     * Falls back to the built-in template for a known location, and to a fixed line when location
     * is null; accuracy is rounded, so 12.6 prints as 13m.
     */
    override fun constructMessage(location: IneLocation?): String {
        return customMessageConstructor?.constructMessage(location) ?: location?.let {
            "SOS!\n" +
                    "time: ${DATE_FORMAT.format(Date(location.time))}\n" +
                    "accuracy: ${location.accuracy.roundToInt()}m\n" +
                    "location: ${getGoogleMapsLink(location)}"
        } ?: "SOS! from unknown location"
    }

    /**
     * Matches the sentPI action; getResultCode holds the radio outcome, and unknown codes are
     * logged as unclassified.
     */
    private val smsSentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val meaning = when (getResultCode()) {
                Activity.RESULT_OK -> "SMS Sent"
                SmsManager.RESULT_ERROR_GENERIC_FAILURE -> "SMS generic failure"
                SmsManager.RESULT_ERROR_NO_SERVICE -> "SMS no service"
                SmsManager.RESULT_ERROR_NULL_PDU -> "SMS null PDU"
                SmsManager.RESULT_ERROR_RADIO_OFF -> "SMS radio off"
                else -> "Unclassified ERROR"
            }
            ineTrackerLogger.logI(COMPONENT, "SMS send result code: " + getResultCode() + ". Meaning: $meaning")
        }
    }

    /**
     * Matches the deliveredPI action; only OK and CANCELED are told apart.
     */
    private val smsDeliveredReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val meaning = when (getResultCode()) {
                Activity.RESULT_OK -> "SMS delivered"
                Activity.RESULT_CANCELED -> "SMS not delivered"
                else -> "Other result"
            }
            ineTrackerLogger.logI(COMPONENT, "SMS delivery result code: " + getResultCode() + ". Meaning: $meaning")
        }
    }

    fun sendSosSms() {
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated sends reuse and refresh one
        // PendingIntent per action rather than stacking new ones.
        val sentPI = PendingIntent.getBroadcast(
                context, 0, Intent(SMS_SENT),
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        val deliveredPI = PendingIntent.getBroadcast(
                context, 0, Intent(
                SMS_DELIVERED
        ),
                PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Registered on the first send only; the receivers serve the later sends too.
        if (!receiversRegistered) {
            context.registerReceiver(smsSentReceiver, IntentFilter(SMS_SENT))
            context.registerReceiver(smsDeliveredReceiver, IntentFilter(SMS_DELIVERED))
            receiversRegistered = true
        }
        // Any exception is logged and not rethrown, so PowerButtonListener still records the SOS
        // and vibrates after a failed send.
        try {
            val smsManager = SmsManager.getDefault()
            val lastLocation = lastLocationCache.getLocation()
            // Cut to 160 characters, the size of one single-part SMS of 7-bit text; a
            // 200-character custom message keeps only its first 160.
            val text = constructMessage(lastLocation).let {
                if (it.length > 160) {
                    it.substring(0, 160)
                } else it
            }
            // A null service-center address makes SmsManager use the default one.
            smsManager.sendTextMessage(
                    trackerConfig.sosSmsToNumber,
                    null,
                    text,
                    sentPI,
                    deliveredPI
            )
            ineTrackerLogger.logI(COMPONENT, "Sending SOS SMS to ${trackerConfig.sosSmsToNumber}. Msg: $text")
        } catch (e: Exception) {
            e.printStackTrace()
            ineTrackerLogger.logE(COMPONENT, "Could not send SOS sms.", e)
        }
    }
}

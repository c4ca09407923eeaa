/*
 * Wraps two platform services: listing the names of accounts of the "com.google" type, and
 * reverse-geocoding a location into one line of text. Whenever no address comes back, the
 * localized unknown value is returned instead.
 */
package com.talvivex.simpleclient.util

import android.accounts.AccountManager
import android.content.Context
import android.location.Geocoder
import android.location.Location

import com.talvivex.simpleclient.App
import com.talvivex.simpleclient.R

import java.util.Locale

object GoogleUtils {

  fun getAccounts(context: Context?): Array<String> {
    if (context == null) return arrayOf()
    val manager = AccountManager.get(context)
    val accounts = manager.getAccountsByType("com.google")
    return accounts.map { it.name }.toTypedArray()
  }

  fun geocodeLocation(location: Location): String {
    try {
      val geocoder = Geocoder(App.context, Locale.getDefault())
      val address = geocoder.getFromLocation(location.latitude, location.longitude, 1)
      return if (address == null || address.size <= 0) {
        ResourceHelper.getStringResource(R.string.unknown_value)
      } else {
        // An address often has fewer than three lines; the missing ones are left out.
        val found = address[0]
        listOfNotNull(found.getAddressLine(2), found.getAddressLine(0)).joinToString(" ") +
            (found.getAddressLine(1)?.let { ", $it" } ?: "")
      }
    } catch (ex: Exception) {
      // Any failure, such as a geocoder I/O error, also gives the unknown value.
      return ResourceHelper.getStringResource(R.string.unknown_value)
    }
  }
}

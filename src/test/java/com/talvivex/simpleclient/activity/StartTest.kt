/*
 * Checks a cold launch with no pairing: the application is App, the launcher opens SplashActivity,
 * which hands over to MainActivity, and half a second later the visible fragment is
 * PairingFragment.
 */
package com.talvivex.simpleclient.activity

import com.talvivex.simpleclient.App
import com.talvivex.simpleclient.fragment.PairingFragment
import com.talvivex.simpleclient.host.AndroidHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherHandsOverToMainActivityWithPairingWhenNotPaired() {
        val host = AndroidHost()
        assertTrue(host.app is App)
        assertTrue(host.launch() is SplashActivity)
        host.runUntil { host.current is MainActivity }
        val main = host.current as MainActivity
        host.run(500)
        assertTrue(main.supportFragmentManager.fragments.any { it is PairingFragment && it.isVisible })
    }
}

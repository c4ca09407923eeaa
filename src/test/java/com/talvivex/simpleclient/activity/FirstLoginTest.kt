/*
 * Covers the first-login link: the register URL, with or without firstLoginCode, opens
 * FirstLoginActivity, which looks up the invited user's e-mail, checks that the two passwords
 * match and saves the name and password on the stub server. One test starts from an app paired by
 * ControllerTest.startPaired; the others use the lazily built host pointed at the servers with the
 * preference singleton logged out. A further test sends an invite through the welcome screen's
 * helper and checks that the stub store lists the inviter's trackers for the new user.
 */
package com.talvivex.simpleclient.activity

import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.talvivex.core.executor.AsyncCallback
import com.talvivex.core.executor.gen.InviteAssisted
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.fragment.ControllerTest
import com.talvivex.simpleclient.fragment.WelcomeTest
import com.talvivex.simpleclient.host.AndroidHost
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.stubserver.StubServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FirstLoginTest {
    private val servers = StubServers.start(0, 9500)
    /**
     * Lazy, so a test that builds its own paired host never creates this one.
     */
    private val host by lazy {
        AndroidHost().also {
            WelcomeTest.pointAt(servers, it)
            // The preference manager is a process-wide singleton that outlives one test's app.
            IneTrackSharedPreferenceManager.instance.logoutUser(true)
        }
    }

    @After
    fun stop() = servers.stop()

    /** The e-mailed link, opened as a browser hands it to the app. */
    private fun openLink(code: String?, host: AndroidHost = this.host): FirstLoginActivity {
        // A null code gives the bare URL, for example ".../register" instead of
        // ".../register?firstLoginCode=abc".
        val query = code?.let { "?firstLoginCode=$it" } ?: ""
        // Started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK; BROWSABLE matches how a browser hands a link over.
        host.app.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tracker.example/register$query"))
            .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.dispatch()
        return host.current as FirstLoginActivity
    }

    @Test
    fun theLinkOnAPairedPhoneSavesTheNameAndPasswordThenTheControllerShowsAgain() {
        val host = ControllerTest.startPaired(servers)
        val main = host.current as MainActivity
        // An invited user with no password yet, the state the link exists for.
        val user = servers.store().addUser("invited@example.com", null)
        val activity = openLink(user.firstLoginCode, host)
        // The e-mail filled in shows that the code lookup has answered.
        host.runUntil { activity.email.text.toString() == user.email }
        activity.displayName.setText("Invited User")
        activity.password1.setText("secret1")
        activity.password2.setText("secret1")
        activity.saveDetailsButton.performClick()
        // Saving must return to the same MainActivity instance (===) with its controller resumed.
        host.runUntil { host.current === main && main.controllerFragment.isResumed }
        // The stub store's user object is updated in place, so its fields show what was saved.
        assertEquals("secret1", user.password)
        assertEquals("Invited User", user.displayName)
        // The device's stream to the gateway stays up through the first login.
        assertTrue(servers.store().isConnected(ControllerTest.nativeId(host)))
    }

    @Test
    fun aBadCodeAndPasswordsThatDifferShowTheirErrors() {
        val bad = openLink("no-such-code")
        // An unknown code ends in a dialog, not a toast.
        host.runUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(bad.getString(R.string.error_first_login_bad_code),
            (ShadowDialog.getLatestDialog() as MaterialDialog).contentView!!.text.toString())

        val user = servers.store().addUser("invited@example.com", null)
        val activity = openLink(user.firstLoginCode)
        host.runUntil { activity.email.text.toString() == user.email }
        activity.displayName.setText("Invited User")
        activity.password1.setText("secret1")
        activity.password2.setText("secret2")
        activity.saveDetailsButton.performClick()
        // Checked without waiting: differing passwords are rejected on the phone before any
        // request.
        assertEquals(activity.getString(R.string.error_invalid_password), ShadowToast.getTextOfLatestToast())
        host.run(500)
        // After half a second the server still has not marked the first login done, so nothing was
        // sent.
        assertFalse(user.firstLoginDone)

        // a link without its code: the form tells so, and saving it again
        val noCode = openLink(null)
        // A link without a code shows the error as soon as the form opens.
        assertEquals(noCode.getString(R.string.error_first_login_no_code), ShadowToast.getTextOfLatestToast())
        // Reset so the next check sees a toast raised by the save, not the one raised on opening.
        ShadowToast.reset()
        noCode.displayName.setText("Invited User")
        noCode.password1.setText("secret1")
        noCode.password2.setText("secret1")
        noCode.saveDetailsButton.performClick()
        assertEquals(noCode.getString(R.string.error_first_login_no_code), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInvitedUserIsListedTheInvitersTrackers() {
        val inviter = servers.store().addUser("inviter@example.com", "secret1")
        val car = servers.store().addTracker(inviter.id, "Car", "car-1")
        val main = WelcomeTest.openWelcome(servers, host).second
        var invite: InviteAssisted? = null
        // The invite carries the inviter's id and API key; the callback's result carries the
        // invited e-mail.
        main.welcomeFragment.pairingWithLoginHelper.inviteUser(inviter.id, "friend@example.com", inviter.apiKey,
            object : AsyncCallback<InviteAssisted> {
                override fun onFinished(result: InviteAssisted) {
                    invite = result
                }

                override fun onFailure(errorCode: Int?) = fail("InviteUser failed: $errorCode")
            })
        host.runUntil { invite != null }
        assertEquals("friend@example.com", invite!!.email)
        // The friend registers only after the invite, yet the store lists the inviter's car for
        // them.
        val friend = servers.store().addUser("friend@example.com", "secret2")
        assertEquals(listOf(car.id), servers.store().trackersOf(friend, true).map { it.id })
    }
}

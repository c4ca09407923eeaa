/*
 * Completes a user's first login from the activity's data URI. onCreate pulls the first-login code
 * out of the URI and asks PairingWithLoginHelper for the matching user. handleLoginState then
 * either fills the form with the returned email and display name or shows a dialog whose button
 * closes the activity. Submitting the form, by button or by the keyboard's Done action on the
 * second password, runs performSaveDetails, which validates locally, shows the loading overlay and
 * sends code, password and name through saveUserFirstLogin. On success MainActivity is started and
 * this activity finishes; on failure the overlay is hidden and an error is shown.
 */
package com.talvivex.simpleclient.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.afollestad.materialdialogs.MaterialDialog
import com.talvivex.core.executor.AsyncCallback
import com.talvivex.core.executor.gen.GetUserFirstLoginResponse
import com.talvivex.core.executor.gen.UserFirstLoginState
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.util.ScreenHelper
import com.talvivex.tracker.log.IneTrackerLogger
import com.talvivex.tracker.pairing.PairingWithLoginHelper
import dagger.android.AndroidInjection
import javax.inject.Inject

class FirstLoginActivity : BaseActivity() {
    companion object {
        /**
         * The leading question mark means the code is found only when it is the first query
         * parameter; a URI with "&firstLoginCode=" yields no code.
         */
        private const val FIRST_LOGIN_CODE_URL_PARAM = "?firstLoginCode="
    }

    //region members
    private var firstLoginCode: String? = null

    @BindView(R.id.txtDisplayName)
    lateinit var displayName: EditText

    @BindView(R.id.txtEmail)
    lateinit var email: TextView

    @BindView(R.id.txtPassword1)
    lateinit var password1: EditText

    @BindView(R.id.txtPassword2)
    lateinit var password2: EditText

    @BindView(R.id.btnSaveDetails)
    lateinit var saveDetailsButton: Button

    @BindView(R.id.layoutLoadingFirstLogin)
    lateinit var layoutLoading: RelativeLayout

    @BindView(R.id.txtLoading)
    lateinit var loadingMessage: TextView

    @Inject
    lateinit var pairingWithLoginHelper: PairingWithLoginHelper

    @Inject
    lateinit var ineTrackerLogger: IneTrackerLogger
    //endregion

    //region Android lifecycle callbacks

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, the usual dagger-android order, so the injected
        // helper and logger are set before the base class or restored state can need them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_first_login)
        requestedOrientation = ScreenHelper.getOrientationForScreen()
        ButterKnife.bind(this)
        // The overlay text is set once here; in this class the overlay is shown only while
        // saveUserFirstLogin is pending.
        loadingMessage.text = getString(R.string.loading_completing_registration)
        // The activity must be opened with a data URI; a null intent.data throws here.
        val textUrl = intent.data!!.toString()
        firstLoginCode = getFirstLoginCode(textUrl)
        // Handlers are registered before loadUser, so the button and the IME action are live while
        // the lookup is pending, and with no code at all.
        registerHandlers()
        loadUser(firstLoginCode)
    }

    public override fun onResume() {
        super.onResume()
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onDestroy() {
        super.onDestroy()
    }
    //endregion

    //region Show progress bar
    fun showProgressBar() {
        layoutLoading.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        layoutLoading.visibility = View.INVISIBLE
    }
    //endregion

    //region Registering handlers
    private fun registerHandlers() {
        // Both entry points call the same performSaveDetails, so validation and saving behave
        // alike.
        saveDetailsButton.setOnClickListener { performSaveDetails() }
        password2.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performSaveDetails()
                return@setOnEditorActionListener true
            }
            false
        }
    }
    //endregion

    //region FirstLogin handling
    private fun checkPassword(): Boolean {
        val pw1 = password1!!.text
        val pw2 = password2!!.text
        // Both entries must be at least six characters and equal as strings: "abc123" twice
        // passes, "abc12" twice fails on length, and "abc123" with "abc124" fails on equality.
        return pw1 != null && pw2 != null && pw1!!.length >= 6
                && pw2!!.length >= 6 && pw1!!.toString() == pw2!!.toString()
    }

    /**
     * Takes everything after the marker up to the next "&" or the end, with no URL decoding:
     * "...?firstLoginCode=abc&x=1" gives "abc", "...?firstLoginCode=abc" gives "abc", and
     * "...?firstLoginCode=" gives "", which loadUser treats like a missing code.
     */
    private fun getFirstLoginCode(textUrl: String): String? {
        val beforeIndex = textUrl.indexOf(FIRST_LOGIN_CODE_URL_PARAM)
        if (beforeIndex == -1) {
            return null
        } else {
            val result: String
            val startIndex = beforeIndex + FIRST_LOGIN_CODE_URL_PARAM.length
            val endIndex = textUrl.indexOf("&", startIndex)
            if (endIndex == -1) {
                result = textUrl.substring(startIndex, textUrl.length)
            } else {
                result = textUrl.substring(startIndex, endIndex)
            }
            return result
        }
    }

    private fun loadUser(firstLoginCode: String?) {
        // Null and empty codes are reported without a network call, and the form stays open.
        if (firstLoginCode == null || firstLoginCode == "") {
            showResult(getString(R.string.error_first_login_no_code))
        } else {
            pairingWithLoginHelper!!.getUserByFirstLoginCode(firstLoginCode, object : AsyncCallback<GetUserFirstLoginResponse> {
                override fun onFinished(getUserFirstLoginResponse: GetUserFirstLoginResponse) {
                    handleLoginState(getUserFirstLoginResponse)
                }

                // Any failure, whatever the errorCode, is shown as an invalid code, and pressing
                // the dialog's button finishes the activity.
                override fun onFailure(errorCode: Int) {
                    showInvalidCodeDialog(getString(R.string.invalid_first_login_code_dialog_message))
                }
            })
        }
    }

    private fun handleLoginState(getUserFirstLoginResponse: GetUserFirstLoginResponse) {
        val userFirstLoginState = getUserFirstLoginResponse.userFirstLoginState
        val message: String
        // BAD_CODE and CODE_EXPIRED share one message; FIRST_LOGIN fills the form and yields an
        // empty message, so it is the only state that leaves the user on the form without a
        // dialog.
        message = if (userFirstLoginState == null) {
            getString(R.string.error_unclassified)
        } else {
            when (userFirstLoginState) {
                UserFirstLoginState.BAD_CODE -> getString(R.string.error_first_login_bad_code)
                UserFirstLoginState.CODE_EXPIRED -> getString(R.string.error_first_login_bad_code)
                UserFirstLoginState.ALREADY_REGISTRED -> getString(R.string.error_first_login_already_registred)
                UserFirstLoginState.FIRST_LOGIN -> {
                    email.text = getUserFirstLoginResponse.user.email
                    // The display name is prefilled only when it differs from the email, so a name
                    // that just repeats the email leaves the field empty for the user to fill.
                    if (getUserFirstLoginResponse.user.email != getUserFirstLoginResponse.user.displayName) {
                        displayName.setText(getUserFirstLoginResponse.user.displayName)
                    }
                    ""
                }
            }
        }
        if (!message.isBlank()) {
            showInvalidCodeDialog(message)
        }
    }

    /**
     * Called only after performSaveDetails has shown the overlay; both callbacks hide it again.
     */
    private fun saveUserFirstLogin(firstLoginCode: String) {
        val password = password1!!.text!!.toString()
        pairingWithLoginHelper!!.saveUserFirstLogin(firstLoginCode, password, displayName!!.text.toString()
                , false, "", object : AsyncCallback<Void> {
            override fun onFinished(result: Void?) {
                hideProgressBar()
                val intent = Intent(this@FirstLoginActivity, MainActivity::class.java)
                // Finishing right after the start takes this form off the stack, so Back from
                // MainActivity does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                this@FirstLoginActivity.finish()
            }

            override fun onFailure(errorCode: Int?) {
                hideProgressBar()
                showResult(getString(R.string.error_cant_save_first_login))
            }
        })
    }
    //endregion



    private fun showInvalidCodeDialog(message: String) {
        // The dialog has only a positive button, and pressing it finishes the activity.
        MaterialDialog.Builder(this)
                .title(R.string.invalid_first_login_code_dialog_title)
                .content(message)
                .positiveText(R.string.gotit)
                .onPositive { _, _ -> finish() }
                .show()
    }

    private fun performSaveDetails() {
        // Without a code from the link there is nothing to save; the form tells so instead.
        val firstLoginCode = firstLoginCode ?: return showResult(getString(R.string.error_first_login_no_code))
        // The password check comes first, so when both the password and the display name are bad,
        // only the password error is shown.
        val passwordGood = checkPassword()
        if (passwordGood && !TextUtils.isEmpty(displayName!!.text)) {
            showProgressBar()
            saveUserFirstLogin(firstLoginCode)
        } else {
            if (!passwordGood) {
                showResult(getString(R.string.error_invalid_password))
            } else {
                showResult(getString(R.string.error_empty_fields))
            }
        }
    }
}

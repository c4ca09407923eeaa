/*
 * Completes a first login: it loads the user matching firstLoginCode, shows the email and display
 * name, and saves the display name through PairingWithLoginHelper. The caller must set
 * firstLoginCode before the view is created, because onViewCreated reads it at once. Saving runs
 * from the button or the keyboard Done action and shows the loading layout. On success it hands
 * control to MainActivity.initAndBindService, and any failure shows a toast.
 */
package com.talvivex.simpleclient.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.talvivex.core.executor.AsyncCallback
import com.talvivex.core.executor.gen.GetUserFirstLoginResponse
import com.talvivex.simpleclient.R
import com.talvivex.tracker.pairing.PairingWithLoginHelper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A simple [Fragment] subclass.
 */
@Singleton
class FirstLoginFragment @Inject constructor(
        private val pairingWithLoginHelper: PairingWithLoginHelper
)
    : BaseFragment() {

    @BindView(R.id.txtEmail)
    lateinit var email: TextView

    @BindView(R.id.txtDisplayName)
    lateinit var displayName: EditText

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

    @BindView(R.id.txtPasswordHint1)
    lateinit var passwordHint1: TextView

    @BindView(R.id.txtPasswordHint2)
    lateinit var passwordHint2: TextView

    /**
     * Lateinit: reading it before assignment throws, which would happen in onViewCreated or
     * performSaveDetails if it was never set.
     */
    lateinit var firstLoginCode: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingMessage.text = getString(R.string.loading_completing_registration)
        // Makes the keyboard offer Done on the display name field, and the editor listener below
        // treats Done as a save.
        displayName.imeOptions = EditorInfo.IME_ACTION_DONE
        // The password fields and hints stay hidden, yet the password sent on save is still taken
        // from password1's text.
        password1.visibility = View.GONE
        passwordHint1.visibility = View.GONE
        password2.visibility = View.GONE
        passwordHint2.visibility = View.GONE
        registerHandlers()
        loadUser(firstLoginCode)
    }

    override fun showProgressBar() {
        layoutLoading.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        layoutLoading.visibility = View.INVISIBLE
    }

    override fun getLayoutId() : Int {
        return R.layout.fragment_first_login
    }

    private fun registerHandlers() {
        saveDetailsButton.setOnClickListener { performSaveDetails() }

        displayName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performSaveDetails()
                true
            } else
            false
        }
    }

    private fun loadUser(firstLoginCode: String?) {
        // The value passed in here is a non-null String, so in practice only the empty case
        // reaches this branch. It shows an error and sends no request.
        if (firstLoginCode == null || firstLoginCode == "") {
            val result = getString(R.string.error_first_login_no_code)
            showResult(result)
            return
        }
        pairingWithLoginHelper.getUserByFirstLoginCode(firstLoginCode, object : AsyncCallback<GetUserFirstLoginResponse> {
            override fun onFailure(errorCode: Int) {
                val result = getString(R.string.error_no_user_found_for_login_code)
                showResult(result)
                // When no user matches the code, the fragment removes itself by popping the back
                // stack.
                fragmentManager?.popBackStack()
            }

            override fun onFinished(getUserFirstLoginResult: GetUserFirstLoginResponse) {
                handleLoginState(getUserFirstLoginResult)
            }
        })
    }

    private fun handleLoginState(response: GetUserFirstLoginResponse) {
        val user = response.user
        email.text = user.email

        // The display name is prefilled only when it differs from the email. A name equal to the
        // email therefore leaves the field empty, and saving is blocked until the user types one.
        if (user.email != user.displayName) {
            displayName.setText(user.displayName)
        }
    }

    private fun saveUserFirstLogin(firstLoginCode: String) {
        val password = password1.text.toString()
        pairingWithLoginHelper.saveUserFirstLogin(firstLoginCode, password, displayName.text.toString(), false, "", object : AsyncCallback<Void> {
            override fun onFinished(v: Void?) {
                // Both outcomes hide the loading layout that performSaveDetails showed.
                hideProgressBar()
                mainActivity.initAndBindService()
            }

            override fun onFailure(errorCode: Int?) {
                hideProgressBar()
                val result = getString(R.string.error_cant_save_first_login)
                showResult(result)
            }
        })

    }

    /**
     * Only the display name is checked for being non-empty. For example, a blank name shows the
     * empty-fields error and never calls the helper.
     */
    private fun performSaveDetails() {
        if (!TextUtils.isEmpty(displayName.text)) {
            showProgressBar()
            saveUserFirstLogin(firstLoginCode)
        } else {
            val result = getString(R.string.error_empty_fields)
            showResult(result)
        }
    }

}

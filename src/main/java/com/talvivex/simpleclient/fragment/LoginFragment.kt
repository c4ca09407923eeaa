/*
 * Collects an email and password and starts a login through pairingWithLoginHelper. onViewCreated
 * fills the email field, offers device accounts as autocomplete suggestions and wires both the
 * login button and the keyboard's Done action to performLogin. With both fields non-empty,
 * performLogin shows the loading overlay, stores the remember-me choice and the email, and passes
 * a LoginCallback from the provider. That callback's FragmentDelegate sends result messages,
 * overlay hiding and activity access back to this fragment. Otherwise performLogin only shows an
 * empty-fields error.
 */
package com.talvivex.simpleclient.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.google.FragmentDelegate
import com.talvivex.simpleclient.login.LoginCallback
import com.talvivex.simpleclient.util.GoogleUtils
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.UiHelper
import com.talvivex.tracker.pairing.PairingWithLoginHelper
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class LoginFragment @Inject constructor(
    private val pairingWithLoginHelper : PairingWithLoginHelper,
    private val loginCbkProvider : Provider<LoginCallback>
) : BaseFragment() {

    @BindView(R.id.btnLogin)
    lateinit var loginButton: Button

    @BindView(R.id.txtEmail)
    lateinit var email: AutoCompleteTextView

    @BindView(R.id.txtPassword)
    lateinit var password: EditText

    @BindView(R.id.txtLoading)
    lateinit var loadingMessage: TextView

    @BindView(R.id.layoutLoadingLogin)
    lateinit var layoutLoading: RelativeLayout

    @BindView(R.id.txtCopyright)
    lateinit var copyright: TextView

    @BindView(R.id.cbRememberMe)
    lateinit var rememberMe: CheckBox

    /**
     * When set before the view is created, it prefills the email field and takes precedence over
     * the remembered email.
     */
    var emailAddress: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_login
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingMessage.setText(R.string.loading_login)
        // The year comes from the device clock when the view is created.
        copyright.text = getString(
            R.string.copyright_info,
            Calendar.getInstance()[Calendar.YEAR]
        )

        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            GoogleUtils.getAccounts(activity)
        )
        email.setAdapter(adapter)
        // The saved email is used only when no emailAddress was given and remember-me was
        // previously checked; the checkbox is ticked to match.
        if (emailAddress == null && IneTrackSharedPreferenceManager.instance.isRememberMeChecked) {
            rememberMe.isChecked = true
            email.setText(IneTrackSharedPreferenceManager.instance.email)
        } else if (emailAddress != null) {
            email.setText(emailAddress)
        }
        loginButton.setOnClickListener() { performLogin() }

        password.setOnEditorActionListener() { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                performLogin()
                return@setOnEditorActionListener true
            }
            // Other IME actions return false so the default handling still applies.
            false
        }
    }

    override fun showProgressBar() {
        layoutLoading.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        layoutLoading.visibility = View.INVISIBLE
    }

    private fun performLogin() {
        if (!TextUtils.isEmpty(email.text.toString()) && !TextUtils.isEmpty(password.text.toString())) {
            showProgressBar()
            UiHelper.hideSoftKeyboardFromView(loginButton)
            IneTrackSharedPreferenceManager.instance.setRememberMe(rememberMe.isChecked)
            // The email is saved whether or not remember-me is checked; the flag alone decides
            // whether it is restored later.
            IneTrackSharedPreferenceManager.instance.email = email.text.toString()
            // A callback is fetched from the provider on each attempt and given its delegate
            // before login is called, so every result routes back to this fragment.
            pairingWithLoginHelper.login(email.text.toString(), password.text.toString(), false, loginCbkProvider.get().apply {
                fragmentDelegate = object : FragmentDelegate {
                    override fun showResult(resId: Int) {
                        // Resource IDs from the callback are resolved to text here before being
                        // shown.
                        this@LoginFragment.showResult(getString(resId))
                    }

                    override fun hideProgressBar() {
                        this@LoginFragment.hideProgressBar()
                    }

                    override val mainActivity: MainActivity
                        get() = this@LoginFragment.mainActivity

                }
            })

        } else {
            showResult(getString(R.string.error_empty_fields))
        }
    }
}

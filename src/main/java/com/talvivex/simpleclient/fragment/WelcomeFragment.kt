/*
 * Runs the welcome screen, which offers Google sign-in, sign-up by email, links to the standard
 * login and pairing screens, and a beta-server toggle outside production builds. onViewCreated
 * wires every listener, fills email suggestions from device accounts, and signs out of Google. It
 * then copies the stored server addresses into the tracker config and command executor. Both
 * Google sign-in and sign-up hand their work to pairingWithLoginHelper with a freshly provided
 * callback. That callback's FragmentDelegate sends progress and result messages back into this
 * fragment. Google sign-in first needs the accounts permission, and the spinner stays up until
 * doGoogleSignIn or accountsPermissionDenied is called.
 */
package com.talvivex.simpleclient.fragment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import butterknife.BindView

import com.talvivex.core.executor.AndroidCommandExecutor
import com.talvivex.core.executor.AsyncCallback
import com.talvivex.simpleclient.Flavor
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.activity.MainActivity
import com.talvivex.simpleclient.google.FragmentDelegate
import com.talvivex.simpleclient.google.GoogleAuthenticator
import com.talvivex.simpleclient.login.LoginCallback
import com.talvivex.simpleclient.login.SignUpCallback
import com.talvivex.simpleclient.util.EmailValidator
import com.talvivex.simpleclient.util.GoogleUtils
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.ScreenHelper
import com.talvivex.simpleclient.util.UiHelper
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.pairing.PairingWithLoginHelper
import com.talvivex.tracker.util.PermissionManager

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * One injected instance is reused across view creations, so the lateinit views below must only be
 * touched after the view exists.
 */
@Singleton
class WelcomeFragment @Inject
constructor(private val googleAuthenticator: GoogleAuthenticator,
            internal val pairingWithLoginHelper: PairingWithLoginHelper,
            private val loginFragment: LoginFragment,
            internal val loginCallbackProvider: Provider<LoginCallback>,
            private val signUpCallbackProvider: Provider<SignUpCallback>,
            private val trackerConfig: TrackerConfig,
            private val pairingFragment: PairingFragment,
            private val permissionManager: PermissionManager) : BaseFragment() {


    @BindView(R.id.layoutLoadingWelcome)
    lateinit var layoutLoading: RelativeLayout

    @BindView(R.id.txtLoading)
    lateinit var loadingMessage: TextView

    @BindView(R.id.btnSignup)
    lateinit var signUpButton: Button

    @BindView(R.id.btnGoogleLogin)
    lateinit var googleLoginButton: Button

    @BindView(R.id.btnConnectToBeta)
    lateinit var connectToBeta: ToggleButton

    @BindView(R.id.txtSwitchToPairing)
    lateinit var switchToPairingButton: TextView

    @BindView(R.id.txtLogin)
    lateinit var switchToStandardLoginButton: TextView

    @BindView(R.id.txtCopyright)
    lateinit var copyright: TextView

    @BindView(R.id.txtSignupEmail)
    lateinit var email: AutoCompleteTextView

    override fun getLayoutId() = R.layout.fragment_welcome

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears other activity chrome so the welcome layout stands alone; the map container is
        // hidden only on tablets.
        mainActivity.toggleToolbar(false)
        mainActivity.hideSlidingUpPanel()
        if (ScreenHelper.isTablet) mainActivity.hideMapContainer()

        copyright.text = getString(R.string.copyright_info, Calendar.getInstance().get(Calendar.YEAR))
        // Html.fromHtml renders markup held in these string resources.
        switchToStandardLoginButton.text = Html.fromHtml(getString(R.string.welcome_already_signed_up))
        switchToPairingButton.text = Html.fromHtml(getString(R.string.welcome_switch_to_pairing))

        // Device account names become drop-down suggestions for the sign-up email field.
        val adapter = ArrayAdapter(mainActivity, android.R.layout.simple_dropdown_item_1line, GoogleUtils.getAccounts(mainActivity))
        email.setAdapter(adapter)

        // Any earlier Google session is signed out each time this view is built, so the next
        // sign-in starts fresh.
        googleAuthenticator.signOut(mainActivity)

        googleLoginButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                loadingMessage.setText(R.string.loading_login)
                showProgressBar()
                // Without the permission, only the request is made and the spinner stays shown;
                // sign-in does not run in this click.
                if (!permissionManager.isAccountsPermissionGranted) {
                    permissionManager.askForAccountPermission(mainActivity)
                } else {
                    doGoogleSignIn()
                }
            }
        })

        signUpButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                performSignUp()
            }

        })


        email.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME Done action triggers sign-up and is consumed; other actions return
                // false and keep default handling.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    performSignUp()
                    return true
                }
                return false
            }

        })

        switchToStandardLoginButton.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        mainActivity.switchToFragment(loginFragment, false)
                    }
                })

        switchToPairingButton.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        mainActivity.switchToFragment(pairingFragment, false)
                    }
                })

        // The stored choice is shown even when the toggle is invisible, and INVISIBLE still
        // reserves its layout space.
        connectToBeta.isChecked = IneTrackSharedPreferenceManager.instance.connectToBeta
        connectToBeta.visibility = if (Flavor.isProduction) View.INVISIBLE else View.VISIBLE
        connectToBeta.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // The preference is saved first, because setServerAddresses reads addresses back
                // from preferences.
                IneTrackSharedPreferenceManager.instance.connectToBeta = isChecked
                setServerAddresses()
            }
        })

        // Applied on every view creation, so the config matches the stored preference even if the
        // toggle is never touched.
        setServerAddresses()

    }

    fun doGoogleSignIn() {
        googleAuthenticator.signIn(object : AsyncCallback<String> {
            override fun onFailure(errorCode: Int?) {
                // Views are updated on the UI thread because the callback thread is not
                // guaranteed.
                mainActivity.runOnUiThread(object : Runnable {
                    override fun run() {
                        // errorCode is used as a string resource id, and the !! means a null code
                        // throws here.
                        showResult(getString(errorCode!!))
                        hideProgressBar()
                    }
                })
            }

            override fun onFinished(authorizationCode: String) {
                // A new callback comes from the provider on each sign-in, and its delegate is set
                // before the helper receives it.
                pairingWithLoginHelper.googleLogin(authorizationCode, false,
                        loginCallbackProvider.get().apply {
                            fragmentDelegate = object : FragmentDelegate {
                                override fun hideProgressBar() {
                                    this@WelcomeFragment.hideProgressBar()
                                }

                                override fun showResult(stringId: Int) {
                                    this@WelcomeFragment.showResult(this@WelcomeFragment.getString(stringId))
                                }

                                override val mainActivity: MainActivity
                                    get() = this@WelcomeFragment.mainActivity
                            }
                        })
            }
        }, mainActivity)
    }

    // Only the spinner shown by the Google button is cleared; no message is shown.
    fun accountsPermissionDenied() {
        hideProgressBar()
    }

    fun setServerAddresses() {
        // apiServerAddress is set before it is read back for the executor, so both use the same
        // address.
        trackerConfig.apiServerAddress = IneTrackSharedPreferenceManager.instance.getApiAddress()
        trackerConfig.serverAddress = IneTrackSharedPreferenceManager.instance.getServerAddress()
        AndroidCommandExecutor.instance.setServerAddress(trackerConfig.apiServerAddress)
    }


    override fun showProgressBar() {
        layoutLoading.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        // INVISIBLE hides the overlay but keeps its layout space.
        layoutLoading.visibility = View.INVISIBLE
    }

    private fun performSignUp() {
        // Empty and malformed input give the same error. The empty check runs first, so the
        // validator never sees a blank string.
        if (TextUtils.isEmpty(email.text.toString())) {
            showResult(getString(R.string.error_invalid_email))
        } else if (!EmailValidator.isValid(email.getText().toString())) {
            showResult(getString(R.string.error_invalid_email))
        } else {
            // The loading text is set before the overlay shows, replacing any Google-login text
            // left from earlier.
            loadingMessage.setText(R.string.loading_signing_up)
            showProgressBar()
            // Hides the keyboard for either trigger, the button or the IME Done action.
            UiHelper.hideSoftKeyboardFromView(signUpButton)
            // The email is read when sign-up starts, and a new sign-up callback is provided for
            // each attempt.
            pairingWithLoginHelper.register(email.text.toString(), signUpCallbackProvider.get().apply {
                fragmentDelegate = object : FragmentDelegate {
                    override fun hideProgressBar() {
                        this@WelcomeFragment.hideProgressBar()
                    }

                    override fun showResult(stringId: Int) {
                        this@WelcomeFragment.showResult(this@WelcomeFragment.getString(stringId))
                    }

                    override val mainActivity: MainActivity
                        get() = this@WelcomeFragment.mainActivity
                }
                // The submitted address is copied onto the callback, so later edits to the field
                // do not change the value it holds.
                emailAddressToSetAfterFail = this@WelcomeFragment.email.text.toString()
            })
        }
    }
}

package com.talvivex.simpleclient.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import butterknife.BindView

import com.talvivex.core.executor.AndroidCommandExecutor
import com.talvivex.simpleclient.Flavor
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.UiHelper
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.pairing.GetAdvertisementId
import com.talvivex.tracker.pairing.PairCompletedCallback
import com.talvivex.tracker.pairing.PairingWithCodeHelper

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is injected and reused, so hyphened and the bound views outlive a single pairing
 * attempt.
 */
@Singleton
class PairingFragment @Inject constructor(
    internal val pairingWithCodeHelper: PairingWithCodeHelper,
    private val trackerConfig: TrackerConfig,
    internal val getAdvertisementId: GetAdvertisementId
) : BaseFragment() {

    @BindView(R.id.btnConnectToBeta)
    lateinit var connectToBeta: ToggleButton

    @BindView(R.id.txtCopyright)
    lateinit var copyright: TextView

    /**
     * True once the hyphen has been added after the third character, so the next length-3 change
     * is treated as a deletion.
     */
    private var hyphened: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_pairing
    }

    @BindView(R.id.txtPairingCode)
    lateinit var pairingCode: EditText

    @BindView(R.id.btnStartPairing)
    lateinit var pairingButton: Button

    @BindView(R.id.layoutLoadingPairing)
    lateinit var layoutLoading: RelativeLayout

    @BindView(R.id.txtLoading)
    lateinit var loadingMessage: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingMessage.setText(R.string.loading_pairing)
        copyright.text = getString(R.string.copyright_info, Calendar.getInstance().get(Calendar.YEAR))
        pairingCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validatePairingCode(s)
            }
        })
        pairingCode.requestFocus()
        UiHelper.bringUpSoftKeyboardToView(pairingCode)
        pairingButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val code = pairingCode.text.toString()
                // The minimum of 7 fits the three-character groups around the hyphen, for example
                // "ABC-DEF".
                if ("" != code && code.length >= 7) {
                    showProgressBar()
                    UiHelper.hideSoftKeyboardFromView(pairingButton)
                    // The advertisement id lookup and the pairing run on a new thread instead of
                    // the UI thread.
                    Thread(PairTask(getAdvertisementId, pairingWithCodeHelper, code,
                            object : PairCompletedCallback {
                                override fun onCompleted() {
                                    IneTrackSharedPreferenceManager.instance.isLoggedIn = true
                                    mainActivity.initAndBindService()
                                }
                                override fun onFailure(error: Throwable) {
                                    showResult(getString(R.string.error_pairing_failed))
                                    activity?.runOnUiThread { hideProgressBar() }
                                }
                            })
                    ).start()
                } else {
                    showResult(getString(R.string.error_invalid_pairing_code))
                }
            }
        })

        // The stored state is set before the listener is attached, so restoring it does not write
        // the preference again.
        connectToBeta.isChecked = IneTrackSharedPreferenceManager.instance.connectToBeta
        // INVISIBLE keeps the toggle's space in production, and the stored beta choice still
        // applies through setServerAddresses.
        connectToBeta.visibility = if (Flavor.isProduction) View.INVISIBLE else View.VISIBLE
        connectToBeta.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                IneTrackSharedPreferenceManager.instance.connectToBeta = isChecked
                setServerAddresses()
            }
        })

        // Applies the stored addresses even when the toggle is never touched.
        setServerAddresses()
    }

    fun setServerAddresses() {
        trackerConfig.apiServerAddress = IneTrackSharedPreferenceManager.instance.getApiAddress()
        trackerConfig.serverAddress = IneTrackSharedPreferenceManager.instance.getServerAddress()
        // Reads the address back from trackerConfig, so the executor uses the value that was just
        // set.
        AndroidCommandExecutor.instance.setServerAddress(trackerConfig.apiServerAddress)
    }

    override fun showProgressBar() {
        layoutLoading.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        layoutLoading.visibility = View.INVISIBLE
    }

    class PairTask(private val getAdvertisementId: GetAdvertisementId,
                   private val pairingWithCodeHelper: PairingWithCodeHelper,
                   private val pairingCode: String,
                   private val pairingCallback: PairCompletedCallback) : Runnable {
        override fun run() {
            val myAdId = getAdvertisementId.execute()
            pairingWithCodeHelper.pair(pairingCode, myAdId, pairCompletedCallback = pairingCallback)
        }
    }

    // Inserts a hyphen after the third character of the pairing code
    private fun validatePairingCode(seq: CharSequence) {
        if (seq.length == 3 && !hyphened) {
            pairingCode.setText(pairingCode.text.toString() + '-')
            // Puts the cursor after the hyphen: typing "ABC" gives "ABC-" with the cursor at 4.
            pairingCode.setSelection(seq.length + 1)
            hyphened = true
        } else if (seq.length == 3 && hyphened) { //if you press backspace
            // Backspacing "ABC-" to "ABC" also removes the third character, leaving "AB".
            pairingCode.setText(pairingCode.text.toString().subSequence(0, seq.length - 1))
            pairingCode.setSelection(seq.length - 1)
            hyphened = false
        } else if (!seq.toString().contains("-")) {
            hyphened = false
        }
    }

}

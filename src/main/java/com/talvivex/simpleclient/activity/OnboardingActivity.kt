/*
 * Shows a four-slide intro built on AppIntro and records when it is finished. A boolean extra
 * tells whether it was opened from the preferences: only then is Skip offered. Done marks
 * onboarding completed and starts MainActivity only when not opened from there. Skip just closes
 * the screen without recording completion.
 */
package com.talvivex.simpleclient.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.paolorotolo.appintro.AppIntro
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.constant.Constants
import com.talvivex.simpleclient.fragment.OnboardingSlideFragment
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.ResourceHelper
import com.talvivex.simpleclient.util.SetupHelper
import com.talvivex.tracker.util.PermissionManager
import dagger.android.AndroidInjection
import javax.inject.Inject

class OnboardingActivity : AppIntro() {

    //region Members
    internal var comingFromPrefs = false
    //endregion

    //region Inject components
    @Inject
    lateinit var permissionManager: PermissionManager
    //endregion

    //region Activity lifecycle callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        // Without the extra, comingFromPrefs stays false, which hides Skip and starts MainActivity
        // on Done.
        if (intent.hasExtra(Constants.IntentExtras.comingFromPrefs)) {
            comingFromPrefs = intent.getBooleanExtra(Constants.IntentExtras.comingFromPrefs, false)
        }
        initAppIntro()
        initFragments()
    }
    //endregion

    //region AppIntro steps
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        // Skip finishes without setting the completion flag or starting MainActivity.
        finish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        finishOnboarding()
    }
    //endregion

    //region Initialization

    private fun initAppIntro() {
        if (!comingFromPrefs) {
            // When not opened from preferences Skip is hidden, so leaving the intro normally goes
            // through Done and finishOnboarding.
            showSkipButton(false)
        }
        setColorTransitionsEnabled(true)
        setSkipText(ResourceHelper.getStringResource(R.string.skip))
        setDoneText(ResourceHelper.getStringResource(R.string.done))
    }

    private fun initFragments() {
        addSlide(OnboardingSlideFragment.newInstance(R.color.onboarding_step1_background, R.drawable.onboarding_01, R.string.onboarding_step1_title, R.string.onboarding_step1_message))
        addSlide(OnboardingSlideFragment.newInstance(R.color.onboarding_step2_background, R.drawable.onboarding_02, R.string.onboarding_step2_title, R.string.onboarding_step2_message))
        addSlide(OnboardingSlideFragment.newInstance(R.color.onboarding_step3_background, R.drawable.onboarding_03, R.string.onboarding_step3_title, R.string.onboarding_step3_message))
        // Only the last slide gets an action button, which opens help for the current device
        // through SetupHelper.
        addSlide(OnboardingSlideFragment.newInstance(R.color.onboarding_step4_background, R.drawable.onboarding_04, R.string.onboarding_step4_title, R.string.onboarding_step4_message, R.string.onboarding_step4_action, Runnable { SetupHelper.openHelpForCurrentDevice(this@OnboardingActivity) }))
    }
    //endregion

    //region Handling user decision
    private fun finishOnboarding() {
        // The flag is stored before MainActivity starts; when opened from preferences the activity
        // just finishes and returns to the caller.
        IneTrackSharedPreferenceManager.instance.setOnboardingCompleted(true)
        if (!comingFromPrefs) {
            startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
        }
        finish()
    }
    //endregion
}

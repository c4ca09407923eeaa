/*
 * Shows a splash layout that fades in and starts an update check that reports through a
 * notification. After the fade ends, it waits SPLASH_TIMEOUT milliseconds, opens the next screen
 * and finishes. The next screen is OnboardingActivity only when the flavor enables onboarding and
 * onboarding was not completed; otherwise it is MainActivity.
 */
package com.talvivex.simpleclient.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import butterknife.ButterKnife

import com.talvivex.simpleclient.Flavor
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.util.IneTrackSharedPreferenceManager
import com.talvivex.simpleclient.util.ScreenHelper
import com.rampo.updatechecker.UpdateChecker
import com.rampo.updatechecker.notice.Notice

class SplashActivity : BaseActivity() {
    companion object {
        /**
         * Delay in milliseconds, counted from the end of the fade-in, not from launch.
         */
        const val SPLASH_TIMEOUT = 1000
    }

    lateinit var fadeIn: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        requestedOrientation = ScreenHelper.getOrientationForScreen()
        ButterKnife.bind(this)

        fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)

        initUpdateChecker()

        // The listener is attached before startAnimation so the end callback is not missed.
        fadeIn.setAnimationListener(fadeInListener)
        val mainLayout = findViewById<RelativeLayout>(R.id.layoutSplashActivityRoot)!!
        mainLayout.startAnimation(fadeIn)
    }

    private fun initUpdateChecker() {
        UpdateChecker(this)
        // The checker is configured through static setters after construction, and start runs
        // last.
        UpdateChecker.setNotice(Notice.NOTIFICATION)
        UpdateChecker.setNoticeIcon(R.drawable.ic_notification_update)
        UpdateChecker.start()
    }

    internal var fadeInListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            // Posts to the thread running the animation callback, which is the UI thread, so
            // startActivity runs there.
            Handler().postDelayed({
                val intent = if (Flavor.showOnboarding) {
                    val onboardingCompleted = IneTrackSharedPreferenceManager.instance.wasOnboardingCompleted()
                    Intent(this@SplashActivity, if (onboardingCompleted) MainActivity::class.java else OnboardingActivity::class.java).apply {
                        // CLEAR_TOP removes any existing instance of the target activity and the
                        // activities above it from the back stack.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                } else {
                    Intent(this@SplashActivity, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                }
                startActivity(intent)
                // Finishing stops Back from returning to the splash screen.
                finish()
            }, SPLASH_TIMEOUT.toLong())
        }

        override fun onAnimationStart(animation: Animation) {}
    }
}

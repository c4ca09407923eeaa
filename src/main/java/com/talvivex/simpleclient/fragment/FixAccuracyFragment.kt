/*
 * Shows the live accuracy of the tracker's location fix. onResume starts a Timer whose background
 * task polls trackerService once a second. The task turns the reported accuracy into a label, a
 * metre reading and a log-scale progress value, and posts them in a Message bundle to
 * uiUpdateHandler, which writes the views on the main thread. onPause cancels that timer. The
 * description text depends on feedbackValue, so setState has to be called before the view is
 * created.
 */
package com.talvivex.simpleclient.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import com.talvivex.simpleclient.R
import com.talvivex.tracker.TrackerServiceInterface
import com.talvivex.tracker.config.TrackerConfig
import com.talvivex.tracker.requirementchecker.FeedbackValue
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.log10

@Singleton
class FixAccuracyFragment @Inject constructor(val trackerConfig : TrackerConfig) : BaseFragment() {

    @BindView(R.id.fix_accuracy_accuracy_tw)
    lateinit var accuracyTextView: TextView
    @BindView(R.id.fix_accuracy_action_tw)
    lateinit var actionTextView: TextView
    @BindView(R.id.fix_accuracy_progressbar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.fix_accuracy_description_tw)
    lateinit var descriptionTextView: TextView
    @BindView(R.id.fix_accuracy_ok_btn)
    lateinit var okBtn: Button

    /**
     * While this, its state or its accuracy status is null, timer ticks post nothing and the views
     * keep their last values.
     */
    var trackerService: TrackerServiceInterface? = null
    private var timer: Timer? = null
    private var feedbackValue: FeedbackValue = FeedbackValue.CHECKING

    override fun getLayoutId(): Int {
        return R.layout.fix_accuracy_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        actionTextView.text = getString(R.string.fix_accuracy_action, trackerConfig.accuracyStatusGood)

        okBtn.setOnClickListener {
            fragmentManager?.popBackStack()

            mainActivity.showFabMenu(false)
            mainActivity.showCollapsedSlidingUpPanel()
        }

        // NO_GO and RISK get the improve-accuracy text; CHECKING and any other value get the
        // good-accuracy text.
        when(feedbackValue) {
            FeedbackValue.NO_GO, FeedbackValue.RISK -> {
                descriptionTextView.setText(R.string.fix_accuracy_description)
            }
            else -> {
                descriptionTextView.setText(R.string.fix_accuracy_good_description)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new Timer is needed on every resume because a cancelled java.util.Timer cannot
        // schedule further tasks.
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                val state = trackerService?.state
                val acStatus = state?.accuracyStatus
                if (state != null && acStatus != null) {
                    // progress follows the accuracy on a log scale, capped at 1000 m
                    val acc = if (acStatus.accuracy > 1000) 1000 else acStatus.accuracy
                    // Accuracy 1 m gives 0, 50 m gives 169, and 1000 m or more gives 300.
                    val progress = (log10(acc.toDouble()) * 100).toInt()
                    // The label and metre figure use the uncapped accuracy, so 2500 m still reads
                    // as 2500 m.
                    val info: String = getAccuracyStatusText(acStatus.accuracy) + " - " +
                            acStatus.accuracy + " m"

                    val msg = Message()
                    msg.data = Bundle().apply {
                        putString(FIX_ACCURACY_TEXT_KEY, info)
                        putInt(FIX_ACCURACY_PROGRESS_KEY, progress)
                    }
                    // The task runs on the Timer's thread, so view updates are handed to the
                    // main-looper handler instead of touching views here.
                    uiUpdateHandler.sendMessage(msg)
                }
            }
        }
        // First poll after 100 ms, then every 1000 ms until onPause.
        timer?.schedule(task, 100, 1000)
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    val uiUpdateHandler: android.os.Handler = @SuppressLint("HandlerLeak")
    object : android.os.Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            accuracyTextView.text = msg.data.getString(FIX_ACCURACY_TEXT_KEY)
            progressBar.progress = msg.data.getInt(FIX_ACCURACY_PROGRESS_KEY)
        }
    }

    fun setState(value : FeedbackValue ) {
        this.feedbackValue = value
    }

    private fun getAccuracyStatusText(accuracy: Int): String {
        // Bounds are exclusive: with thresholds of 20 and 50, 19 is good, 20 to 49 is fair, and 50
        // or more is bad.
        return if (accuracy < trackerConfig.accuracyStatusGood) {
            getString(R.string.good)
        } else if (accuracy < trackerConfig.accuracyStatusAcceptable) {
            getString(R.string.fair)
        } else {
            getString(R.string.bad)
        }
    }

    companion object {
        private const val FIX_ACCURACY_TEXT_KEY = "FIX_ACCURACY_TEXT_KEY"
        private const val FIX_ACCURACY_PROGRESS_KEY = "FIX_ACCURACY_PROGRESS_KEY"
    }
}

package com.talvivex.simpleclient.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.github.paolorotolo.appintro.ISlideBackgroundColorHolder
import com.talvivex.simpleclient.R
import com.talvivex.simpleclient.util.ResourceHelper

/**
 * Slide content lives in the fields set through newInstance or the setters; newInstance also keeps
 * its resource ids in the arguments, from which a slide that the system recreates takes them
 * again (the button's runnable can't be kept there). An instance without a title, message and
 * image throws once its view is created.
 */
class OnboardingSlideFragment : BaseFragment(), ISlideBackgroundColorHolder {

    @BindView(R.id.txtOnboardingSlideTitle)
    lateinit var title: TextView

    @BindView(R.id.txtOnboardingSlideMessage)
    lateinit var message: TextView

    @BindView(R.id.btnOnboardingSlide)
    lateinit var button: Button

    @BindView(R.id.imgOnboardingSlide)
    lateinit var image: ImageView

    @BindView(R.id.layoutOnboardingSlideRoot)
    lateinit var rootLayout: RelativeLayout

    override fun getLayoutId(): Int {
        return R.layout.fragment_onboarding_slide
    }

    private var color: Int = 0
    private var imageResId: Int = 0
    private var titleText: String? = null
    private var messageText: String? = null
    private var buttonText: String? = null
    private var buttonRunnable: Runnable? = null

    @OnClick(R.id.btnOnboardingSlide)
    internal fun onActionClicked() {
        // Does nothing when no runnable was given.
        buttonRunnable?.run()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (titleText == null) arguments?.getIntArray(CONTENT)?.let {
            setColor(it[0]); setImageResId(it[1]); setTitle(it[2]); setMessage(it[3]); setButtonText(it[4])
        }
        // Title, message and image are required and the button is optional; an image id of 0
        // counts as unset.
        if (TextUtils.isEmpty(titleText) || TextUtils.isEmpty(messageText) || imageResId == 0) {
            throw RuntimeException("No content to display in this onboarding page.")
        }

        rootLayout.setBackgroundColor(color)
        image.setImageResource(imageResId)
        title.text = titleText
        message.text = messageText

        // Without button text the button keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(buttonText)) {
            button.text = buttonText
            button.visibility = View.VISIBLE
        }
    }

    /**
     * Holds the resolved color value from setColor, not the resource id passed in.
     */
    override fun getDefaultBackgroundColor(): Int {
        return color
    }

    /**
     * Needs the bound view, so calling this before onViewCreated fails on the unset rootLayout.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        rootLayout.setBackgroundColor(backgroundColor)
    }

    fun setColor(colorResId: Int) {
        this.color = ResourceHelper.getColorResource(colorResId)
    }

    fun setImageResId(imageResId: Int) {
        this.imageResId = imageResId
    }

    fun setTitle(titleResId: Int) {
        this.titleText = ResourceHelper.getStringResource(titleResId)
    }

    fun setMessage(messageResId: Int) {
        this.messageText = ResourceHelper.getStringResource(messageResId)
    }

    fun setButtonText(buttonTextResId: Int) {
        // 0 means no button, since 0 is never a valid resource id.
        this.buttonText = if (buttonTextResId == 0) null else ResourceHelper.getStringResource(buttonTextResId)
    }

    fun setButtonRunnable(buttonRunnable: Runnable?) {
        this.buttonRunnable = buttonRunnable
    }

    companion object {
        private const val CONTENT = "content"

        /**
         * Java callers get overloads with 4, 5 and 6 arguments, and the button defaults to absent.
         */
        @JvmOverloads
        fun newInstance(colorResId: Int, imageResId: Int, titleResId: Int, messageResId: Int, buttonTextResId: Int = 0, buttonRunnable: Runnable? = null) : OnboardingSlideFragment {
            val fragment = OnboardingSlideFragment()
            fragment.setColor(colorResId)
            fragment.setImageResId(imageResId)
            fragment.setTitle(titleResId)
            fragment.setMessage(messageResId)
            fragment.setButtonText(buttonTextResId)
            fragment.setButtonRunnable(buttonRunnable)
            fragment.arguments = Bundle().apply {
                putIntArray(CONTENT, intArrayOf(colorResId, imageResId, titleResId, messageResId, buttonTextResId))
            }

            return fragment
        }
    }
}

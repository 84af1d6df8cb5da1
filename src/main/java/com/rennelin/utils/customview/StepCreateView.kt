/*
 * A step indicator that inflates its own layout and shows either a two-step or a three-step row of
 * titles, icons and connecting progress bars. At construction it binds every child view, then
 * reads the StepCreate XML attributes to pick the mode, set titles, draw the first step and apply
 * any custom icons. Callers move between steps with nextStep and backStep, which change
 * stepCurrent and redraw through setStepCurrent. The title setters, icon setters and redraw all
 * choose their target views by modeCurrent, so the mode has to be set before they run.
 */
package com.rennelin.utils.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.rennelin.R
import com.rennelin.base.BaseCustomViewGroup
import com.rennelin.utils.ext.visible

class StepCreateView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null) :
    BaseCustomViewGroup(context,
        attrs) {

    /**
     * Step values are zero-based and ordered, because nextStep and backStep compare them with <
     * and >. Modes are only ever tested against modeCreate2Step, so any other value counts as
     * three-step.
     */
    companion object {
        const val step1 = 0
        const val step2 = 1
        const val step3 = 2
        const val modeCreate2Step = 0
        const val modeCreate3Step = 1
    }

    /**
     * nextStep never raises this past step2 in two-step mode or past step3 otherwise, and backStep
     * never lowers it below step1.
     */
    private var stepCurrent = step1
    /**
     * Holds whatever setModeCreate received, which is -1 when the XML attribute is absent.
     */
    private var modeCurrent = modeCreate2Step


    /**
     * Views ending in Create2 belong to the two-step set and those ending in Create3 to the
     * three-step set. They are bound once in initInstance.
     */
    private lateinit var groupCreate2: Group
    private lateinit var groupCreate3: Group
    private lateinit var tvTitleStep1Create2: TextView
    private lateinit var tvTitleStep1Create3: TextView
    private lateinit var tvTitleStep2Create2: TextView
    private lateinit var tvTitleStep2Create3: TextView
    private lateinit var tvTitleStep3Create3: TextView
    private lateinit var ivStep1Create2: ImageView
    private lateinit var ivStep1Create3: ImageView
    private lateinit var ivStep2Create2: ImageView
    private lateinit var ivStep2Create3: ImageView
    private lateinit var ivStep3Create3: ImageView
    private lateinit var progressbarStep1Create2: ProgressBar
    private lateinit var progressbarStep1Create3: ProgressBar
    private lateinit var progressbarStep2ToStep3Create3: ProgressBar

    /**
     * initView must run first, because findViewById only finds children after the layout has been
     * inflated into this view.
     */
    init {
        initView()
        initInstance()
    }

    private fun initInstance() {
        groupCreate2 = findViewById(R.id.groupCreate2)
        groupCreate3 = findViewById(R.id.groupCreate3)
        tvTitleStep1Create2 = findViewById(R.id.tvTitleStep1Create2)
        tvTitleStep1Create3 = findViewById(R.id.tvTitleStep1Create3)
        tvTitleStep2Create2 = findViewById(R.id.tvTitleStep2Create2)
        tvTitleStep2Create3 = findViewById(R.id.tvTitleStep2Create3)
        tvTitleStep3Create3 = findViewById(R.id.tvTitleStep3Create3)
        ivStep1Create2 = findViewById(R.id.ivStep1Create2)
        ivStep1Create3 = findViewById(R.id.ivStep1Create3)
        ivStep2Create2 = findViewById(R.id.ivStep2Create2)
        ivStep2Create3 = findViewById(R.id.ivStep2Create3)
        ivStep3Create3 = findViewById(R.id.ivStep3Create3)
        progressbarStep1Create2 = findViewById(R.id.progressbarStep1Create2)
        progressbarStep1Create3 = findViewById(R.id.progressbarStep1Create3)
        progressbarStep2ToStep3Create3 = findViewById(R.id.progressbarStep2ToStep3Create3)


        val array: TypedArray? = context.obtainStyledAttributes(attrs, R.styleable.StepCreate)
        // An absent modeCreate attribute yields -1, not null. setModeCreate therefore still runs,
        // and because -1 is not modeCreate2Step it shows the three-step group.
        val modeCreate = array?.getInteger(R.styleable.StepCreate_modeCreate, -1)
        val titleStep1 = array?.getString(R.styleable.StepCreate_titleStep1)
        val titleStep2 = array?.getString(R.styleable.StepCreate_titleStep2)
        val titleStep3 = array?.getString(R.styleable.StepCreate_titleStep3)
        // -1 marks an absent icon attribute. The icon setters skip it and keep the built-in image
        // that setStepCurrent drew.
        val iconStep1 = array?.getResourceId(R.styleable.StepCreate_iconStep1, -1)
        val iconStep2 = array?.getResourceId(R.styleable.StepCreate_iconStep2, -1)
        val iconStep3 = array?.getResourceId(R.styleable.StepCreate_iconStep3, -1)
        array?.recycle()
        // The mode is applied before the titles because setTitleStep1 and setTitleStep2 choose
        // their view from modeCurrent.
        setModeCreate(modeCreate)
        setTitleStep1(titleStep1)
        setTitleStep2(titleStep2)
        setTitleStep3(titleStep3)
        // stepCurrent already holds step1. This call draws the progress bars and icons for it. It
        // runs before the icon setters, so icons declared in the layout replace the built-in ones.
        setStepCurrent(step1)
        setIconStep1(iconStep1)
        setIconStep2(iconStep2)
        setIconStep3(iconStep3)
    }

    private fun initView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a non-null root, this two-argument inflate attaches the inflated views directly as
        // children of this view group.
        inflater.inflate(R.layout.view_step_create, this)
    }


    /**
     * Example: in two-step mode at step1, one call moves to step2 and fills the bar, and a second
     * call does nothing. In any other mode the cap is step3.
     */
    fun nextStep() {
        if (modeCurrent == modeCreate2Step) {
            if (stepCurrent < step2) {
                stepCurrent += 1
                setStepCurrent(stepCurrent)
            }
        } else if (stepCurrent < step3) {
            stepCurrent += 1
            setStepCurrent(stepCurrent)
        }
    }

    /**
     * At step1 this does nothing. Each redraw resets every icon of the mode to a built-in
     * drawable, so icons given to the icon setters are replaced.
     */
    fun backStep() {
        if (stepCurrent > step1) {
            stepCurrent -= 1
            setStepCurrent(stepCurrent)
        }
    }

    /**
     * A null mode changes nothing. Only the chosen group is made visible. The other group's
     * visibility, stepCurrent and the drawn progress are left as they were.
     */
    fun setModeCreate(mode: Int?) {
        mode?.let {
            modeCurrent = mode
            when (mode) {
                modeCreate2Step -> {
                    groupCreate2.visible()
                }
                else -> {
                    groupCreate3.visible()
                }
            }
        }
    }

    /**
     * A null title keeps the current text. Only the step-1 view of the current mode is written, so
     * a later mode change does not carry the title over.
     */
    fun setTitleStep1(title: String?) {
        title?.let {
            if (modeCurrent == modeCreate2Step) {
                tvTitleStep1Create2.text = title
            } else {
                tvTitleStep1Create3.text = title
            }
        }
    }

    fun setTitleStep2(title: String?) {
        title?.let {
            if (modeCurrent == modeCreate2Step) {
                tvTitleStep2Create2.text = title
            } else {
                tvTitleStep2Create3.text = title
            }
        }
    }

    /**
     * This always writes the three-step view, because the two-step set of fields has no step-3
     * title.
     */
    fun setTitleStep3(title: String?) {
        title?.let {
            tvTitleStep3Create3.text = title
        }
    }

    /**
     * Null and -1 are both ignored. The icon lasts only until the next step change, because
     * setStepCurrent redraws every icon of the mode.
     */
    fun setIconStep1(icon: Int?) {
        icon?.let {
            if (icon != -1) {
                if (modeCurrent == modeCreate2Step) {
                    ivStep1Create2.setImageResource(icon)
                } else {
                    ivStep1Create3.setImageResource(icon)

                }
            }
        }
    }

    fun setIconStep2(icon: Int?) {
        icon?.let {
            if (icon != -1) {
                if (modeCurrent == modeCreate2Step) {
                    ivStep2Create2.setImageResource(icon)
                } else {
                    ivStep2Create3.setImageResource(icon)
                }
            }
        }
    }

    fun setIconStep3(icon: Int?) {
        icon?.let {
            if (icon != -1) {
                ivStep3Create3.setImageResource(icon)
            }
        }
    }


    // Updates the progress bars and step icons of the current mode for the given step.
    private fun setStepCurrent(step: Int) {
        // Steps up to and including the given one get the _bg_primary drawable, and later steps
        // get _bg_grey_sky. A bar is 100 once the step after it is reached, otherwise 0. Example:
        // three-step mode at step2 gives bars 100 and 0 and icons primary, primary, grey.
        if (modeCurrent == modeCreate2Step) {
            when (step) {
                step1 -> {
                    progressbarStep1Create2.progress = 0
                    ivStep1Create2.setImageResource(R.drawable.icon_complete_white_bg_primary)
                    ivStep2Create2.setImageResource(R.drawable.icon_complete_white_bg_grey_sky)
                }
                step2 -> {
                    progressbarStep1Create2.progress = 100
                    ivStep1Create2.setImageResource(R.drawable.icon_complete_white_bg_primary)
                    ivStep2Create2.setImageResource(R.drawable.icon_complete_white_bg_primary)
                }
                else -> {
                    progressbarStep1Create2.progress = 0
                    ivStep1Create2.setImageResource(R.drawable.icon_complete_white_bg_grey_sky)
                    ivStep2Create2.setImageResource(R.drawable.icon_complete_white_bg_grey_sky)
                }
            }
        } else {
            when (step) {
                step1 -> {
                    progressbarStep1Create3.progress = 0
                    progressbarStep2ToStep3Create3.progress = 0
                    ivStep1Create3.setImageResource(R.drawable.icon_complete_white_bg_primary)
                    ivStep2Create3.setImageResource(R.drawable.icon_complete_white_bg_grey_sky)
                    ivStep3Create3.setImageResource(R.drawable.icon_complete_white_bg_grey_sky)
                }
                step2 -> {
                    progressbarStep1Create3.progress = 100
                    progressbarStep2ToStep3Create3.progress = 0
                    ivStep1Create3.setImageResource(R.drawable.icon_complete_white_bg_primary)
                    ivStep2Create3.setImageResource(R.drawable.icon_complete_white_bg_primary)
                    ivStep3Create3.setImageResource(R.drawable.icon_complete_white_bg_grey_sky)
                }
                step3 -> {
                    progressbarStep1Create3.progress = 100
                    progressbarStep2ToStep3Create3.progress = 100
                    ivStep1Create3.setImageResource(R.drawable.icon_complete_white_bg_primary)
                    ivStep2Create3.setImageResource(R.drawable.icon_complete_white_bg_primary)
                    ivStep3Create3.setImageResource(R.drawable.icon_complete_white_bg_primary)
                }
                else -> {
                    progressbarStep1Create3.progress = 0
                    progressbarStep2ToStep3Create3.progress = 0
                    ivStep1Create3.setImageResource(R.drawable.icon_complete_white_bg_grey_sky)
                    ivStep2Create3.setImageResource(R.drawable.icon_complete_white_bg_grey_sky)
                    ivStep3Create3.setImageResource(R.drawable.icon_complete_white_bg_grey_sky)
                }
            }
        }
    }

}

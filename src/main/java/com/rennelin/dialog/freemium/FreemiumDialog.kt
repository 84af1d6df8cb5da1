/*
 * Shows a full-screen dialog that pages through a list of alert messages, with one
 * FreemiumAlertFragment per message in a ViewPager. The list arrives through the arguments set by
 * newInstance and is read in onCreate. onViewCreated then binds the view, builds the pages and
 * sizes the window. The close button is enabled once the last page is selected, or straight away
 * when there is a single message.
 */
package com.rennelin.dialog.freemium

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.rennelin.R
import com.rennelin.base.viewBinding
import com.rennelin.constant.Extra
import com.rennelin.databinding.DialogFreemiumBinding
import com.rennelin.ui.tutorial.FragmentAdapter

class FreemiumDialog : DialogFragment() {
    private val _binding: DialogFreemiumBinding by viewBinding(DialogFreemiumBinding::bind)
    lateinit var binding: DialogFreemiumBinding
    private var messageList: ArrayList<String> = arrayListOf()
    private var isCloseEnable = false

    private lateinit var fragmentAdapter: FragmentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list becomes empty, which gives a pager with no pages.
            messageList = it.getStringArrayList(Extra.ALERT_MESSAGE_LIST) ?: arrayListOf()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_freemium, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is a lateinit field, so it must be set here before initView and
        // enableCloseButton use it.
        binding = _binding
        initView()
        setInitialView()
    }

    private fun setInitialView() {
        val point = Point()
        activity?.apply {
            windowManager?.defaultDisplay?.getSize(point)
        }
        // Stretches the dialog window to fill the screen, and the transparent background shows the
        // layout's own shapes instead of the window's default background.
        dialog?.window!!.setLayout(
            MATCH_PARENT,
            MATCH_PARENT
        )
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun initView() {
        val fragmentList = arrayListOf<Fragment>()
        // The pages are created with the child fragment manager, so they belong to this dialog.
        fragmentAdapter = FragmentAdapter(childFragmentManager)
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        messageList.forEach {
            fragmentList.add(FreemiumAlertFragment.newInstance(it))
        }

        fragmentAdapter.setTutorialFragmentList(fragmentList)
        binding.vpAlertMessage.adapter = fragmentAdapter

        // With one page no later page selection happens, so the button is enabled here. For
        // example, three messages enable it only when position 2 is selected, since 2 + 1 equals
        // 3. An empty list enables it in neither place.
        if (fragmentList.size == 1) {
            enableCloseButton()
        }

        binding.vpAlertMessage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
                // no-op
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // no-op
            }

            override fun onPageSelected(position: Int) {
                if (position + 1 == messageList.size || isCloseEnable) {
                    enableCloseButton()
                }
            }
        })
    }

    private fun enableCloseButton() {
        binding.btnClose.setBackgroundResource(R.drawable.bg_dialog_button_green)
        binding.btnClose.isEnabled = true
        binding.lnButtonClose.alpha = 1.0f
    }

    companion object {
        fun newInstance(
            messagelist: ArrayList<String>
        ) = FreemiumDialog().apply {
            val bundle = Bundle().apply {
                putStringArrayList(Extra.ALERT_MESSAGE_LIST, messagelist)
            }

            arguments = bundle
        }
    }
}

/*
 * Runs the tutorial pager. onCreate injects the view model and asks it to build the pages,
 * initObservable attaches them to the ViewPager when the LiveData delivers them, and the Next and
 * Back buttons step between pages. currentPage is shared by the buttons and the page listener and
 * drives the four dot indicators and the Next button's colour and label. On the last page, Next
 * stores the first-open flag and leaves for LoginActivity, finishing the host activity.
 */
package com.rennelin.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.databinding.FragmentTutorailBinding
import com.rennelin.ui.login.LoginActivity
import com.rennelin.utils.viewpager.DepthPageTransformer

import javax.inject.Inject

class TutorialFragment :
    BaseBindingFragment<FragmentTutorailBinding>(FragmentTutorailBinding::inflate) {

    companion object {
        fun newInstance(): TutorialFragment {
            return TutorialFragment()
        }
    }

    /**
     * Created in initView; it must exist before the observer delivers a list, or reading this
     * lateinit throws.
     */
    private lateinit var fragmentAdapter: FragmentAdapter
    /**
     * Count of pages in the latest list; the last index is totalItemCount - 1, for example 3 for
     * the four pages the view model builds.
     */
    private var totalItemCount: Int = 0
    @Inject
    lateinit var tutorialViewModel: TutorialViewModel
    /**
     * Index of the page on screen, changed by both buttons and by onPageSelected.
     */
    var currentPage = 0

    override fun initView() {
        fragmentAdapter = FragmentAdapter(childFragmentManager)
        binding.tvNextBtn.setOnClickListener {
            // With four pages, Next on page 3 ends the tutorial, while on pages 0 to 2 it advances
            // one page.
            if (currentPage == (totalItemCount - 1)) {
                tutorialViewModel.setFirstTimeOpened(true)
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
                activity?.finish()
            } else {
                // Pre-increment stores the new index before it is handed to the pager and the
                // indicator.
                binding.vpTutorial.currentItem = ++currentPage
                setIndicator(currentPage)
            }
        }

        binding.tvBackBtn.setOnClickListener {
            binding.vpTutorial.currentItem = --currentPage
            setIndicator(currentPage)
        }

    }

    override fun initObservable() {
        tutorialViewModel.tutorialFragmentListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Must be set here because the Next handler compares currentPage against it.
                totalItemCount = it.size
                fragmentAdapter.setTutorialFragmentList(it)
                // The adapter is attached only after it holds the list, so the pager's first read
                // sees all pages.
                binding.vpTutorial.adapter = fragmentAdapter
                binding.vpTutorial.setPageTransformer(true, DepthPageTransformer())
                binding.vpTutorial.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // Keeps currentPage in step with swipes as well as button presses, so both
                    // routes agree on the index.
                    override fun onPageSelected(position: Int) {
                        currentPage = position
                        setIndicator(currentPage)
                        // The first page hides Back; the last page (it.size - 1, e.g. 3) shows
                        // Back and turns Next yellow with the get-started text; any other page
                        // shows Back with the normal Next.
                        when {
                            position == 0 -> {
                                binding.tvBackBtn.visibility = View.GONE
                                binding.cardButtonNext.setBackGroundColor(R.color.colorSecondary)
                                binding.cardButtonNext.setText(getString(R.string.all_next))
                            }
                            position == it.size - 1 -> {
                                binding.tvBackBtn.visibility = View.VISIBLE
                                binding.cardButtonNext.setBackGroundColor(R.color.active_yellow)
                                binding.cardButtonNext.setText(getString(R.string.tutorial_getstarted))
                            }
                            else -> {
                                binding.tvBackBtn.visibility = View.VISIBLE
                                binding.cardButtonNext.setBackGroundColor(R.color.colorSecondary)
                                binding.cardButtonNext.setText(getString(R.string.all_next))
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next line because tutorialViewModel is lateinit.
        RenneLinApplication.applicationComponents.inject(this)
        // Builds the pages with this context's strings; with a null context nothing is built and
        // the pager stays empty.
        context?.let { tutorialViewModel.getTutorial(it) }
    }

    /**
     * Lights one of four dots at full alpha and dims the rest to 0.5; pages 0 to 2 map to their
     * own dot, and every other index, negative ones included, lights the fourth.
     */
    internal fun setIndicator(currentPage: Int) {
        when (currentPage) {
            0 -> {
                binding.indicator1.alpha = 1.toFloat()
                binding.indicator2.alpha = 0.5.toFloat()
                binding.indicator3.alpha = 0.5.toFloat()
                binding.indicator4.alpha = 0.5.toFloat()
            }
            1 -> {
                binding.indicator1.alpha = 0.5.toFloat()
                binding.indicator2.alpha = 1.toFloat()
                binding.indicator3.alpha = 0.5.toFloat()
                binding.indicator4.alpha = 0.5.toFloat()
            }
            2 -> {
                binding.indicator1.alpha = 0.5.toFloat()
                binding.indicator2.alpha = 0.5.toFloat()
                binding.indicator3.alpha = 1.toFloat()
                binding.indicator4.alpha = 0.5.toFloat()
            }
            else -> {
                binding.indicator1.alpha = 0.5.toFloat()
                binding.indicator2.alpha = 0.5.toFloat()
                binding.indicator3.alpha = 0.5.toFloat()
                binding.indicator4.alpha = 1.toFloat()
            }
        }
    }

}

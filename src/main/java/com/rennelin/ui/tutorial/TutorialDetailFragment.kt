/*
 * Shows one tutorial page with an image, a title and a text. newInstance packs these into the
 * argument bundle, onCreate unpacks them into fields, and initView copies the fields into the
 * bound views.
 */
package com.rennelin.ui.tutorial

import android.os.Bundle

import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.ItemTutorialBinding

class TutorialDetailFragment : BaseBindingFragment<ItemTutorialBinding>(ItemTutorialBinding::inflate) {

    private var imageResource: Int = 0
    private var title: String = ""
    private var detail: String = ""

    companion object {
        /**
         * Passing values through arguments rather than the constructor lets them survive when the
         * system recreates the fragment.
         */
        fun newInstance(imageRes: Int, title: String, detail: String): TutorialDetailFragment {
            val bundle = Bundle()
            bundle.putInt(Extra.TUTORIAL_IMAGE_RESOURCE, imageRes)
            bundle.putString(Extra.TUTORIAL_TITLE, title)
            bundle.putString(Extra.TUTORIAL_DETAIL, detail)
            val fragment = TutorialDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        binding.tvTitle.text = title
        binding.tvDetail.text = detail
        binding.ivTutorial.setImageResource(imageResource)
    }

    override fun initObservable() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults: image resource 0 and empty strings.
        arguments?.apply {
            imageResource = this.getInt(Extra.TUTORIAL_IMAGE_RESOURCE)
            title = this.getString(Extra.TUTORIAL_TITLE,"")
            detail = this.getString(Extra.TUTORIAL_DETAIL, "")
        }
    }
}

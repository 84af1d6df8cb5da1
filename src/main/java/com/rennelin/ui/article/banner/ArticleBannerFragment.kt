/*
 * Shows a single banner image whose path and title are passed through fragment arguments.
 * newInstance puts both into a Bundle, onCreate reads them back into fields, and initView loads
 * the image into ivBanner with Glide.
 */
package com.rennelin.ui.article.banner

import android.os.Bundle

import com.bumptech.glide.Glide
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.ItemArticleBannerBinding

class ArticleBannerFragment : BaseBindingFragment<ItemArticleBannerBinding>(ItemArticleBannerBinding::inflate) {

    private var bannerImagePath = ""
    private var bannerTitle = ""

    companion object {
        /**
         * Keeping the values in arguments lets them survive fragment recreation, since onCreate
         * reads them again.
         */
        fun newInstance(bannerImagePath: String,bannerTitle: String): ArticleBannerFragment {
            val args = Bundle()
            args.putString(Extra.ARTICLE_IMAGE, bannerImagePath)
            args.putString(Extra.ARTICLE_TITLE, bannerTitle)

            val fragment =
                ArticleBannerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // If arguments are null, both fields stay empty strings; a missing key also yields "".
        arguments?.let {
            this.bannerImagePath = it.getString(Extra.ARTICLE_IMAGE, "")
            this.bannerTitle = it.getString(Extra.ARTICLE_TITLE, "")
        }

    }

    override fun initView() {
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).load(bannerImagePath).into(binding.ivBanner)
    }

    override fun initObservable() {

    }
}

/*
 * Shows one article's title and cover image in a fragment whose two strings travel through its
 * arguments Bundle. newInstance packs the image path and title under Extra keys, onCreate reads
 * them back into fields, and initView puts them on the bound views, so it needs onCreate to have
 * run first.
 */
package com.rennelin.ui.article.list

import android.os.Bundle

import com.bumptech.glide.Glide
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.databinding.ItemArticleBinding

class ArticleItemFragment :
    BaseBindingFragment<ItemArticleBinding>(ItemArticleBinding::inflate) {

    companion object {
        /**
         * Arguments carry the values rather than constructor parameters, because the framework
         * restores a fragment's arguments when it recreates it.
         */
        fun newInstance(articleImagePath: String, articleTitle: String) =
            ArticleItemFragment().apply {
                arguments = Bundle().apply {
                    putString(Extra.ARTICLE_IMAGE, articleImagePath)
                    putString(Extra.ARTICLE_TITLE, articleTitle)
                }
            }
    }

    /**
     * Both fields stay empty when the fragment has no arguments.
     */
    private var articleImagePath: String = ""
    private var articleTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // A missing key falls back to an empty string, so neither field is ever null.
            articleImagePath = it.getString(Extra.ARTICLE_IMAGE, "")
            articleTitle = it.getString (Extra.ARTICLE_TITLE, "")
        }
    }

    override fun initView() {
        binding.tvArticleTitle.text = articleTitle
        Glide.with(this).load(articleImagePath).into(binding.ivArticleCover)
    }

    override fun initObservable() {

    }
}

/*
 * Builds one tab page per ArticleHeader. Each position gets an ArticlePageFragment made from that
 * header's category name and id, and the tab title is the category name.
 */
package com.rennelin.ui.article.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.rennelin.data.ArticleHeader

import java.util.ArrayList

@Suppress("DEPRECATION")
class ArticlePageAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    private var articleHeader: List<ArticleHeader> = ArrayList()

    /**
     * Both values pass through string templates, so a null name or id arrives as the text "null".
     */
    override fun getItem(position: Int): Fragment =
        ArticlePageFragment.newInstance(
            "${articleHeader[position].categoryName}",
            "${articleHeader[position].categoryId}"
        )

    override fun getCount(): Int = articleHeader.size

    override fun getPageTitle(position: Int): CharSequence? = articleHeader[position].categoryName

    /**
     * getCount and the page titles follow this list from then on.
     */
    fun setHeader(articleHeader: List<ArticleHeader>) {
        this.articleHeader = articleHeader
    }
}

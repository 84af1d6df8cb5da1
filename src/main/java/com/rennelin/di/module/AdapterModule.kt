/*
 * Dagger module that hands out list and pager adapters for many screens. Every provider calls a
 * no-argument constructor, so the module asks nothing of the component graph and can be installed
 * wherever adapters are injected. No method has a scope annotation, so each injection site
 * receives its own new adapter. Two screens that inject the same adapter type therefore never
 * share one instance. Dagger binds by return type, and each method here returns a distinct type,
 * so no two providers collide.
 */
package com.rennelin.di.module

import com.rennelin.dialog.istock.filterlocationproject.recyclerview.IStockFilterLocationAdapter
import com.rennelin.dialog.istock.filterlocationproject.recyclerview.IStockFilterProjectAdapter
import com.rennelin.reuse.comment.subcomment.recyclerview.SubCommentAdapter
import com.rennelin.reuse.imageselector.multiple.recyclerview.MultipleImageSelectorAdapter
import com.rennelin.reuse.nearplace.NearPlaceAdapter
import com.rennelin.reuse.transitselector.recyclerview.TransitSelectorAdapter
import com.rennelin.reuse.universityselector.recyclerview.UniversitySelectorAdapter
import com.rennelin.reuse.viewpager_image.PhotoViewPagerAdapter
import com.rennelin.ui.account.manual.recyclerview.ManualAdapter
import com.rennelin.ui.article.banner.ArticleBannerAdapter
import com.rennelin.ui.article.list.ArticleListAdapter
import com.rennelin.ui.greetingandquickreply.quickreply.QuickReplyAdapter
import com.rennelin.ui.istock.recyclerview.IStockAdapter
import com.rennelin.ui.istockdetail.nearplace.TypeNearPlaceAdapter
import com.rennelin.ui.istockdetail.recyclerview.IStockDetailAutoMessageAdapter
import com.rennelin.ui.messagechat.recyclerview.StickerChatAdapter
import com.rennelin.ui.mystocknote.recyclerview.MyStockNoteAdapter
import com.rennelin.ui.mystockstatistic.recyclerview.FirstPageAdapter
import com.rennelin.ui.mystockstatistic.recyclerview.StatisticPostAdapter
import com.rennelin.ui.payment.selectcard.recyclerview.SelectCardAdapter
import com.rennelin.ui.purchasecoin.recyclerview.ProductRateAdapter
import com.rennelin.ui.purchasecoin.recyclerview.PurchaseCoinAdapter
import com.rennelin.ui.stocklocation.recyclerview.IStockFollowGroupLocationAdapter
import com.rennelin.ui.stocksearch.adapter.StockKeywordSearchAdapter
import com.rennelin.ui.stocksearch.adapter.StockSearchCategoryAdapter
import com.rennelin.utils.recyclerview.step.StepAdapter

import dagger.Module
import dagger.Provides

@Module
class AdapterModule {

    /**
     * Sub-comment lists get their own adapter per injection, separate from any other comment list.
     */
    @Provides
    fun provideSubCommentAdapter(): SubCommentAdapter {
        return SubCommentAdapter()
    }

    @Provides
    fun providePhotoViewPagerAdapter(): PhotoViewPagerAdapter {
        return PhotoViewPagerAdapter()
    }

    @Provides
    fun provideArticleBannerAdapter(): ArticleBannerAdapter {
        return ArticleBannerAdapter()
    }

    @Provides
    fun provideMultipleImageSelectorAdapter(): MultipleImageSelectorAdapter {
        return MultipleImageSelectorAdapter()
    }

    /**
     * The main stock list adapter is separate from the filter, follow and detail adapters below,
     * which are distinct types.
     */
    @Provides
    fun provideIStockAdapter(): IStockAdapter {
        return IStockAdapter()
    }

    /**
     * The method name differs from the returned type, and Dagger uses only the
     * IStockFollowGroupLocationAdapter return type to match this binding.
     */
    @Provides
    fun provideIStockFollowLocationAdapter(): IStockFollowGroupLocationAdapter {
        return IStockFollowGroupLocationAdapter()
    }

    /**
     * The location and project filter adapters sit in the same package but are separate types, so
     * both can be injected side by side.
     */
    @Provides
    fun provideIStockFilterLocationAdapter(): IStockFilterLocationAdapter {
        return IStockFilterLocationAdapter()
    }

    @Provides
    fun provideIStockFilterProjectAdapter(): IStockFilterProjectAdapter {
        return IStockFilterProjectAdapter()
    }

    @Provides
    fun provideIStockDetailAutoMessageAdapter(): IStockDetailAutoMessageAdapter {
        return IStockDetailAutoMessageAdapter()
    }

    @Provides
    fun provideArticleListAdapter(): ArticleListAdapter {
        return ArticleListAdapter()
    }

    @Provides
    fun provideUniversitySelectorAdapter(): UniversitySelectorAdapter {
        return UniversitySelectorAdapter()
    }

    @Provides
    fun provideTransitSelectorAdapter(): TransitSelectorAdapter {
        return TransitSelectorAdapter()
    }

    /**
     * NearPlaceAdapter and TypeNearPlaceAdapter lower down are distinct types, so asking for one
     * never returns the other.
     */
    @Provides
    fun provideNearPlaceAdapter(): NearPlaceAdapter {
        return NearPlaceAdapter()
    }

    @Provides
    fun provideFirstPageAdapter(): FirstPageAdapter {
        return FirstPageAdapter()
    }

    @Provides
    fun provideMyStockNoteAdapter(): MyStockNoteAdapter {
        return MyStockNoteAdapter()
    }

    /**
     * The coin purchase screen can inject this adapter and ProductRateAdapter together, because
     * each has its own binding.
     */
    @Provides
    fun providePurchaseCoinAdapter(): PurchaseCoinAdapter {
        return PurchaseCoinAdapter()
    }

    @Provides
    fun provideProductRateAdapter(): ProductRateAdapter {
        return ProductRateAdapter()
    }

    @Provides
    fun provideManualAdapter(): ManualAdapter {
        return ManualAdapter()
    }

    @Provides
    fun provideSelectCardAdapter(): SelectCardAdapter {
        return SelectCardAdapter()
    }

    @Provides
    fun provideQuickReplyAdapter(): QuickReplyAdapter {
        return QuickReplyAdapter()
    }

    @Provides
    fun provideStatisticPostAdapter(): StatisticPostAdapter {
        return StatisticPostAdapter()
    }

    /**
     * This binding is matched by its StickerChatAdapter return type, not by the shorter method
     * name.
     */
    @Provides
    fun provideStickerAdapter(): StickerChatAdapter {
        return StickerChatAdapter()
    }

    @Provides
    fun provideTypeNearPlaceAdapter() : TypeNearPlaceAdapter {
        return TypeNearPlaceAdapter()
    }

    /**
     * StepAdapter is a general helper from the utils package, and every injection creates a new
     * one.
     */
    @Provides
    fun provideStepAdapter() : StepAdapter {
        return StepAdapter()
    }

    /**
     * The keyword and category search adapters are separate types, so a search screen can hold
     * both at once.
     */
    @Provides
    fun provideStockKeywordSearchAdapter() : StockKeywordSearchAdapter {
        return StockKeywordSearchAdapter()
    }

    @Provides
    fun provideStockSearchCategoryAdapter() : StockSearchCategoryAdapter {
        return StockSearchCategoryAdapter()
    }

}

/*
 * Holds the views of one RecyclerView row that shows a user's profile summary. Each view from
 * ItemUserInfoViewBinding, including views inside nested included layouts, is copied once into a
 * direct property, so code filling the row can reach them without going through the binding
 * hierarchy.
 */
package com.rennelin.ui.account.profilepreview.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennelin.databinding.ItemUserInfoViewBinding
import com.rennelin.utils.bindingcustomview.CardButtonView
import com.rennelin.utils.bindingcustomview.CardStatusView
import com.rennelin.utils.bindingcustomview.ImageCircleView
import com.rennelin.utils.customview.TextView
import com.rennelin.utils.customview.UserProfessionalView

/**
 * The binding stays public next to the fields, and its root becomes this holder's itemView, so
 * itemView is the whole inflated row.
 */
class ProfilePreviewAdapterViewHolder(val binding: ItemUserInfoViewBinding) : RecyclerView.ViewHolder(binding.root) {
    val tvUserName: TextView = binding.tvUserName
    val tvRegisterDate: TextView = binding.tvRegisterDate
    /**
     * Unlike the other text fields, this one is typed as the platform android.widget.TextView, not
     * the project's custom TextView.
     */
    val tvProfileIntroduce: android.widget.TextView = binding.tvProfileIntroduce
    val tvReadMore: TextView = binding.tvReadMore
    val ivProfile: ImageCircleView = binding.ivProfile
    val ivProfileVerifyBG: ImageView = binding.ivProfileVerifyBG
    val csvProfilePreviewMyOwnWeb: CardStatusView = binding.csvProfilePreviewMyOwnWeb
    /**
     * This field and the fields down to tvReviewCount are read from the nested lnProfileActivity
     * binding, not from the row's top-level views.
     */
    val tvMyStockCount: TextView = binding.lnProfileActivity.tvMyStockCount
    val tvMyStockCountUnit: TextView = binding.lnProfileActivity.tvMyStockCountUnit
    val cbvMyStockCount: CardButtonView = binding.lnProfileActivity.cbvMyStockCount
    val tvLookingPostCountTitle: TextView = binding.lnProfileActivity.tvLookingPostCountTitle
    val tvLookingPostCount: TextView = binding.lnProfileActivity.tvLookingPostCount
    val tvLookingPostCountUnit: TextView = binding.lnProfileActivity.tvLookingPostCountUnit
    val cbvLookingPostCount: CardButtonView = binding.lnProfileActivity.cbvLookingPostCount
    val viewLookingPostCount: View = binding.lnProfileActivity.viewLookingPostCount
    val tvRating: TextView = binding.lnProfileActivity.tvRating
    val viewRating: View = binding.lnProfileActivity.viewRating
    val ivRatingStar: ImageView = binding.lnProfileActivity.ivRatingStar
    val cbvReviewCount: CardButtonView = binding.lnProfileActivity.cbvReviewCount
    val tvReviewCountTitle: TextView = binding.lnProfileActivity.tvReviewCountTitle
    val tvReviewCount: TextView = binding.lnProfileActivity.tvReviewCount
    /**
     * The not-verified and verified containers are exposed separately; tvVerified comes from the
     * nested viewProfileVerified binding.
     */
    val lnNotVerify: LinearLayout = binding.lnNotVerify
    val tvNotVerify: TextView = binding.tvNotVerify
    val lnVerified: LinearLayout = binding.lnVerified
    val tvVerified: TextView = binding.viewProfileVerified.tvVerified
    /**
     * lnContact is typed as CardButtonView, not LinearLayout.
     */
    val lnContact: CardButtonView = binding.lnContact
    val moreUserView: UserProfessionalView = binding.moreUserView
}

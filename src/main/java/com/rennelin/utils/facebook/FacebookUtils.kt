/*
 * Builds content for the Facebook share dialog and shows it from either a Fragment or an Activity.
 * Bitmaps or ready-made SharePhoto items become a media post, and a URL with an optional hashtag
 * and quote becomes a link post. Every media path caps the post at MAX_MEDIA items and drops the
 * rest in list order. Each call creates a fresh ShareDialog and builder, so nothing is kept
 * between shares. parseResponse separately maps a JSON string onto FacebookUserInfo with Gson.
 */
package com.rennelin.utils.facebook

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.SharePhoto
import com.facebook.share.widget.ShareDialog
import com.google.gson.Gson
import com.rennelin.data.FacebookUserInfo

class FacebookUtils {
    companion object {
        /**
         * This is the most media items any share method adds to one post.
         */
        private const val MAX_MEDIA = 6

        fun parseResponse(rawJSON: String): FacebookUserInfo {
            // Malformed JSON makes Gson throw rather than return a partial object.
            return Gson().fromJson(rawJSON, FacebookUserInfo::class.java)
        }

        fun sharePhotoFromFragment(
            fragment: Fragment,
            photoList: ArrayList<Bitmap>
        ) {

            val shareDialog = ShareDialog(fragment)
            val shareContent = ShareMediaContent.Builder()
            val photoContentList = ArrayList<SharePhoto>()

            // Only the first MAX_MEDIA bitmaps are wrapped. From 8 bitmaps, indices 0–5 are shared
            // and 6–7 are ignored.
            for (i in photoList.indices) {
                if (i >= MAX_MEDIA) break
                val sharePhoto = SharePhoto.Builder()
                    .setBitmap(photoList[i])
                    .build()
                photoContentList.add(sharePhoto)
            }

            shareContent.addMedia(photoContentList.toList())
            // AUTOMATIC leaves the choice of how the dialog is presented to the SDK.
            shareDialog.show(
                shareContent.build(),
                ShareDialog.Mode.AUTOMATIC
            )
        }

        fun sharePhotoFromActivity(
            activity: Activity,
            photoList: ArrayList<Bitmap>
        ) {

            val shareDialog = ShareDialog(activity)
            val shareContent = ShareMediaContent.Builder()
            val photoContentList = ArrayList<SharePhoto>()

            // This follows the same rule as the fragment version: each bitmap becomes a
            // SharePhoto, capped at MAX_MEDIA.
            for (i in photoList.indices) {
                if (i >= MAX_MEDIA) break
                val sharePhoto = SharePhoto.Builder()
                    .setBitmap(photoList[i])
                    .build()
                photoContentList.add(sharePhoto)
            }

            shareContent.addMedia(photoContentList.toList())
            shareDialog.show(
                shareContent.build(),
                ShareDialog.Mode.AUTOMATIC
            )
        }

        fun shareMultiMediaFromFragment(
            fragment: Fragment,
            contentList: ArrayList<SharePhoto>
        ) {

            val shareDialog = ShareDialog(fragment)
            val shareContent = ShareMediaContent.Builder()
            // take keeps the first MAX_MEDIA items and returns the whole list when it is shorter.
            shareContent.addMedia(contentList.take(MAX_MEDIA))

            shareDialog.show(
                shareContent.build(),
                ShareDialog.Mode.AUTOMATIC
            )
        }

        fun shareMultiMediaFromActivity(
            activity: Activity,
            contentList: ArrayList<SharePhoto>
        ) {

            val shareDialog = ShareDialog(activity)
            val shareContent = ShareMediaContent.Builder()
            // This adds items one at a time with the same MAX_MEDIA cap as the fragment version's
            // take.
            for (i in contentList.indices) {
                if (i >= MAX_MEDIA) break
                shareContent.addMedium(contentList[i])
            }

            shareDialog.show(
                shareContent.build(),
                ShareDialog.Mode.AUTOMATIC
            )
        }

        fun shareLinkFromFragment(
            fragment: Fragment,
            shareLink: String,
            hashTag: String?,
            quote: String?
        ) {

            val shareDialog = ShareDialog(fragment)
            val shareLinkBuilder = ShareLinkContent.Builder()
            // The link string is parsed as given, without any validation.
            shareLinkBuilder.setContentUrl(Uri.parse(shareLink))
            // The hashtag and quote are optional. A null value leaves that field unset on the link
            // content.
            if (hashTag != null) {
                shareLinkBuilder.setShareHashtag(ShareHashtag.Builder().setHashtag(hashTag).build())
            }
            if (quote != null) {
                shareLinkBuilder.setQuote(quote)
            }

            shareDialog.show(
                shareLinkBuilder.build(),
                ShareDialog.Mode.AUTOMATIC
            )
        }

        fun shareLinkFromActivity(
            activity: Activity,
            shareLink: String,
            hashTag: String?,
            quote: String?
        ) {

            // This builds the same link content as shareLinkFromFragment but anchors the dialog to
            // an Activity.
            val shareDialog = ShareDialog(activity)
            val shareLinkBuilder = ShareLinkContent.Builder()
            shareLinkBuilder.setContentUrl(Uri.parse(shareLink))
            if (hashTag != null) {
                shareLinkBuilder.setShareHashtag(ShareHashtag.Builder().setHashtag(hashTag).build())
            }
            if (quote != null) {
                shareLinkBuilder.setQuote(quote)
            }

            shareDialog.show(
                shareLinkBuilder.build(),
                ShareDialog.Mode.AUTOMATIC
            )
        }
    }
}

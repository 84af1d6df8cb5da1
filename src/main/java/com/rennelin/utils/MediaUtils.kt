/*
 * Opens a media item in its matching screen or dialog, and builds ExoPlayer sources from URLs. The
 * helpers are stateless companion functions that take the calling activity and either start an
 * activity by intent or show a dialog. changeTypeMedia is the dispatcher: it maps
 * PhotoWithCaption.type to the viewer, YouTube player, image preview or web view path.
 * getMediaSourceByPathURL picks a progressive, HLS or DASH source from the URL's last path
 * segment. Nothing is kept between calls.
 */
package com.rennelin.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.rennelin.R
import com.rennelin.constant.Extra
import com.rennelin.data.PhotoWithCaption
import com.rennelin.dialog.previewimage.PreviewSingleImageDialog
import com.rennelin.reuse.matterport.MatterportActivity
import com.rennelin.reuse.webview.WebViewActivity
import com.rennelin.reuse.youtubeplayer.YoutubePlayerActivity
import com.rennelin.ui.media.MediaCaptionActivity

class MediaUtils {
    companion object {

        /**
         * Only the extracted id is passed on, not the full URL. If TextUtils.getYoutubeId returns
         * null, a short error toast is shown and no activity starts.
         */
        fun showYoutubePlayer(activity: Activity, youtubeURL: String) {
            val youtubeId = TextUtils.getYoutubeId(youtubeURL)
            if (youtubeId == null) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.mystockcreatesecond_youtube_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return
            }

            val intent = Intent(activity, YoutubePlayerActivity::class.java)
            intent.putExtra(Extra.YOUTUBE_ID, youtubeId)
            activity.startActivity(intent)
        }

        /**
         * The URL is passed unchanged. A null options bundle launches the same way as
         * startActivity(intent).
         */
        fun showMatterport(activity: Activity, matterportURL: String) {
            val intent = Intent(activity, MatterportActivity::class.java)
            intent.putExtra(Extra.MATTERPORT_URL, matterportURL)
            activity.startActivity(intent, null)
        }

        /**
         * The list travels as a parcelable array list, and the building type is added under its
         * own key alongside it.
         */
        fun showMediaCaptionList(
            activity: Activity,
            listItem: ArrayList<PhotoWithCaption>,
            buildingType: Int
        ) {
            val intent = Intent(activity, MediaCaptionActivity::class.java)
            intent.putParcelableArrayListExtra(Extra.IMAGE_LIST, listItem)
            intent.putExtra(Extra.MYSTOCK_BUILDING_TYPE, buildingType)
            activity.startActivity(intent)
        }

        /**
         * Codes 1 to 4 map to the branches labelled below, and any other type does nothing. Each
         * branch runs only when ButtonUtils.isButtonPrevented() returns false. Branches 1, 2 and 4
         * treat imagePath as a URL, while the image preview uses thumbnailPath.
         */
        fun changeTypeMedia(
            activity: Activity,
            fragmentManager: FragmentManager,
            items: PhotoWithCaption
        ) {
            when (items.type) {
                // Matterport
                1 -> {
                    if (!ButtonUtils.isButtonPrevented()) {
                        MediaUtils.showMatterport(activity, items.imagePath)
                    }
                }
                // YouTube
                2 -> {
                    if (!ButtonUtils.isButtonPrevented()) {
                        MediaUtils.showYoutubePlayer(activity, items.imagePath)
                    }
                }
                // Image
                3 -> {
                    if (!ButtonUtils.isButtonPrevented()) {
                        // The dialog is added to the given fragment manager under the tag "PREVIEW
                        // IMAGE".
                        PreviewSingleImageDialog.newInstance(items.thumbnailPath)
                            .show(fragmentManager, "PREVIEW IMAGE")
                    }
                }
                // Web view
                4 -> {
                    if (!ButtonUtils.isButtonPrevented()) {
                        val webIntent = Intent(
                            activity,
                            WebViewActivity::class.java
                        )
                        // The item's URL is put under Extra.NOTIFICATION_PROMOTION_URL, so the web
                        // view screen must read that same key.
                        webIntent.putExtra(
                            Extra.NOTIFICATION_PROMOTION_URL,
                            items.imagePath
                        )
                        activity.startActivity(webIntent)
                    }
                }
            }
        }

        /**
         * The last path segment is checked for these substrings in order. "mp3" or "mp4" gives a
         * progressive source, "m3u8" gives HLS, and anything else gives DASH. For example,
         * "/audio/track.mp3" is progressive, "/live/index.m3u8" is HLS and "/v/manifest.mpd" is
         * DASH. Because this is a substring test, "mp4_clip.m3u8" matches "mp4" first and becomes
         * progressive.
         */
        fun getMediaSourceByPathURL(pathUrl: String): MediaSource {
            val uri = Uri.parse(pathUrl)
            val mediaItem: MediaItem = MediaItem.fromUri(uri)

            // Create a data source factory.
            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()

            return when {
                uri.lastPathSegment!!.contains("mp3") -> {
                    ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem)
                }
                uri.lastPathSegment!!.contains("mp4") -> {
                    ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem)
                }
                uri.lastPathSegment!!.contains("m3u8") -> {
                    HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem)
                }
                else -> {
                    DashMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(mediaItem)
                }
            }
        }

    }
}

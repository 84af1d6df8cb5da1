package com.rennelin.firebase

import android.Manifest
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.login.LoginManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rennelin.RenneLinApplication
import com.rennelin.RenneLinApplication.Companion.isActivityVisible
import com.rennelin.R
import com.rennelin.constant.Application.DEVICE_ANDROID
import com.rennelin.constant.Application.SHAREDPREFERENCES
import com.rennelin.constant.Extra.CATEGORY_ID
import com.rennelin.constant.Extra.FROM_APP_NOTIFICATION
import com.rennelin.constant.Extra.LOGOUT
import com.rennelin.constant.Extra.MEMBER_NAME
import com.rennelin.constant.Extra.NOTIFICATION_ID
import com.rennelin.constant.Extra.NOTIFICATION_PROMOTION_URL
import com.rennelin.constant.Extra.NOTIFICATION_TYPE
import com.rennelin.constant.Extra.QUICK_CHAT_MSG
import com.rennelin.constant.Extra.RECEIVER_ID
import com.rennelin.constant.Extra.TAB
import com.rennelin.constant.Extra.TALK_COMMENT_ID
import com.rennelin.constant.Extra.TALK_REPLY_ID
import com.rennelin.constant.Extra.TOPIC_ID
import com.rennelin.constant.Extra.TOPIC_OWNER_ID
import com.rennelin.constant.Extra.TOPIC_TYPE_ID
import com.rennelin.constant.Extra.TOPIC_WEB_TYPE_ID
import com.rennelin.constant.Messages.TYPE_IMAGE
import com.rennelin.constant.Notification
import com.rennelin.constant.Notification.KEY_CATEGORY_ID
import com.rennelin.constant.Notification.KEY_COMMENT_ID
import com.rennelin.constant.Notification.KEY_CONTENT
import com.rennelin.constant.Notification.KEY_CON_FROM_AVATAR
import com.rennelin.constant.Notification.KEY_CON_FROM_ID
import com.rennelin.constant.Notification.KEY_CON_FROM_NAME
import com.rennelin.constant.Notification.KEY_CON_TYPE
import com.rennelin.constant.Notification.KEY_NOTIFICATION_ID
import com.rennelin.constant.Notification.KEY_NOTI_IMAGE
import com.rennelin.constant.Notification.KEY_QUOTE_ID
import com.rennelin.constant.Notification.KEY_REPLY_ID
import com.rennelin.constant.Notification.KEY_REQUEST_ID
import com.rennelin.constant.Notification.KEY_SLOT_ID
import com.rennelin.constant.Notification.KEY_TITLE
import com.rennelin.constant.Notification.KEY_TOPIC_ID
import com.rennelin.constant.Notification.KEY_TOPIC_TYPE
import com.rennelin.constant.Notification.KEY_TYPE
import com.rennelin.constant.Notification.KEY_WEB_MEM_ID
import com.rennelin.constant.Notification.KEY_WEB_TOPIC_TYPE
import com.rennelin.constant.Notification.KEY_WEB_URL
import com.rennelin.constant.Notification.TYPE_AGENT_UPDATE_TRACKING
import com.rennelin.constant.Notification.TYPE_CHANGE_DEVICE
import com.rennelin.constant.Notification.TYPE_INFORM_OWNER_POST_WILL_BE_EXPRICE
import com.rennelin.constant.Notification.TYPE_INSTSNT_ADMIN_APPROVE_CANCEL_OWNER
import com.rennelin.constant.Notification.TYPE_INSTSNT_AGENT_ACCEPT_JOB
import com.rennelin.constant.Notification.TYPE_INSTSNT_AGENT_CANCEL
import com.rennelin.constant.Notification.TYPE_INSTSNT_AGENT_REJECT_JOB_BY_ADMIN
import com.rennelin.constant.Notification.TYPE_INSTSNT_REMIND_OWNER_TO_REVIEW
import com.rennelin.constant.Notification.TYPE_KEYMINDER_AGENT_CANCEL_PICKUP_KEY
import com.rennelin.constant.Notification.TYPE_KEYMINDER_AGENT_PICKUP_KEY
import com.rennelin.constant.Notification.TYPE_KEYMINDER_AGENT_REQUET_KEY
import com.rennelin.constant.Notification.TYPE_KEYMINDER_AGENT_RETURN_KEY
import com.rennelin.constant.Notification.TYPE_KEYMINDER_AGENT_USE_KEY_OVER_TIME
import com.rennelin.constant.Notification.TYPE_KEYMINDER_AGENT_USE_KEY_PROBLEM
import com.rennelin.constant.Notification.TYPE_KEYMINDER_SLOT_EXPIRE
import com.rennelin.constant.Notification.TYPE_KEYMINDER_SLOT_NEAR_EXPIRE
import com.rennelin.constant.Notification.TYPE_MESSAGE
import com.rennelin.constant.Notification.TYPE_NEW_TOPIC
import com.rennelin.constant.Notification.TYPE_ORGANIZE
import com.rennelin.constant.Notification.TYPE_RELATE_ARTICLE
import com.rennelin.constant.Notification.TYPE_RELATE_TOPIC
import com.rennelin.constant.Notification.TYPE_TALK
import com.rennelin.constant.Notification.TYPE_UPDATE_TOPIC
import com.rennelin.constant.Notification.TYPE_VERIFY_EMAIL
import com.rennelin.constant.SharedPreferences.UNREAD_TAB_ISTOCK
import com.rennelin.constant.SharedPreferences.UNREAD_TAB_MESSAGE
import com.rennelin.constant.SharedPreferences.UNREAD_TAB_NOTIFICATION
import com.rennelin.data.source.UserRepository
import com.rennelin.ui.login.LoginActivity
import com.rennelin.ui.messagechat.MessageChatActivity
import com.rennelin.ui.tab.TabActivity

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

class AppNotificationService : FirebaseMessagingService() {

    /**
     * Hands out 1, 2, 3 and so on for the life of the process; AtomicInteger keeps concurrent
     * callers from getting the same value. Every PendingIntent request code and every notification
     * id comes from here, so each notification gets its own shade slot and its own PendingIntent.
     * With one fixed id, each new notification would replace the last one. With a shared request
     * code, FLAG_UPDATE_CURRENT would rewrite the extras of intents already attached to older
     * notifications. The counter starts again at 0 when the process dies, so ids repeat across
     * restarts, and a new notification can replace an older one still showing under the same id.
     * Past Int.MAX_VALUE the increment wraps to negative numbers, which are still valid ids and
     * request codes.
     */
    object RandomID {
        private val counter = AtomicInteger(0)

        val id: Int
            get() = counter.incrementAndGet()
    }

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate() {
        super.onCreate()
        // Injection has to happen before anything touches userRepository; onNewToken can run on
        // this same instance right after onCreate.
        RenneLinApplication.applicationComponents.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Each payload field falls back to "" when its key is absent. That keeps every extra below
        // a non-null String, but a receiver cannot tell a missing key from an empty value.
        val notiId = if (remoteMessage.data[KEY_NOTIFICATION_ID] != null) {
            remoteMessage.data[KEY_NOTIFICATION_ID].toString()
        } else ""

        val notiTitle = if (remoteMessage.data[KEY_TITLE] != null) {
            remoteMessage.data[KEY_TITLE].toString()
        } else ""

        val notiContent = if (remoteMessage.data[KEY_CONTENT] != null) {
            remoteMessage.data[KEY_CONTENT].toString()
        } else ""

        val notiConFromName = if (remoteMessage.data[KEY_CON_FROM_NAME] != null) {
            remoteMessage.data[KEY_CON_FROM_NAME].toString()
        } else ""

        val notiConFromId = if (remoteMessage.data[KEY_CON_FROM_ID] != null) {
            remoteMessage.data[KEY_CON_FROM_ID].toString()
        } else ""

        val notiConFromAvatar = if (remoteMessage.data[KEY_CON_FROM_AVATAR] != null) {
            remoteMessage.data[KEY_CON_FROM_AVATAR].toString()
        } else ""

        val notiTopicId = if (remoteMessage.data[KEY_TOPIC_ID] != null) {
            remoteMessage.data[KEY_TOPIC_ID].toString()
        } else ""

        val notiTopicWebtypeId = if (remoteMessage.data[KEY_WEB_TOPIC_TYPE] != null) {
            remoteMessage.data[KEY_WEB_TOPIC_TYPE].toString()
        } else ""

        val notiTopicTypeId = if (remoteMessage.data[KEY_TOPIC_TYPE] != null) {
            remoteMessage.data[KEY_TOPIC_TYPE].toString()
        } else ""

        val notiMemberId = if (remoteMessage.data[KEY_WEB_MEM_ID] != null) {
            remoteMessage.data[KEY_WEB_MEM_ID].toString()
        } else ""

        val notiCategoryId = if (remoteMessage.data[KEY_CATEGORY_ID] != null) {
            remoteMessage.data[KEY_CATEGORY_ID].toString()
        } else ""

        val notiWebURL = if (remoteMessage.data[KEY_WEB_URL] != null) {
            remoteMessage.data[KEY_WEB_URL].toString()
        } else ""

        val notiCommentId = if (remoteMessage.data[KEY_COMMENT_ID] != null) {
            remoteMessage.data[KEY_COMMENT_ID].toString()
        } else ""

        val notiQuoteId = if (remoteMessage.data[KEY_QUOTE_ID] != null) {
            remoteMessage.data[KEY_QUOTE_ID].toString()
        } else ""

        val notiReplyId = if (remoteMessage.data[KEY_REPLY_ID] != null) {
            remoteMessage.data[KEY_REPLY_ID].toString()
        } else ""

        val notImage = if (remoteMessage.data[KEY_NOTI_IMAGE] != null) {
            remoteMessage.data[KEY_NOTI_IMAGE].toString()
        } else ""

        // isActivityVisible chooses between two dispatch tables. In the foreground, open screens
        // are told through local broadcasts, and TYPE_TALK, TYPE_CHANGE_DEVICE, TYPE_VERIFY_EMAIL
        // and the key-request type put nothing in the shade. In the background, every type except
        // TYPE_CHANGE_DEVICE posts a notification. A payload without KEY_TYPE does nothing in
        // either branch.
        if (isActivityVisible) {
            // triggerTab fires for every type before the switch, including types the switch then
            // handles without a notification.
            remoteMessage.data[KEY_TYPE]?.let {
                triggerTab(it)

                when (it) {
                    TYPE_TALK -> triggerNotification()

                    // In the foreground a chat message opens MessageChatActivity directly. In the
                    // background the same data goes through TabActivity, which also receives
                    // FROM_APP_NOTIFICATION, the type and the notification id.
                    TYPE_MESSAGE -> {
                        val intent = Intent(this, MessageChatActivity::class.java)
                        intent.putExtra(QUICK_CHAT_MSG, "")
                        intent.putExtra(TOPIC_ID, notiTopicId)
                        intent.putExtra(RECEIVER_ID, notiConFromId)
                        intent.putExtra(TOPIC_WEB_TYPE_ID, notiTopicWebtypeId)
                        intent.putExtra(TOPIC_TYPE_ID, notiTopicTypeId)
                        intent.putExtra(TOPIC_OWNER_ID, notiMemberId)
                        intent.putExtra(MEMBER_NAME, notiConFromName)
                        // Assigning flags replaces any earlier ones. Nothing is lost because this
                        // Intent is newly created.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                        // Each notification draws two ids: one here for the request code and one
                        // in notify, e.g. request code 7 and notification id 8. The two never need
                        // to match. FLAG_IMMUTABLE is required for apps targeting API 31 and
                        // above, and it freezes the extras set above into the PendingIntent.
                        val pendingIntent =
                            PendingIntent.getActivity(
                                this,
                                RandomID.id,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                        // onMessageReceived runs on a worker thread, and Glide's into(Target) must
                        // be called on the main thread, so the load is posted to the main looper.
                        // The notification is posted after onMessageReceived has returned,
                        // whenever the bitmap arrives.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {

                            // With a Service context Glide ties the request to the application
                            // lifecycle rather than to a screen. A SimpleTarget with no size given
                            // loads the bitmap at its original size.
                            Glide.with(this)
                                .asBitmap()
                                .load(notiConFromAvatar)
                                .apply(RequestOptions.circleCropTransform())
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resourceAvatar: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        // For image messages notiContent is used twice: it is
                                        // loaded as the picture's address, and it is shown as the
                                        // content text.
                                        if (remoteMessage.data[KEY_CON_TYPE] == TYPE_IMAGE) {
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.post {
                                                // Inside the anonymous target `this` is the target
                                                // itself, so the service has to be named with a
                                                // label to serve as the Glide context.
                                                Glide.with(this@AppNotificationService)
                                                    .asBitmap()
                                                    .load(notiContent)
                                                    .apply(RequestOptions.centerCropTransform())
                                                    .into(object : SimpleTarget<Bitmap>() {
                                                        // If the picture fails to load, the message is
                                                        // posted as a text notification with the avatar.
                                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                                            pushMessageNotification(
                                                                notiContent,
                                                                0,
                                                                "userName",
                                                                notiConFromName,
                                                                resourceAvatar,
                                                                pendingIntent
                                                            )
                                                        }

                                                        override fun onResourceReady(
                                                            resource: Bitmap,
                                                            transition: Transition<in Bitmap>?
                                                        ) {
                                                            pushMessageDeteailWithImageNotification(
                                                                notiTitle,
                                                                notiContent,
                                                                resource,
                                                                resourceAvatar,
                                                                pendingIntent
                                                            )
                                                        }
                                                    })
                                            }
                                        } else {
                                            // MessagingStyle gets timestamp 0 and the fixed
                                            // "userName" exactly as written; the sender name shown
                                            // comes from notiConFromName.
                                            pushMessageNotification(
                                                notiContent,
                                                0,
                                                "userName",
                                                notiConFromName,
                                                resourceAvatar,
                                                pendingIntent
                                            )
                                        }
                                    }

                                    // A failed avatar still produces the same notification,
                                    // passing null so that no large icon is set.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        if (remoteMessage.data[KEY_CON_TYPE] == TYPE_IMAGE) {
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.post {
                                                Glide.with(this@AppNotificationService)
                                                    .asBitmap()
                                                    .load(notiContent)
                                                    .apply(RequestOptions.centerCropTransform())
                                                    .into(object : SimpleTarget<Bitmap>() {
                                                        override fun onResourceReady(
                                                            resource: Bitmap,
                                                            transition: Transition<in Bitmap>?
                                                        ) {
                                                            pushMessageDeteailWithImageNotification(
                                                                notiTitle,
                                                                notiContent,
                                                                resource,
                                                                null,
                                                                pendingIntent
                                                            )
                                                        }

                                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                                            pushMessageNotification(
                                                                notiContent,
                                                                0,
                                                                "userName",
                                                                notiConFromName,
                                                                null,
                                                                pendingIntent
                                                            )
                                                        }
                                                    })
                                            }
                                        } else {
                                            pushMessageNotification(
                                                notiContent,
                                                0,
                                                "userName",
                                                notiConFromName,
                                                null,
                                                pendingIntent
                                            )
                                        }
                                    }
                                })
                        }
                    }

                    // In the foreground a device change logs out and opens the login screen at
                    // once. In the background it only records the logout.
                    TYPE_CHANGE_DEVICE -> triggerLogOut()

                    // This is the only keyminder type caught in the foreground, and it only
                    // broadcasts the slot id. The other keyminder types fall to else and get a
                    // generic notification that carries neither slot nor request id.
                    TYPE_KEYMINDER_AGENT_REQUET_KEY -> {
                        val notiKeyMinderSlotId =
                            if (remoteMessage.data[KEY_SLOT_ID] != null) {
                                remoteMessage.data[KEY_SLOT_ID].toString()
                            } else ""
                        triggerKeyMinder(notiKeyMinderSlotId)
                    }

                    // In the foreground verify-email is only broadcast. In the background it is
                    // broadcast and also posted as a notification.
                    TYPE_VERIFY_EMAIL -> triggerVerifyEmail(notiTitle, notiContent, notImage)

                    else -> {
                        // Sent before the notification is built, so a listening screen can refresh
                        // even if the avatar load never finishes.
                        triggerNotification()

                        val intent = Intent(this, TabActivity::class.java)
                        intent.putExtra(FROM_APP_NOTIFICATION, true)
                        intent.putExtra(NOTIFICATION_TYPE, remoteMessage.data[KEY_TYPE])
                        intent.putExtra(NOTIFICATION_ID, notiId)

                        intent.putExtra(TOPIC_ID, notiTopicId)
                        intent.putExtra(TOPIC_OWNER_ID, notiMemberId)
                        intent.putExtra(CATEGORY_ID, notiCategoryId)
                        intent.putExtra(NOTIFICATION_PROMOTION_URL, notiWebURL)
                        intent.putExtra(TALK_COMMENT_ID, notiCommentId)
                        intent.putExtra(TALK_REPLY_ID, notiQuoteId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        val pendingIntent =
                            PendingIntent.getActivity(
                                this,
                                RandomID.id,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                        Handler(Looper.getMainLooper()).post {
                            Glide.with(this)
                                .asBitmap()
                                .load(notiConFromAvatar)
                                .apply(RequestOptions.circleCropTransform())
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        pushShortDeteailNotification(
                                            notiTitle,
                                            notiContent,
                                            resource,
                                            pendingIntent
                                        )
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        pushShortDeteailNotification(
                                            notiTitle,
                                            notiContent,
                                            null,
                                            pendingIntent
                                        )
                                    }
                                })
                        }
                    }
                }
            }
        } else {
            remoteMessage.data[KEY_TYPE]?.let {

                // In the background the unread-tab state goes to SharedPreferences instead of a
                // tab broadcast.
                updateTabNotification(it)

                when (it) {
                    TYPE_CHANGE_DEVICE -> logout()

                    TYPE_MESSAGE -> {
                        // makeRestartActivityTask already sets FLAG_ACTIVITY_NEW_TASK and
                        // FLAG_ACTIVITY_CLEAR_TASK. Opening the notification therefore clears the
                        // app's task and starts TabActivity as its root. The flags further down
                        // are added with addFlags so those two stay set.
                        val intent = Intent.makeRestartActivityTask(
                            ComponentName(
                                this,
                                TabActivity::class.java
                            )
                        )
                        intent.putExtra(FROM_APP_NOTIFICATION, true)
                        intent.putExtra(NOTIFICATION_TYPE, remoteMessage.data[KEY_TYPE])
                        intent.putExtra(NOTIFICATION_ID, notiId)

                        intent.putExtra(RECEIVER_ID, notiConFromId)
                        intent.putExtra(TOPIC_ID, notiTopicId)
                        intent.putExtra(TOPIC_WEB_TYPE_ID, notiTopicWebtypeId)
                        intent.putExtra(TOPIC_TYPE_ID, notiTopicTypeId)
                        intent.putExtra(TOPIC_OWNER_ID, notiMemberId)
                        intent.putExtra(MEMBER_NAME, notiConFromName)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        val pendingIntent =
                            PendingIntent.getActivity(
                                this,
                                RandomID.id,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                        Handler(Looper.getMainLooper()).post {
                            Glide.with(this)
                                .asBitmap()
                                .load(notiConFromAvatar)
                                .apply(RequestOptions.circleCropTransform())
                                .into(object : SimpleTarget<Bitmap>() {
                                    // A failed avatar still produces the same notification,
                                    // passing null so that no large icon is set.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        if (remoteMessage.data[KEY_CON_TYPE] == TYPE_IMAGE) {
                                            Handler(Looper.getMainLooper()).post {
                                                Glide.with(this@AppNotificationService)
                                                    .asBitmap()
                                                    .load(notiContent)
                                                    .apply(RequestOptions.centerCropTransform())
                                                    .into(object : SimpleTarget<Bitmap>() {
                                                        override fun onResourceReady(
                                                            resource: Bitmap,
                                                            transition: Transition<in Bitmap>?
                                                        ) {
                                                            pushMessageDeteailWithImageNotification(
                                                                notiTitle,
                                                                notiContent,
                                                                resource,
                                                                null,
                                                                pendingIntent
                                                            )
                                                        }

                                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                                            pushMessageNotification(
                                                                notiContent,
                                                                0,
                                                                "userName",
                                                                notiConFromName,
                                                                null,
                                                                pendingIntent
                                                            )
                                                        }
                                                    })
                                            }
                                        } else {
                                            pushMessageNotification(
                                                notiContent,
                                                0,
                                                "userName",
                                                notiConFromName,
                                                null,
                                                pendingIntent
                                            )
                                        }
                                    }

                                    override fun onResourceReady(
                                        resourceAvatar: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        // A failed avatar load is handled by onLoadFailed above,
                                        // as in the foreground path.
                                        if (remoteMessage.data[KEY_CON_TYPE] == TYPE_IMAGE) {
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.post {
                                                Glide.with(this@AppNotificationService)
                                                    .asBitmap()
                                                    .load(notiContent)
                                                    .apply(RequestOptions.centerCropTransform())
                                                    .into(object : SimpleTarget<Bitmap>() {
                                                        override fun onResourceReady(
                                                            resource: Bitmap,
                                                            transition: Transition<in Bitmap>?
                                                        ) {
                                                            pushMessageDeteailWithImageNotification(
                                                                notiTitle,
                                                                notiContent,
                                                                resource,
                                                                resourceAvatar,
                                                                pendingIntent
                                                            )
                                                        }

                                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                                            pushMessageNotification(
                                                                notiContent,
                                                                0,
                                                                "userName",
                                                                notiConFromName,
                                                                resourceAvatar,
                                                                pendingIntent
                                                            )
                                                        }
                                                    })
                                            }
                                        } else {
                                            pushMessageNotification(
                                                notiContent,
                                                0,
                                                "userName",
                                                notiConFromName,
                                                resourceAvatar,
                                                pendingIntent
                                            )
                                        }
                                    }
                                })
                        }
                    }

                    // These types get a notification that opens TabActivity, but they send no
                    // local broadcast.
                    TYPE_INSTSNT_AGENT_REJECT_JOB_BY_ADMIN,
                    TYPE_INSTSNT_AGENT_ACCEPT_JOB,
                    TYPE_INSTSNT_REMIND_OWNER_TO_REVIEW,
                    TYPE_INSTSNT_AGENT_CANCEL,
                    TYPE_INSTSNT_ADMIN_APPROVE_CANCEL_OWNER,
                    TYPE_INFORM_OWNER_POST_WILL_BE_EXPRICE,
                    TYPE_AGENT_UPDATE_TRACKING -> {
                        val intent = Intent.makeRestartActivityTask(
                            ComponentName(
                                this,
                                TabActivity::class.java
                            )
                        )
                        intent.putExtra(FROM_APP_NOTIFICATION, true)
                        intent.putExtra(NOTIFICATION_TYPE, remoteMessage.data[KEY_TYPE])
                        intent.putExtra(NOTIFICATION_ID, notiId)

                        intent.putExtra(TOPIC_ID, notiTopicId)
                        intent.putExtra(TOPIC_OWNER_ID, notiMemberId)
                        intent.putExtra(CATEGORY_ID, notiCategoryId)
                        intent.putExtra(NOTIFICATION_PROMOTION_URL, notiWebURL)
                        intent.putExtra(TALK_COMMENT_ID, notiCommentId)
                        intent.putExtra(TALK_REPLY_ID, notiQuoteId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        val pendingIntent =
                            PendingIntent.getActivity(
                                this,
                                RandomID.id,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                        Handler(Looper.getMainLooper())
                            .post {
                                Glide.with(this)
                                    .asBitmap()
                                    .load(notiConFromAvatar)
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(object : SimpleTarget<Bitmap>() {

                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            pushShortDeteailNotification(
                                                notiTitle,
                                                notiContent,
                                                resource,
                                                pendingIntent
                                            )
                                        }

                                        override fun onLoadFailed(errorDrawable: Drawable?) {
                                            pushShortDeteailNotification(
                                                notiTitle,
                                                notiContent,
                                                null,
                                                pendingIntent
                                            )
                                        }
                                    })
                            }
                    }

                    // Keyminder notifications carry only the slot and request ids besides type and
                    // notification id. Topic, category and URL extras are not set here.
                    TYPE_KEYMINDER_AGENT_REQUET_KEY, TYPE_KEYMINDER_AGENT_PICKUP_KEY, TYPE_KEYMINDER_AGENT_RETURN_KEY,
                    TYPE_KEYMINDER_AGENT_USE_KEY_OVER_TIME, TYPE_KEYMINDER_AGENT_USE_KEY_PROBLEM,
                    TYPE_KEYMINDER_AGENT_CANCEL_PICKUP_KEY, TYPE_KEYMINDER_SLOT_NEAR_EXPIRE, TYPE_KEYMINDER_SLOT_EXPIRE -> {
                        val notiKeyMinderSlotId =
                            if (remoteMessage.data[KEY_SLOT_ID] != null) {
                                remoteMessage.data[KEY_SLOT_ID].toString()
                            } else ""
                        val notiKeyMinderRequestId =
                            if (remoteMessage.data[KEY_REQUEST_ID] != null) {
                                remoteMessage.data[KEY_REQUEST_ID].toString()
                            } else ""

                        val intent = Intent.makeRestartActivityTask(
                            ComponentName(
                                this,
                                TabActivity::class.java
                            )
                        )
                        intent.putExtra(FROM_APP_NOTIFICATION, true)
                        intent.putExtra(NOTIFICATION_TYPE, remoteMessage.data[KEY_TYPE])
                        intent.putExtra(NOTIFICATION_ID, notiId)
                        // The literal keys "slot id" and "request id", spaces included, must match
                        // what the receiving screen reads. triggerKeyMinder uses the same "slot
                        // id" key.
                        intent.putExtra("slot id", notiKeyMinderSlotId)
                        intent.putExtra("request id", notiKeyMinderRequestId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        val pendingIntent =
                            PendingIntent.getActivity(
                                this,
                                RandomID.id,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                        Handler(Looper.getMainLooper()).post {
                            Glide.with(this)
                                .asBitmap()
                                .load(notiConFromAvatar)
                                .apply(RequestOptions.circleCropTransform())
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        pushShortDeteailNotification(
                                            notiTitle,
                                            notiContent,
                                            resource,
                                            pendingIntent
                                        )
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        pushShortDeteailNotification(
                                            notiTitle,
                                            notiContent,
                                            null,
                                            pendingIntent
                                        )
                                    }
                                })

                        }
                    }

                    else -> {
                        // Verify-email falls through to this branch, so in the background it is
                        // both broadcast and posted as an ordinary notification.
                        if (it == TYPE_VERIFY_EMAIL) {
                            triggerVerifyEmail(notiTitle, notiContent, notImage)
                        }

                        // The broadcast is sent even though no screen is visible. It reaches only
                        // receivers that are registered in this process at that moment.
                        triggerNotification()

                        val intent = Intent.makeRestartActivityTask(
                            ComponentName(
                                this,
                                TabActivity::class.java
                            )
                        )
                        intent.putExtra(FROM_APP_NOTIFICATION, true)
                        intent.putExtra(NOTIFICATION_TYPE, remoteMessage.data[KEY_TYPE])
                        intent.putExtra(NOTIFICATION_ID, notiId)

                        intent.putExtra(TOPIC_ID, notiTopicId)
                        intent.putExtra(TOPIC_OWNER_ID, notiMemberId)
                        intent.putExtra(CATEGORY_ID, notiCategoryId)
                        intent.putExtra(NOTIFICATION_PROMOTION_URL, notiWebURL)
                        intent.putExtra(TALK_COMMENT_ID, notiCommentId)
                        intent.putExtra(TALK_REPLY_ID, notiQuoteId)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        val pendingIntent =
                            PendingIntent.getActivity(
                                this,
                                RandomID.id,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )

                        Handler(Looper.getMainLooper()).post {
                            Glide.with(this)
                                .asBitmap()
                                .load(notiConFromAvatar)
                                .apply(RequestOptions.circleCropTransform())
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        pushShortDeteailNotification(
                                            notiTitle,
                                            notiContent,
                                            resource,
                                            pendingIntent
                                        )
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        pushShortDeteailNotification(
                                            notiTitle,
                                            notiContent,
                                            null,
                                            pendingIntent
                                        )
                                    }
                                })

                        }
                    }
                }
            }
        }
    }

    /**
     * FCM calls this when a token is created or replaced. Until the new token reaches the server,
     * pushes addressed to this device use the old one.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    /* Trigger tab visible */
    private fun triggerTab(notificationType: String) {
        // LocalBroadcastManager delivers only inside this process. Receivers must register for
        // exactly "feature_tab", and TAB carries the raw notification type string.
        val intent = Intent("feature_tab")
        intent.putExtra(TAB, notificationType)
        LocalBroadcastManager.getInstance(baseContext).sendBroadcast(intent)
    }

    /* Trigger notification visible */
    private fun triggerNotification() {
        val broadcastManager = LocalBroadcastManager.getInstance(baseContext)
        broadcastManager.sendBroadcast(Intent("feature_notification"))
    }

    /* Trigger verify email visible */
    private fun triggerVerifyEmail(title: String, content: String, notImage: String) {
        val broadcastManager = LocalBroadcastManager.getInstance(baseContext)
        val intent = Intent("feature_verify_email")
        intent.putExtra("verify_email_title", title)
        intent.putExtra("verify_email_content", content)
        intent.putExtra("verify_email_noti_image", notImage)
        broadcastManager.sendBroadcast(intent)
    }

    /* Log out and open the login screen */
    private fun triggerLogOut() {
        logout()
        val intent = Intent(this, LoginActivity::class.java)
        // A Service has no task of its own, so NEW_TASK is needed to start an activity from here.
        // CLEAR_TASK removes the existing back stack, so Back cannot return to signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /* Trigger keyminder visible */
    private fun triggerKeyMinder(notiKeyMinderSlotId: String) {
        val broadcastManager = LocalBroadcastManager.getInstance(baseContext)
        val intent = Intent("feature_keyminder")
        intent.putExtra("slot id", notiKeyMinderSlotId)
        broadcastManager.sendBroadcast(intent)
    }

    /* Push notification allow only title, short content */
    fun pushShortDeteailNotification(
        title: String,
        content: String,
        avatar: Bitmap?,
        pendingIntent: PendingIntent
    ) {
        val notificationManager = NotificationManagerCompat.from(this)
        // On API 26 and above the channel's own settings override setPriority and setVibrate, and
        // the channel has to exist before notify or the notification is not shown. Priority and
        // vibration here only take effect on older versions.
        val notification = NotificationCompat.Builder(this, Notification.CHANEL_NEWS)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setWhen(System.currentTimeMillis())
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(longArrayOf(0))

        if (avatar != null) {
            notification.setLargeIcon(avatar)
        }

        // Without POST_NOTIFICATIONS the method returns after the builder work. Nothing is shown,
        // and no id is drawn from RandomID because the id is taken only inside notify.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(RandomID.id, notification.build())
    }

    /* Push notification allow only title, long content */
    private fun pushLongDeteailNotification(
        title: String,
        content: String,
        avatar: Bitmap?,
        pendingIntent: PendingIntent
    ) {
        // Same as the short form, but BigTextStyle lets the expanded view show the whole content,
        // while the collapsed view shows one line.
        val notificationManager = NotificationManagerCompat.from(this)
        val notification = NotificationCompat.Builder(this, Notification.CHANEL_NEWS)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setContentTitle(title)
            .setContentText(content)
            .setWhen(System.currentTimeMillis())
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(content)
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(longArrayOf(0))
        if (avatar != null) {
            notification.setLargeIcon(avatar)
        }
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(RandomID.id, notification.build())
    }

    /* Push notification allow title, content, big image */
    private fun setBigPictureStyleNotification(
        title: String,
        content: String,
        bigPicture: Bitmap,
        pendingIntent: PendingIntent
    ) {
        // The same bitmap is used as both the large icon and the expanded picture. No priority or
        // vibration is set, so the channel defaults apply.
        val notificationManager = NotificationManagerCompat.from(this)
        val notification = NotificationCompat.Builder(this, Notification.CHANEL_NEWS)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            .apply {
                setContentTitle(title)
                setContentText(content)
                setLargeIcon(bigPicture)
                setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bigPicture)
                )
            }
            .build()


        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        notificationManager.notify(RandomID.id, notification)
    }

    /* Push message notification allow content, image */
    fun pushMessageDeteailWithImageNotification(
        title: String,
        imageDescription: String,
        image: Bitmap,
        avatar: Bitmap?,
        pendingIntent: PendingIntent
    ) {
        val notificationManager = NotificationManagerCompat.from(this)
        // The picture appears only in the expanded view. The avatar, when present, is the large
        // icon in both views.
        val notification = NotificationCompat.Builder(this, Notification.CHANEL_NEWS)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setContentTitle(title)
            .setContentText(imageDescription)
            .setWhen(System.currentTimeMillis())
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(image)
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(longArrayOf(0))

        if (avatar != null) {
            notification.setLargeIcon(avatar)
        }
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(RandomID.id, notification.build())
    }

    /* Push message notification allow content, avatar */
    fun pushMessageNotification(
        message: String,
        timestamp: Long,
        userName: String,
        senderName: String,
        avatar: Bitmap?,
        pendingIntent: PendingIntent
    ) {
        val notificationManager = NotificationManagerCompat.from(this)
        // The single message is shown under senderName. The Person built from userName stands for
        // the device user in MessagingStyle.
        val messageStyle = NotificationCompat.MessagingStyle.Message(
            message,
            timestamp,
            senderName
        )
        val user = Person.Builder()
            .setName(userName)
            .build()
        val notification = NotificationCompat.Builder(this, Notification.CHANEL_NEWS)
            .setSmallIcon(R.drawable.ic_notification_logo)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setStyle(
                NotificationCompat.MessagingStyle(user)
                    .addMessage(messageStyle)
            )
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVibrate(longArrayOf(0))

        if (avatar != null) {
            notification.setLargeIcon(avatar)
        }

        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(RandomID.id, notification.build())
    }

    /* Update tab notification badge */
    private fun updateTabNotification(notificationType: String) {
        // Types not listed here change no flag, although apply() still runs. apply() updates the
        // in-memory values at once and writes to disk asynchronously, so readers in this process
        // see the flag immediately.
        val sharedPreferences = getSharedPreferences(SHAREDPREFERENCES, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        when (notificationType) {
            TYPE_MESSAGE ->
                editor.putBoolean(UNREAD_TAB_MESSAGE, true)
            TYPE_RELATE_TOPIC ->
                editor.putBoolean(UNREAD_TAB_NOTIFICATION, true)
            TYPE_UPDATE_TOPIC ->
                editor.putBoolean(UNREAD_TAB_NOTIFICATION, true)
            TYPE_NEW_TOPIC ->
                editor.putBoolean(UNREAD_TAB_ISTOCK, true)
            TYPE_ORGANIZE ->
                editor.putBoolean(UNREAD_TAB_NOTIFICATION, true)
            TYPE_TALK ->
                editor.putBoolean(UNREAD_TAB_NOTIFICATION, true)
            TYPE_RELATE_ARTICLE ->
                editor.putBoolean(UNREAD_TAB_NOTIFICATION, true)
        }
        editor.apply()
    }

    private fun logout() {
        // Signs out of the Facebook SDK and sets LOGOUT in preferences. No screen is started here;
        // triggerLogOut adds the login screen.
        LoginManager.getInstance().logOut()

        val sharedPreferences = getSharedPreferences(SHAREDPREFERENCES, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(LOGOUT, true)
        editor.apply()
    }

    private fun sendRegistrationToServer(token: String) {
        // Without a stored profile the new token is not sent anywhere. The device identifier joins
        // the model name and ANDROID_ID with no separator: "ModelA" plus "3f9c0e12ab45cd67" gives
        // "ModelA3f9c0e12ab45cd67".
        userRepository.getUserProfile()?.let { userProfile ->
            val deviceId = Build.MODEL + Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )

            // The profile's stored deviceID goes along with the new token and the freshly built
            // identifier.
            userRepository.updateDeviceID(
                userProfile.userId,
                userProfile.deviceID,
                token,
                deviceId,
                DEVICE_ANDROID
            ).subscribe({}, {})
        }
    }
}

package com.rennelin.start

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Shadows.shadowOf
import java.awt.Color
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/**
 * The phone's camera app: installed, it takes MediaStore.ACTION_IMAGE_CAPTURE; a capture is its
 * user taking a picture and keeping it: a small photo (one solid colour) written to the Uri the
 * app gives in EXTRA_OUTPUT, answered RESULT_OK. Asked for no such Uri, it keeps none (cancelled).
 */
object Camera {
    private val APP = ComponentName("com.android.camera2", "com.android.camera.CaptureActivity")

    fun install(app: Application) {
        shadowOf(app.packageManager).addActivityIfNotPresent(APP)
        shadowOf(app.packageManager).addIntentFilterForActivity(APP,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    fun takes(intent: Intent) = intent.action == MediaStore.ACTION_IMAGE_CAPTURE

    /** Takes the picture [intent] asks for; returns the result the camera answers with. */
    fun capture(context: Context, intent: Intent): Int {
        val output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java) ?: return Activity.RESULT_CANCELED
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0xC8A27A); fillRect(0, 0, 64, 48); dispose() }
        context.contentResolver.openOutputStream(output)!!.use { ImageIO.write(image, "jpg", it) }
        return Activity.RESULT_OK
    }
}

package com.rennelin.start

import android.app.Activity
import android.app.Instrumentation
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * A screen of an app that this phone does not have (the Facebook app's, which Facebook's sign-in
 * asks for first) cannot be started: the call throws ActivityNotFoundException, as on a phone, and
 * the caller goes its next way. Robolectric would take it as started.
 */
@Implements(Instrumentation::class)
class AbsentAppShadow : ShadowInstrumentation() {
    @Implementation
    override fun execStartActivity(who: Context?, contextThread: IBinder?, token: IBinder?, target: Activity?,
        intent: Intent, requestCode: Int, options: Bundle?): Instrumentation.ActivityResult? =
        super.execStartActivity(who, contextThread, token, target, installed(intent), requestCode, options)

    @Implementation
    override fun execStartActivity(who: Context?, contextThread: IBinder?, token: IBinder?, target: String?,
        intent: Intent, requestCode: Int, options: Bundle?): Instrumentation.ActivityResult? =
        super.execStartActivity(who, contextThread, token, target, installed(intent), requestCode, options)

    private fun installed(intent: Intent): Intent {
        val app = intent.component?.packageName ?: return intent
        if (runCatching { RuntimeEnvironment.getApplication().packageManager.getPackageInfo(app, 0) }.isFailure)
            throw ActivityNotFoundException("Unable to find explicit activity class ${intent.component!!.toShortString()}")
        return intent
    }
}

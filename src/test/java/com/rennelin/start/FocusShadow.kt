package com.rennelin.start

import android.app.Activity
import android.view.View
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/**
 * The activity's focused view as a phone reports it: the view holding focus in its window.
 * Robolectric's activity answers only a view a test set, so the app's many
 * `currentFocus?.clearFocus()` calls (which hand a typed value to its view model) did nothing.
 * Also finishAffinity as a phone's: it is noted, so that AppDriver closes the screens below too.
 */
@Implements(Activity::class)
class FocusShadow : ShadowActivity() {
    @Implementation
    override fun getCurrentFocus(): View? = super.getCurrentFocus() ?: realActivity.window?.peekDecorView()?.findFocus()

    var affinityFinished = false

    @Implementation
    override fun finishAffinity() {
        affinityFinished = true
        super.finishAffinity()
    }
}

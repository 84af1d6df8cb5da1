package com.rennelin.start

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The phone's Google Play services as the library sees them: present when the device has the
 * package installed (DeviceApplication installs it), missing otherwise. The library's own check
 * also verifies Google's signature on that package, which no package here can carry.
 */
@Implements(GoogleApiAvailabilityLight::class)
class PlayServicesShadow {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int =
        if (runCatching { context.packageManager.getPackageInfo("com.google.android.gms", 0) }.isSuccess)
            ConnectionResult.SUCCESS else ConnectionResult.SERVICE_MISSING
}

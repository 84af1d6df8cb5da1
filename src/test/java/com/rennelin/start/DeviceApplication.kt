package com.rennelin.start

import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.IInterface
import com.google.firebase.FirebaseApp
import com.rennelin.RenneLinApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app as a phone starts it, pointed at the back-end stand-in: the phone has Google Play
 * services installed, and the system creates the manifest's content providers (Firebase's init
 * provider among them) before Application.onCreate; Robolectric does neither, so this does.
 */
class DeviceApplication : RenneLinApplication() {
    override fun onCreate() {
        AppDriver.pointAtBackend()
        // a new process: Robolectric keeps the static state of the previous test's app
        FirebaseApp.clearInstancesForTest()
        shadowOf(packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
        bindManifestServices()
    }

    /**
     * bindService as the system does it: the first bind creates the manifest's service and the
     * connection gets the binder of its onBind (Robolectric hands a null binder instead).
     */
    private fun bindManifestServices() {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES).services?.forEach {
            val name = ComponentName(this, it.name)
            val bound by lazy {
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(Class.forName(it.name) as Class<Service>).create().get()
                service.onBind(Intent().setComponent(name))
            }
            shadowOf(this).setComponentNameAndServiceForBindService(name, object : Binder() {
                override fun queryLocalInterface(descriptor: String): IInterface? = bound?.queryLocalInterface(descriptor)
            })
        }
    }
}

/*
 * Configures how an activity window draws under the status and navigation bars, and how a view
 * receives keyboard insets. The three window methods set a transparent status bar and let content
 * lay out behind the system bars, with the exact flags depending on the API level.
 * fitSystemWindowsAndAdjustResize installs an insets listener that replaces the incoming insets
 * with ones that keep only the keyboard height.
 */
package com.rennelin.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class WindowUtils {
    companion object{
        fun setWindowTranslucentStatus(activity: Activity){
            val window: Window = activity.window
            val decorView: View = window.decorView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.statusBarColor = Color.TRANSPARENT
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                window.statusBarColor = Color.TRANSPARENT
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }

        fun setWindowTranslucentStatusAndHideNavigation(activity: Activity){
            val window: Window = activity.window
            val decorView: View = window.decorView
            window.statusBarColor = Color.TRANSPARENT
            // Adding the HIDE_NAVIGATION flag also hides the navigation bar, while
            // LAYOUT_HIDE_NAVIGATION lets content extend beneath it.
            decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        /**
         * On API R and above, the window may extend beyond the screen bounds. Older versions use
         * the translucent-status flag instead.
         */
        fun setWindowNoLimits(activity: Activity){
            val window: Window = activity.window
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.statusBarColor = Color.TRANSPARENT
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }else{
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                )
                window.statusBarColor = Color.TRANSPARENT
            }


        }

        /**
         * Returns null when the view is null; otherwise it returns Unit once the listener is set.
         */
        @SuppressLint("RestrictedApi")
        fun fitSystemWindowsAndAdjustResize(view: View?): Unit? {
            return view?.let{
                ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, insets: WindowInsetsCompat ->
                    view.fitsSystemWindows = true
                    // The keyboard's bottom inset becomes the only nonzero system-bar inset passed
                    // on. Top and side bar insets are dropped, so the view pads only for the
                    // keyboard, and by zero when the keyboard is hidden.
                    val keyboardHideNavigation =
                            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    val windowInsetsCompat = WindowInsetsCompat.Builder().setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(0, 0, 0, keyboardHideNavigation)
                    ).build()
                    // The rebuilt insets, not the originals, are dispatched to the view and
                    // returned from the listener.
                    ViewCompat.onApplyWindowInsets(v, windowInsetsCompat)
                    windowInsetsCompat
                }
            }

        }

    }
}

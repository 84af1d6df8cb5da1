/*
 * Wraps common FragmentManager transactions that put a fragment into the container frameId and
 * commit. The addFragmentToActivity overloads replace without a back-stack entry, so Back won't
 * bring the previous fragment back. switchFragment and switchFragmentWithAnim replace and push an
 * entry named by tag, while addNewFragment adds on top instead. commit() only schedules the
 * transaction and throws IllegalStateException once the host's state is saved.
 */
package com.rennelin.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ActivityUtils {
    companion object {
        fun addFragmentToActivity(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            frameId: Int
        ) {
            val transaction = fragmentManager.beginTransaction()
            // Despite the name, replace removes whatever fragments are already in frameId.
            transaction.replace(frameId, fragment)
            transaction.commit()
        }

        fun addFragmentToActivity(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            frameId: Int,
            tag: String
        ) {
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(frameId, fragment, tag)
            transaction.commit()
        }

        fun switchFragment(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            frameId: Int,
            tag: String?
        ) {
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(frameId, fragment, tag).addToBackStack(tag)
            transaction.commit()
        }

        fun addNewFragment(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            frameId: Int,
            tag: String?
        ) {
            val transaction = fragmentManager.beginTransaction()
            // add keeps the existing fragment in frameId alive beneath the new one until this
            // entry is popped.
            transaction.add(frameId, fragment, tag).addToBackStack(tag)
            transaction.commit()
        }

        fun switchFragmentWithAnim(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            frameId: Int,
            tag: String?,
            enter: Int,
            exit: Int,
            pop_enter: Int,
            pop_exit: Int
        ) {
            val transaction = fragmentManager.beginTransaction()
            // Animations are set before replace so they apply to it, and pop_enter and pop_exit
            // play when the entry is popped.
            transaction.setCustomAnimations(
                enter,
                exit,
                pop_enter,
                pop_exit
            )
            transaction.replace(frameId, fragment, tag).addToBackStack(tag)
            transaction.commit()
        }
    }
}

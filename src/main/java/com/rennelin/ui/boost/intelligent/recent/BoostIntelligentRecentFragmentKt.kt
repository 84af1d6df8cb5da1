/*
 * Holds the key for the boost type, used in both the intent extras and the fragment arguments.
 */
package com.rennelin.ui.boost.intelligent.recent

const val AUTOMATE_TYPE = "AUTOMATE_TYPE"

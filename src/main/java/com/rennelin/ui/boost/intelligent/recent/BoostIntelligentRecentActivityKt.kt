/*
 * Holds the tag under which the recent-history activity registers its fragment.
 */
package com.rennelin.ui.boost.intelligent.recent

const val TAG = "RecentActivity"

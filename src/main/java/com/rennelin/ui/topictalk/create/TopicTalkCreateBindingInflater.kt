/*
 * Exposes the fragment binding's inflate function as a plain function value.
 */
package com.rennelin.ui.topictalk.create

import android.view.LayoutInflater
import com.rennelin.databinding.FragmentTopicTalkCreateBinding

internal val topicTalkCreateBindingInflater: (LayoutInflater) -> FragmentTopicTalkCreateBinding =
    FragmentTopicTalkCreateBinding::inflate

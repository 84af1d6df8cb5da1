/*
 * A single function object that builds the detail fragment's view binding from a LayoutInflater.
 * It fits wherever a (LayoutInflater) -> binding factory is expected.
 */
package com.rennelin.ui.topictalkdetail

import android.view.LayoutInflater

import com.rennelin.databinding.FragmentTopicTalkDetailBinding

internal object TopicTalkDetailBindingInflater : (LayoutInflater) -> FragmentTopicTalkDetailBinding {
    override fun invoke(inflater: LayoutInflater): FragmentTopicTalkDetailBinding {
        return FragmentTopicTalkDetailBinding.inflate(inflater)
    }
}

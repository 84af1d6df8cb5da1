/*
 * Serves as a function object that turns a LayoutInflater into a FragmentTopicDetailBinding.
 */
package com.rennelin.ui.topicdetail

import android.view.LayoutInflater

import com.rennelin.databinding.FragmentTopicDetailBinding

internal object TopicDetailFragmentInflater :
    (LayoutInflater) -> FragmentTopicDetailBinding {
  override fun invoke(inflater: LayoutInflater): FragmentTopicDetailBinding {
    return FragmentTopicDetailBinding.inflate(inflater)
  }


}

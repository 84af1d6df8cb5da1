/*
 * Puts a placeholder row into the detail list that shows the text in the edit box, with the
 * replying label and the owner's name and avatar. If there is no local owner profile, a default
 * Profile is used. Saved IDs pick the kind of row: a reply with an empty quote detail, a plain
 * reply, or a top-level comment.
 */
package com.rennelin.ui.topictalkdetail

import com.rennelin.R
import com.rennelin.data.topictalk.topictalkdetail.CommentList
import com.rennelin.data.topictalk.topictalkdetail.Profile
import com.rennelin.data.topictalk.topictalkdetail.ReplyList
import com.rennelin.data.topictalk.topictalkdetail.ReplyQuoteReplyDetail
import com.rennelin.data.topictalk.topictalkdetail.TopicTalkDetailObject
import com.rennelin.utils.enums.TopicTalkCommentReplyType

fun TopicTalkDetailFragment.addSendingPreview() {

    val profile = Profile()

    val ownerProfile = profileViewModel.getOwnerLocalProfile()
    if(ownerProfile != null)
    {
        profile.profileUsername = ownerProfile.username
        profile.profileImageURL = ownerProfile.memAvatar
    }

    // Both the comment ID and the quote reply ID are set, so this is a reply to a quoted reply. If
    // only the comment ID is set, the next branch builds a plain reply. Otherwise the text becomes
    // a new comment.
    if(!topicTalkSaveData?.topicCommentID.isNullOrEmpty() && !topicTalkSaveData?.topicQuoteReplyID.isNullOrEmpty()){   //Mentions REPLY
        //InSertIntoModal
        val data = ReplyList(
            replyType = TopicTalkCommentReplyType.TITLE.ordinal,
            replyID = 999,
            replyLastUpdate = getString(R.string.topic_talk_detail_replying),
            replyProfile = profile,
            replyText = binding.lnTopicTalkEditTextBox.edtTalk.text.toString(),
            replyQuoteReplyDetail = ReplyQuoteReplyDetail()
        )

        val dataClass = TopicTalkDetailObject.ReplyView(data)

        // A reply goes just below the selected row: with topicTalkSelectPosition 4 it goes in at
        // 5, and the list scrolls there. The !! needs topicTalkSelectPosition to be set.
        topicTalkDetailAdapter?.setAdapterPositionList(dataClass, topicTalkSelectPosition!! + 1)

        binding.rcvTopicTalk.scrollToPosition(topicTalkSelectPosition!! + 1)

    }else if(!topicTalkSaveData?.topicCommentID.isNullOrEmpty() && topicTalkSaveData?.topicQuoteReplyID.isNullOrEmpty()){ //REPLY
        val data = ReplyList(
            replyType = TopicTalkCommentReplyType.TITLE.ordinal,
            replyID = 999,
            replyLastUpdate = getString(R.string.topic_talk_detail_replying),
            replyProfile = profile,
            replyText = binding.lnTopicTalkEditTextBox.edtTalk.text.toString()
        )

        val dataClass = TopicTalkDetailObject.ReplyView(data)

        topicTalkDetailAdapter?.setAdapterPositionList(dataClass, topicTalkSelectPosition!! + 1)

        binding.rcvTopicTalk.scrollToPosition(topicTalkSelectPosition!! + 1)

    }else{  //COMMENT

        val data = CommentList(
            commentType = TopicTalkCommentReplyType.TITLE.ordinal,
            commentID = 999,
            commentLastUpdate = getString(R.string.topic_talk_detail_replying),
            commentProfile = profile,
            commentText = binding.lnTopicTalkEditTextBox.edtTalk.text.toString()
        )

        val dataClass = TopicTalkDetailObject.CommentView(data)
        // A new comment always goes in at index 1, whatever row is selected.
        topicTalkDetailAdapter?.setAdapterPositionList(dataClass, 1)

        binding.rcvTopicTalk.scrollToPosition(1)
    }


}

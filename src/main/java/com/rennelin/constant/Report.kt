/*
 * Integer codes 1 to 5, one for each kind of reportable content.
 */
package com.rennelin.constant

object Report {

    val TOPIC = 1
    val TOPIC_COMMENT = 2
    val TALK = 3
    val TALK_COMMENT = 4
    val ARTICLE_COMMENT = 5
}

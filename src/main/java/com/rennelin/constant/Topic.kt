/*
 * Holds string codes for topic kinds and like state, plus integer menu item ids for the topic
 * detail screen.
 */
package com.rennelin.constant

object Topic {

  public val UNKNOWN = "0"
  public val TYPE_ARTICLE = "1"
  public val TYPE_STOCK = "2"
  public val TYPE_TALK = "6"
  public val TYPE_INSTANT_AGENT = "7"

  public val UNLIKE = "0"
  public val LIKE = "1"

  const val TOPIC_DETAIL_MENU_VIEW_OHTER          = 1
  const val TOPIC_DETAIL_MENU_DELETE              = 2

}

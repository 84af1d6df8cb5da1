/*
 * Holds string codes for user verification status and account type.
 */
package com.rennelin.constant

object User {

  public val NOT_VERIFY = "0"
  public val VERIFY = "1"
  public val WAITING = "2"
  public val STATUS_SUSPENSION = "4"

  public val TYPE_NORMAL = "0"
  public val TYPE_ENTERPRISE = "1"
  public val TYPE_BRAND = "2"

  /**
   * A second numbering, in which normal is "1" and enterprise "2", unlike the TYPE_ set above.
   */
  public val USER_NORMAL_TYPE = "1"
  public val USER_ENTERPRISE_TYPE = "2"

}

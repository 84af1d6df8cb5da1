/*
 * Info page URLs that the boost activity opens for English and Thai.
 */
package com.rennelin.ui.boost

const val LINK_INTELLIGENT_EN = "https://www.portal.example/promotion.php?&device_type=2&p_id=n6VPV"
const val LINK_INTELLIGENT_TH = "https://www.portal.example/promotion.php?&device_type=2&p_id=2xGZ8"

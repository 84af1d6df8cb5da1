/*
 * Key-handling status codes as digit strings, split into two separate sets: one for the list and
 * one for the announcement.
 */
package com.rennelin.constant

object KeyMinder {
    /*---------------------------------list-----------------------------------*/
    //0 = ยังไม่รับกุญแจ,1 = รับกุญแจเเล้ว,2 = คืนกุญแจ(ปกติ),3 = คืนกุญแจ(ระบบดีเลข่าช้า),4 = คืนกุญแจ(มีปัญหาเลยคืนกุญแจ),5 = ยกเลิกการรับกุญแจ


    const val AGENT_NOT_PICKUP = "0"
    const val AGENT_PICKUP = "1"
    const val AGENT_RETURN_NORMAL = "2"
    const val AGENT_RETURN_SLOW = "3"
    const val AGENT_RETURN_PROBLEM = "4"
    const val AGENT_CANCEL = "5"
    /*-------------------------------announcement----------------------------*/
    //0 = ยังไม่ฝากกุญแจ,1 = ฝากกุญแจเเล้ว,4 = ฝากคืนเจ้าของ

    const val STATUS_UNDEPOSIT_KEY = "0"
    const val STATUS_DEPOSIT_KEY = "1"
    const val STATUS_PICKUP_KEY = "2"
    const val STATUS_BOX_EXPIRE_KEY = "3"
    const val STATUS_RETURNKEY_OWNER = "4"
    const val STATUS_ERROR_KEY = "5"
}

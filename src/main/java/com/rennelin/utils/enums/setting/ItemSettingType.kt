/*
 * Declares six constants with no fields or methods, and their ordinals run from 0 to 5.
 */
package com.rennelin.utils.enums.setting

enum class ItemSettingType {
    ITEM_GREETING_MESSAGE, // 1 ข้อความทักทาย
    ITEM_QUICK_REPLY, // 2 ข้อความตอบกลับอัตโนมัติ
    ITEM_CHAT_HIDE, // 3 การเก็บแชทลับ
    ITEM_DELETE_ACCOUNT, // 4 ข้อมูลของคุณ
    ITEM_RATING, // 5 ระดับ
    ITEM_WATERMARK

}

package com.rennelin.utils.enums.stock

/**
 * Ordinals 1 to 7 line up with MyStockStatusType ONLINE through SOLD.
 */
enum class StockStatusType { // สถานะทั้งหมด
    TOPIC_STATUS_OTHER,
    TOPIC_STATUS_ONLINE, // เผยแพร่แล้ว
    TOPIC_STATUS_NEAR_EXPIRATION, // ใกล้หมดอายุ
    TOPIC_STATUS_EDIT, // รอแก้ไข
    TOPIC_STATUS_PENDING, // รอเผยแพร่
    TOPIC_STATUS_EXPIRE, // หมดอายุ
    TOPIC_STATUS_DRAFT, // ร่าง
    TOPIC_STATUS_CLOSED, // ขายแล้ว
}

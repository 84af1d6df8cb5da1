/*
 * Int filters for the transaction list: 0 selects all, 1 deposits and 2 withdrawals.
 */
package com.rennelin.constant

object Credit {
    val TRANSACTION_ALL = 0
    val TRANSACTION_DEPOSITE = 1
    val TRANSACTION_WITHDRAWAL = 2
}

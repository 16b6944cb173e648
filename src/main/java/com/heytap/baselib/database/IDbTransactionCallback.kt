package com.heytap.baselib.database

/**
 * Passed to ITapDatabase.doTransaction, which returns Unit and so reports no outcome to the
 * caller.
 */
interface IDbTransactionCallback {
    /**
     * 给定一个 db 用以操作数据库， 如果 callback 返回 true, 则事务成功，返回 false , 则事务失败，之前的数据库操作都回滚
     */
    fun onTransaction(db: ITapDatabase): Boolean
}

package com.heytap.baselib.database.param

/**
 * Row filter of ITapDatabase.query / queryContent. selection holds "?" placeholders that take
 * selectionArgs in order; orderBy and limit are SQL text ("host DESC", "10").
 */
class QueryParam(
    val selection: String? = null,
    val selectionArgs: Array<String>? = null,
    val orderBy: String? = null,
    val limit: String? = null
)

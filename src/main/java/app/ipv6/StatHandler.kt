/*
 * Holds the context and optional logger used for reporting. Report writes the event id and its
 * key-value pairs as one log line and does nothing when the logger is null.
 */
package app.ipv6

import android.content.Context
import app.common.Logger
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.nearx.taphttp.statitics.StatisticCallback
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 *
 *
 *@ClassName  StatHandler
 */
class StatHandler(
    private val context: Context, private val appCode: Int = HttpStatHelper.APP_CODE,
    private val statisticCallback: StatisticCallback?, private val logger: Logger?,
    private val executor: Executor = Executors.newSingleThreadExecutor()
) {

    /**
     * Read from the context on first access through PackageNameLazy.
     */
    private val packageName: String by lazy(PackageNameLazy(this))

    /**
     * Read on first access through VersionCodeLazy, which yields 0 if the lookup throws.
     */
    private val versionCode: Int by lazy(VersionCodeLazy(this))

    fun getContext(): Context = context

    /**
     * report event to log
     *
     * @param event event id
     * @param keyValue value of report data
     */
    fun report(event: String, vararg keyValue: Pair<String, String>) {
        logger?.log("IPv6 StatHandler", "event $event,value ${keyValue.toList()}")
    }
}

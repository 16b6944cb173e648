/*
 * Keeps the on-device cloud-config databases for one product and one set of match conditions in
 * step with the server. At startup, validateLocalModule scans the app's database files, keeps the
 * newest version of each config id, deletes older copies and records versions in the controller's
 * SharedPreferences. checkUpdate then builds a request from configList plus any new ids, and
 * doCheckUpdate sends it on the io scheduler. The response drives loadAllUpdateSource, which
 * downloads, unpacks and registers each item through callback, while loadingList (guarded by lock)
 * tracks pending ids so callConfigItemLoaded can report initialization. The product version is
 * stored under paramsMd5 and compared with the productMaxVersion sent by the server.
 */
package com.heytap.baselib.cloudctrl.database

import android.content.Context
import android.content.SharedPreferences
import app.common.Logger
import com.heytap.baselib.cloudctrl.bean.CheckUpdateConfigItem
import com.heytap.baselib.cloudctrl.bean.CheckUpdateConfigResponse
import com.heytap.baselib.cloudctrl.bean.UpdateConfigItem
import com.heytap.baselib.cloudctrl.device.MatchConditions
import com.heytap.baselib.cloudctrl.observable.Observable
import com.heytap.baselib.cloudctrl.observable.Scheduler
import com.heytap.baselib.cloudctrl.request.CheckUpdateRequest
import com.heytap.baselib.cloudctrl.stat.TaskStat
import com.heytap.env.TestEnv
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * desc       : 统一管理db数据源的类，将管理的所有和database相关的操作集中在此实现
 * 1. 本地已存在的模块；--->本地模块
 *   校验是否与[productId]-[MatchConditions]匹配
 * 2. 请求新的模块；--->请求新模块
 *   如果本地有缓存的最新模块，则使用缓存的
 * 3. 最后存的数据源，只有一个可用的
 */
internal class DataSourceManager private constructor(
    val controller: ICloudConfigCtrl,
    val productId: Long,
    val sampleRatio: Int = 0,
    val updateUrl: String = "",
    val matchConditions: MatchConditions
) {
    internal val logger: Logger = controller.logger()

    private var isInitializing = true

    /**
     * Invoked with the server's item list after a successful check-update response, and only when
     * the controller is debuggable.
     */
    private var checkUpdateResultListener: ((List<UpdateConfigItem>) -> Unit)? = null

    /**
     * 当前[productId]下所有可用的config id 列表
     */
    private val configList: MutableList<Long> = CopyOnWriteArrayList()

    /**
     * Latest product version reported by the server. It is set from the io callback, compared with
     * the stored productVersion() in callConfigItemLoaded, and persisted under paramsMd5 by
     * updateProductVersion.
     */
    private var productMaxVersion: Int = 0

    /**
     * [productId]与匹配条件的md5，作为产品版本在[SharedPreferences]中的key
     */
    private val paramsMd5 = "$productId-${matchConditions.genMD5()}"

    /**
     * 正在下载中的模块列表
     */
    private val loadingList = mutableListOf<Long>()

    /**
     * 线程锁
     */
    private val lock = ByteArray(0)

    /**
     * 当前正在检测更新的模块
     */
    private val isCheckingModuleList = CopyOnWriteArraySet<Long>()

    /**
     * Names of this product's database files that fail matchModule against paramsMd5.
     * clearOtherConditionsConfig deletes them once their config id is present in configList.
     */
    val otherConditionModule: MutableList<String> = CopyOnWriteArrayList()

    private val isDataDirExsists by lazy { }


    /**
     * Registered as the LogicDispatcher idle callback when a response carries a positive max
     * version. On run it reports initialization and unregisters itself. Because it is lazy, the
     * self-reference inside run resolves to this same instance, so removeCallback removes what was
     * registered.
     */
    private val onLogicTaskFinished: Runnable by lazy {
        object : Runnable {
            override fun run() {
                // release
                controller.onInitialized()
                LogicDispatcher.getInstance().removeCallback(onLogicTaskFinished)
                print("> initialize work has done! ", print = "CloudController($productId)")
            }
        }
    }

    /**
     * Receives the unpacked database path from loadAllUpdateSource. Only a name that passes
     * matchModule(paramsMd5) updates the stored version and is reported through
     * callConfigItemLoaded. Failures are only logged.
     */
    private val callback: Callback<String> by lazy {
        object : Callback<String> {
            override fun onFailure(t: Throwable) {
                print("on database unzip failure: $t", "Failed($productId)")
            }

            override fun onResult(result: Result<String>) {
                if (result.data.matchModule(paramsMd5)) {
                    val (key, version) = result.data.parseDBName()
                    // The version is written before callConfigItemLoaded runs, so configVersion
                    // already returns the new value and a later check skips downloading it again.
                    controller.spConfig().edit().putInt(key.toString(), version).apply()
                    callConfigItemLoaded(key, version, result.data)
                }
                print(
                    "succ load database target file is : ${result.data}",
                    print = "DataSourceManager($productId)"
                )
            }
        }
    }

    /**
     * Returns a map from config id to version for every id in configList after the scan; an id
     * that is in configList but not found on disk maps to 0. A null or empty database list returns
     * an empty map and leaves configList untouched.
     */
    internal fun validateLocalModule(context: Context): Map<Long, Int> {
        print(
            "checkout local database and do merge when duplicated ... " +
                    "processName -> ${matchConditions.processName}, params: $paramsMd5",
            print = "DataSource($productId)"
        )
        // key: configId; version: configVersion
        val configMap = mutableMapOf<Long, Int>()
        try {
            val databaseList = context.databaseList()
            if (databaseList.isNullOrEmpty()) {
                print("database is null or empty", print = "DataSource($productId)")
                return mutableMapOf()
            }
            // Only files that match this productId and the current process name are considered;
            // databases of other products are never deleted here.
            databaseList.filter {
                it.matchProduct(
                    productId,
                    processName = matchConditions.processName
                )
            }.forEach { dbFileName ->
                // 如果满足对应模块，且没缓存到列表，则缓存
                if (dbFileName.matchModule(paramsMd5)) {
                    val (key, version) = dbFileName.parseDBName()
                    // The first file seen for a config id records its version; later files with
                    // the same id are compared against it.
                    if (!configMap.containsKey(key)) {
                        configMap[key] = version
                    } else {
                        /*
                         * 同一模块存在多个版本的文件时，保留版本大的
                         */
                        if (configMap[key]!! < version) {
                            // remove older than the real target config.
                            val sourcePath = dbFileName.substring(
                                0,
                                dbFileName.length - version.toString().length
                            ) + configMap[key]
                            // sourcePath assumes the file name ends with its version digits. If
                            // dbFileName ends in 12 and 9 is recorded, the last two characters are
                            // replaced by 9, naming the older file that gets removed.
                            print("delete old data source: $sourcePath", "DataSource($productId)")
                            context.deleteDatabase(sourcePath)
                            configMap[key] = version
                        } else {
                            // Here the recorded version is the larger one, so the current file is
                            // the older copy. An equal version means the same name was seen twice,
                            // and nothing is deleted.
                            if (configMap[key]!! != version) {
                                // remove older than the real target config.
                                print(
                                    "delete old data source: $dbFileName",
                                    "DataSource($productId)"
                                )
                                context.deleteDatabase(dbFileName)
                            }
                        }
                    }
                    // The stored version is raised but never lowered: a stored 5 with a file at
                    // version 3 stays 5, while a stored 0 with a file at version 3 becomes 3.
                    if (!configList.contains(key)) {
                        configList.add(key)
                        val sp = controller.spConfig()
                        val localVersion = sp.getInt(key.toString(), 0)
                        // 更新版本信息
                        if (localVersion <= version) {
                            sp.edit().putInt(key.toString(), version).apply()
                        }
                    }
                } else {
                    otherConditionModule.add(dbFileName)
                }
            }
        } catch (e: Exception) {
            // An exception stops the scan partway; the returned map is still built from whatever
            // configList holds at that point.
            controller.onUnexpectedException(e.message ?: "", e)
        }
        print("clean old cloud config and rest is $configList", "DataSource($productId)")

        return configList.map { k -> k to (configMap[k] ?: 0) }.toMap().toMutableMap()
    }

    /**
     * Notifies the controller first, then removes the id from loadingList under lock.
     * onInitialized fires when the last pending id is gone and the stored product version is below
     * productMaxVersion. Example: stored version 3, max 5, two downloads; the first leaves one id
     * pending, and the second empties the list and triggers onInitialized because 3 < 5.
     */
    fun callConfigItemLoaded(configId: Long, version: Int, data: String) {
        // 触发回调
        controller.onConfigItemLoaded(configId, version, data)
        synchronized(lock) {
            print(
                "config list is $loadingList, and productVersion is $productMaxVersion",
                "CloudController($productId)"
            )
            if (loadingList.contains(configId)) {
                loadingList.remove(configId)
            }
            // 所有模块加载完成且[productVersion]小于最新版本时回调
            if (loadingList.isEmpty() && productVersion() < productMaxVersion) {
                controller.onInitialized()
            }
        }
    }

    /**
     * Deletes a non-matching file only when its config id already has a matching copy in
     * configList and the file still exists. Removing entries from otherConditionModule inside
     * forEach works because filter has already produced a separate list.
     */
    private fun clearOtherConditionsConfig(context: Context) {
        otherConditionModule.filter {
            configList.contains(it.parseDBName().first) && context.getDatabasePath(it).exists()
        }.forEach {
            print("delete other conditions data source: $it", "DataSource($productId)")
            context.deleteDatabase(it)
            otherConditionModule.remove(it)
        }
    }

    /**
     * Returns 0 for an id whose version has never been stored.
     */
    private fun configVersion(configId: Long) =
        controller.spConfig().getInt(configId.toString(), 0)

    /**
     * Ids already in isCheckingModuleList are dropped, and the method returns if none remain. The
     * synchronized block makes this check-and-add atomic, so two concurrent callers cannot both
     * request the same id. The ids are released when the response arrives.
     */
    private fun doCheckUpdate(
        context: Context,
        items: List<CheckUpdateConfigItem>
    ) {
        try {
            val needRequestModules = mutableListOf<CheckUpdateConfigItem>()
            synchronized(isCheckingModuleList) {
                items.forEach {
                    if (!isCheckingModuleList.contains(it.id)) {
                        needRequestModules.add(it)
                    }
                }
                if (needRequestModules.isEmpty()) {
                    // already contains
                    return
                }
                isCheckingModuleList.addAll(needRequestModules.map { it.id })
            }
            print("will $needRequestModules", print = "DataSourceManager($productId)")
            CheckUpdateRequest(
                controller.httpClient(),
                logger,
                updateUrl,
                productId,
                needRequestModules,
                matchConditions
            ).requestUpdateConfig()
                .subscribeOn(Scheduler.io())
                .subscribe { response: CheckUpdateConfigResponse ->
                    // reset lock
                    isCheckingModuleList.removeAll(needRequestModules.map { it.id })
                    val errorCode = response.error_code
                    // A 200 response with a non-empty item list is the only path that downloads
                    // anything.
                    if (errorCode != null && errorCode == 200 && !response.item_list.isNullOrEmpty()) {
                        // A missing or non-positive max version skips loading entirely and reports
                        // initialization at once.
                        response.product_max_version?.takeIf { it > 0 }?.let { version ->
                            LogicDispatcher.getInstance().setIdleCallback(onLogicTaskFinished)
                            // This is set before loading, so each callConfigItemLoaded during this
                            // round compares against the new max version.
                            productMaxVersion = version
                            // The product version is persisted only when loadAllUpdateSource
                            // returns true; otherwise the stored product version stays at its
                            // previous value.
                            if (loadAllUpdateSource(context, response.item_list)) {
                                updateProductVersion(controller.spConfig())
                            }
                            // This runs after loading, so ids added to configList by this round
                            // are already taken into account when old non-matching files are
                            // removed.
                            clearOtherConditionsConfig(context)
                        } ?: let {
                            print(
                                "unavailable checkUpdate Request, maxVersion is 0",
                                "Request($productId)"
                            )
                            controller.onInitialized()
                        }
                        if (controller.debuggable()) {
                            checkUpdateResultListener?.invoke(response.item_list)
                        }
                        isInitializing = false
                        return@subscribe
                    }
                    // Either the error code is null or not 200. Nothing is loaded, but
                    // initialization is still reported.
                    if (errorCode == null || errorCode != 200) {
                        print(
                            "request failed, errorCode is $errorCode. please check network " +
                                    ", request params or server response",
                            "Request($productId)"
                        )
                        controller.onInitialized()
                    } else {
                        // A 200 response with an empty list means nothing needs downloading. The
                        // max version is still stored whenever it is present, including 0, because
                        // there is no positive check on this path.
                        print(
                            "config update list is empty, need not to pull new configs",
                            "Request($productId)"
                        )
                        // 同步最大版本号
                        if (errorCode == 200) {
                            response.product_max_version?.let { version ->
                                productMaxVersion = version
                                updateProductVersion(controller.spConfig())
                            }
                        }
                    }
                    isInitializing = false
                }
        } catch (e: Exception) {
            // Catches exceptions thrown while building or subscribing to the request; errors
            // inside the response handler on the io scheduler do not reach this block.
            print("checkUpdateRequest failed, reason is $e", print = "Request($productId)")
            controller.onUnexpectedException(e.message ?: "", e)
        }
    }

    /**
     * Handles each item by its version: null or 0 is ignored, a positive version is downloaded
     * unless the stored version is already at least that high, and a negative version deletes the
     * local copy. Returns true only if every attempted download succeeded; skipped and negative
     * items leave the result unchanged.
     */
    private fun loadAllUpdateSource(
        context: Context,
        items: List<UpdateConfigItem>
    ): Boolean {
        var newConfigList = true
        items.forEach { item ->
            when {
                (null == item.version || item.version == 0) -> {
                    // ignore
                }
                item.version > 0 -> {
                    /**
                     * 如果本地模块版本不低于要下载的版本
                     * 则跳过下载
                     */
                    if (item.id != null && configList.contains(item.id)) {
                        // version compare
                        if (configVersion(item.id) >= item.version) {
                            print(
                                "local configItem has already cached $item",
                                "Load($productId)"
                            )
                            // Acts as continue for this item: no download, no stat, and the
                            // running result is unaffected.
                            return@forEach
                        }
                    }
                    print("start download ConfigItem: $item", "Load($productId)")
                    synchronized(lock) {
                        loadingList.add(item.id!!)
                    }
                    // The stat is recorded as a custom event in the finally block, whether the
                    // download succeeded, was invalid or threw.
                    val stat = TaskStat.newStat(
                        sampleRatio,
                        "${item.id}:${item.version}",
                        matchConditions.package_name,
                        matchConditions.toString(),
                        controller
                    )
                    var loaded = false
                    try {
                        // 下载configItem，解压并复制到database目录下
                        val downRet = NetSourceDownCloudTask(
                            context,
                            controller.httpClient(),
                            stat,
                            item,
                            if (controller.debuggable()) TestEnv.cloudConfigSignatureKey() else "3059301306072a8648ce3d020106082a8648ce3d0301070342000458cb8f2f16eb356643b9bc7b7251091dc62d40bebe6daedc0572f93faaeeaa30d0972756dae4e181a450e195e3c41aecdafdcb9bfef9739427edeb5eec8d39da"
                        ).execute()
                        // Only a valid download is unpacked. The unpacked path then goes through
                        // callback, which stores the version and removes the id from loadingList.
                        if (downRet.isDBValid) {
                            print(
                                "unzip ConfigItem and copy to database dir: $downRet",
                                "Down($productId)"
                            )
                            val unzipDatabasePath =
                                DatabaseHandleCloudTask(context, downRet, stat, paramsMd5).execute()
                            callback.onResult(Result(unzipDatabasePath))
                            // Once any earlier download has failed, newConfigList is false and
                            // every later success copies that false. Example: success, failure,
                            // success gives true, false, false.
                            loaded = newConfigList
                        } else {
                            callback.onFailure(
                                RuntimeException(
                                    "exception throw when download " +
                                            "target configItem.. $item"
                                )
                            )
                        }
                    } catch (throws: Throwable) {
                        callback.onFailure(
                            RuntimeException(
                                "exception throw when download " +
                                        "target configItem..$item, message-> $throws"
                            )
                        )
                        controller.onUnexpectedException(throws.message ?: "", throws)
                    } finally {
                        stat?.let {
                            controller.recordCustomEvent(
                                context,
                                "10010",
                                "10011",
                                it.toMap(context)
                            )
                        }
                    }
                    // The id joins configList even when the download failed, so the next request
                    // sends it with its stored version, or 0 if none was ever stored.
                    if (!configList.contains(item.id)) {
                        configList.add(item.id!!)
                    }
                    newConfigList = loaded
                }
                // version < 0 时直接删除本地的数据源
                (item.version < 0) -> {
                    // The file to delete is named by databaseName from the currently stored
                    // version; the stored version and the configList entry are then removed, so
                    // the next request treats the id as new.
                    val id = item.id!!

                    if (configList.contains(id)) {
                        val preferDbPath = databaseName(id, configVersion(id), paramsMd5)
                        context.deleteDatabase(preferDbPath)
                        controller.spConfig().edit().remove(id.toString()).apply()
                        configList.remove(id)
                        print("start delete local ConfigItem: $preferDbPath", "Clean($productId)")
                    } else {
                        print("unavailable module was found $id", "Clean($productId)")
                    }
                }
            }
        }
        return newConfigList
    }

    /**
     * The second parameter is the log tag passed to logger.d.
     */
    fun print(msg: Any, print: String = "DataSourceManager($productId)") {
        logger.d(print, "$msg")
    }

    /**
     * 请求更新configId对应的configItem
     * 本地已有的模块带上本地版本一起请求
     */
    private fun requestUpdateConfigs(context: Context, configIds: List<Long>) {
        // Builds the request list on the io scheduler: every id in configList with its stored
        // version, plus positive requested ids not yet known, at version 0. Example: configList
        // [1, 2] and request [2, 3, 0] give (1, v1), (2, v2), (3, 0).
        Observable.just<List<Long>> {
            configIds
        }.observeOn(Scheduler.io())
            .map {
                val list = configList.map { CheckUpdateConfigItem(it, configVersion(it)) }
                    .toMutableList()
                configIds.filter { it > 0L }.forEach {
                    if (!configList.contains(it)) {
                        list.add(CheckUpdateConfigItem(it, 0))
                    }
                }
                list
            }.subscribe {
                doCheckUpdate(context, it)
            }
    }

    /**
     * 更新[productId]对应的版本
     */
    private fun updateProductVersion(preferences: SharedPreferences) {
        // This is the same key productVersion() reads, so the version is kept separately for each
        // product and match-condition combination.
        val edit = preferences.edit()
        edit.putInt(paramsMd5, productMaxVersion)
        edit.apply()
        print(
            "update productVersion ${paramsMd5}-> $productMaxVersion",
            "DataSource($productId)"
        )
    }

    /**
     * 检查configId对应的模块是否需要更新
     */
    fun checkUpdate(context: Context, keyList: List<Long>): Boolean {

        print("start request update configs $keyList", "Request($productId)")
        // Returns false only for an empty list. true means a request was queued, not that it
        // succeeded.
        if (keyList.isEmpty()) {
            // ignore empty-list
            return false
        }
        requestUpdateConfigs(context, keyList)
        return true
    }


    /**
     * Returns paramsMd5 in every case. As a side effect, an id with no stored version (read with
     * default -1) and no running logic for it starts doCheckUpdate at version 0; a stored version
     * of 0 counts as present.
     */
    internal fun databaseMd5(context: Context, configId: Long): String {
        if (controller.spConfig().getInt(configId.toString(), -1) < 0 &&
            !LogicDispatcher.getInstance().existRunningLogic("$configId")
        ) {
            doCheckUpdate(context, mutableListOf(CheckUpdateConfigItem(configId, 0)))
            return paramsMd5
        }
        return paramsMd5
    }

    /**
     * Clears only the in-memory id lists. Stored preferences, database files and
     * otherConditionModule are left as they are.
     */
    internal fun destroy() {
        configList.clear()
        loadingList.clear()
        isCheckingModuleList.clear()
    }

    /**
     * Returns 0 until a product version has been stored under paramsMd5.
     */
    fun productVersion() = controller.spConfig().getInt(paramsMd5, 0)

    companion object {
        // The only way to build an instance, since the constructor is private; configUpdateUrl
        // becomes updateUrl.
        internal fun create(
            controller: ICloudConfigCtrl,
            productId: Long,
            sampleRatio: Int = 0,
            configUpdateUrl: String,
            matchConditions: MatchConditions
        ) = DataSourceManager(controller, productId, sampleRatio, configUpdateUrl, matchConditions)
    }
}

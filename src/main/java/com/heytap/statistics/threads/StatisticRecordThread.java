/*
 * Stores statistic beans in the database on one background thread and starts uploads once enough
 * data has built up. addTask must run off the main thread. It refreshes cloud settings and runs
 * the OID checks when the strategy reports Europe and isAboveAndroidQ is false. It then asks the
 * strategy whether the bean is needed, and either enqueues it with no delay or records it as
 * unneeded. processItem writes each bean through saveBean by data type, then starts an upload by
 * count or by elapsed time. The thread stops after three idle minutes, and release clears the
 * shared instance.
 */
package com.heytap.statistics.threads;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.statistics.NearMeStatistics;
import com.heytap.statistics.config.GlobalConfig;
import com.heytap.statistics.data.AppLogBean;
import com.heytap.statistics.data.AppStartBean;
import com.heytap.statistics.data.BaseEventBean;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.data.DownloadActionBean;
import com.heytap.statistics.data.PageVisitBean;
import com.heytap.statistics.data.SpecialAppStartBean;
import com.heytap.statistics.data.StatisticBean;
import com.heytap.statistics.data.UserActionBean;
import com.heytap.statistics.device.Md5Util;
import com.heytap.statistics.helper2.NetExecuteHelper;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.strategy.OidModel;
import com.heytap.statistics.strategy.UploadManager;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.SettingUtil;
import com.heytap.statistics.util.StatisticsUtil;
import com.heytap.statistics.util.SystemInfoUtil;

@SuppressLint("StaticFieldLeak")
public class StatisticRecordThread extends BaseQueueThread<Object> {

    public Context context;
    public static final Object instanceLock = new Object();
    public static volatile StatisticRecordThread instance;

    public StatisticRecordThread(Context context) {
        super("RecordThread");
        this.context = context;
    }

    @Override
    public long getDelay() {
        // 180000 ms of empty queue before the thread stops itself.
        return 3 * 60 * 1000;
    }

    public static StatisticRecordThread getInstance(Context context) {
        synchronized (instanceLock) {
            // A stopped instance is replaced, because enqueue on it would throw
            // IllegalThreadStateException.
            if (instance == null || instance.isStopped()) {
                Context appContext = context.getApplicationContext();
                instance = new StatisticRecordThread(appContext);
                instance.start();
            }
            return instance;
        }
    }

    @Override
    public void processItem(Object o) {
        StatisticBean bean = (StatisticBean) o;
        if (bean != null) {
            try {
                // If saving throws, for example a ClassCastException from saveBean, the counter is
                // not incremented and no upload is started.
                saveBean(context, bean);
                int type = bean.getDataType();
                // Types 17 and 11 start an immediate common upload, in addition to the count and
                // time checks below.
                if (type == 17 || type == 11) {
                    LogUtil.d("RecordThread", "upload realTime data, startUploadCommonNow");
                    NearMeStatistics.startUploadCommonNow(context);
                }
                // Counts saved beans in the shared atomic counter. At 30 or more, startUpload runs
                // for every bean; below 30 the time check decides.
                int counts = UploadManager.uploadCount.addAndGet(1);
                LogUtil.d("UploadManager", "RecordThread--count:%s", counts);
                if (counts >= 30) {
                    LogUtil.d("RecordThread", "reach counts = 30, startUpload");
                    NearMeStatistics.startUpload(context);
                } else {
                    long period = StrategyManager.getInstance(context).getUploadPeriod();
                    long currentTime = System.currentTimeMillis();
                    long uploadTime = PreferenceHandler.getLastUploadTime(context);
                    // period is in minutes. With a period of 5, the check passes once 300000 ms
                    // have passed since the stored last upload time. That time is refreshed first,
                    // so the following beans wait a full period again.
                    if ((currentTime - uploadTime >= (long) period * 60 * 1000)) {
                        LogUtil.d("RecordThread", "reach 5 minutes, startUpload");
                        PreferenceHandler.refreshLastUploadTime(context);
                        NearMeStatistics.startUpload(context);
                    }
                }
            } catch (Exception e) {
                LogUtil.e("RecordThread", e);
            }
        }
    }


    @Override
    public void release() {
        // Clearing instance, if it is still this thread, makes the next getInstance build and
        // start a new thread.
        synchronized (instanceLock) {
            // release runs from stopThread on this thread after the looper has quit, so
            // processItem no longer uses the nulled context.
            context = null;
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * Maps the data type to one insert call and casts the bean to the class that type expects. A
     * mismatched class throws ClassCastException, which processItem catches and logs. Unknown
     * types are not stored.
     */
    public final void saveBean(Context context, StatisticBean bean) {
        int type = bean.getDataType();
        switch (type) {
            case 1: {
                StatisticsDBHandler.insertAppStart(context, (AppStartBean) bean);
                break;
            }
            case 2: {
                UserActionBean userActionBean = (UserActionBean) bean;
                StatisticsDBHandler.insertUserAction(context, userActionBean.getActionCode(),
                        userActionBean.getActionDate(), userActionBean.getActionAmount());
                break;
            }
            case 3: {
                StatisticsDBHandler.insertPageVisit(context, (PageVisitBean) bean);
                break;
            }
            case 4: {
                StatisticsDBHandler.insertAppLog(context, (AppLogBean) bean);
                break;
            }
            case 7: {
                StatisticsDBHandler.insertSpecialAppStart(context, (SpecialAppStartBean) bean);
                break;
            }
            case 8: {
                StatisticsDBHandler.insertDownloadAction(context, (DownloadActionBean) bean);
                break;
            }
            case 9: {
                StatisticsDBHandler.insertBaseEvent(context, (BaseEventBean) bean, false);
                break;
            }
            case 10: {
                StatisticsDBHandler.insertCommonInfo(context, (CommonBean) bean, false);
                break;
            }
            // Type 11 uses the same insert as 10, and 17 the same as 9, with true as the last
            // argument.
            case 11: {
                StatisticsDBHandler.insertCommonInfo(context, (CommonBean) bean, true);
                break;
            }
            case 17: {
                StatisticsDBHandler.insertBaseEvent(context, (BaseEventBean) bean, true);
                break;
            }
            default:
                break;
        }
    }

    public static void addTask(final Context context, final StatisticBean statisticBean) {
        // Callers must use a worker thread; on the main thread this throws before anything is
        // recorded.
        if (StatisticsUtil.isMainThread()) {
            throw new IllegalThreadStateException("You should not call add task on Main thread");
        }
        // 云控配置
        if (GlobalConfig.isEnabled) {
            SettingUtil.updateConfig(context);
        }

        StrategyManager strategyManager = StrategyManager.getInstance(context);
        // Oid机制(欧盟地区)
        if (strategyManager.isEurope()) {
            // android Q OAID替代Oid生命周期
            if (StatisticsUtil.isAboveAndroidQ()) {
                LogUtil.d("RecordThread", "androidQ not need oid, have openid already");
            } else {
                OidModel oidModel = StrategyManager.getInstance(context).getOidModel();
                if (oidModel != null) {
                    // On API 23 and above without READ_PHONE_STATE granted, the OID check is
                    // skipped, but the bean is still handled below.
                    if (Build.VERSION.SDK_INT >= 23
                            && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                        LogUtil.d("RecordThread", "registerOid: no permission to read phone state!");
                    } else if (!oidModel.hasOid()) {
                        LogUtil.d("RecordThread", "checkOidIfNeeded: register new oid, reason = 0");
                        registerOid(context, 0);
                    } else if (oidModel.isCheckExpired(true)) {
                        // 校验设备信息和oid的本地摘要
                        String imei = SystemInfoUtil.getImei(oidModel.context);
                        String model = SystemInfoUtil.getModel();
                        String board = SystemInfoUtil.getBoard();
                        // reason starts as 1 on a device digest mismatch or 100 on a match, and an
                        // OID digest mismatch overrides it with 2. For example, both digests
                        // differing gives 2, while both matching gives 100, which skips
                        // registration.
                        int reason;
                        if (!TextUtils.equals(PreferenceHandler.getString(oidModel.context, "digest_key_1", ""),
                                Md5Util.md5Hex(imei + model + board + "YOUR_DIGEST_SALT_1"))) {
                            reason = 1;
                        } else {
                            reason = 100;
                        }
                        if (!TextUtils.equals(PreferenceHandler.getString(oidModel.context, "digest_key_2", ""),
                                Md5Util.md5Hex(oidModel.oid + "YOUR_DIGEST_SALT_2"))) {
                            reason = 2;
                        }
                        LogUtil.d("OidModel", "verifyOid: result = %s", reason);
                        if (reason != 100) {
                            LogUtil.d("RecordThread", "checkOidIfNeeded: register new oid, reason = %s", reason);
                            registerOid(context, reason);
                        } else if (oidModel.isCheckExpired(false)) {
                            LogUtil.d("RecordThread", "checkOidIfNeeded: check oid if oid valid from server");
                            // 重新获取模型
                            OidModel oidModelNew = StrategyManager.getInstance(context).getOidModel();
                            if (NetExecuteHelper.updateOidConfig(context, 16, -1)
                                    && oidModelNew != null && !oidModelNew.oidValid) {
                                registerOid(context, 3);
                            }
                        } else {
                            LogUtil.d("RecordThread", "checkOidIfNeeded: not expired(remote)");
                            LogUtil.d("RecordThread", "checkOidIfNeeded: ok");
                        }
                    } else {
                        LogUtil.d("RecordThread", "checkOidIfNeeded: not expired(local)");
                    }
                }
            }
        }
        // Policy 1 enqueues the bean; -1 only records unneeded common info for types 10 and 11;
        // any other value drops the bean.
        final int policy = strategyManager.isDataNeeded(statisticBean.getAppId(),
                statisticBean.getDataType(), statisticBean.getLogTag(), statisticBean.getEventID());
        if (policy == 1) {
            try {
                getInstance(context).enqueue(statisticBean, 0);
            } catch (Exception e) {
                // Retried once, since the instance may stop between getInstance and enqueue; the
                // second getInstance starts a new thread.
                getInstance(context).enqueue(statisticBean, 0);
            }
        } else if (policy == -1) {
            int type = statisticBean.getDataType();
            if (type == 10 || type == 11) {
                StatisticsDBHandler.recordUnneededCommonInfo(context, (CommonBean) statisticBean);
            }
        }
    }

    /**
     * Registers only when the register interval has expired and both GlobalConfig.isDebug and
     * isEnabled are true, then saves the current time under last_reg_time_key; otherwise the call
     * does nothing.
     */
    public static void registerOid(Context context, int reason) {
        OidModel oidModel = StrategyManager.getInstance(context).getOidModel();
        if (oidModel != null && oidModel.isRegisterExpired()
                && GlobalConfig.isDebug && GlobalConfig.isEnabled) {
            NetExecuteHelper.updateOidConfig(context, 15, reason);
            long now = System.currentTimeMillis();
            PreferenceHandler.setLong(oidModel.context, "last_reg_time_key", now);
        }
    }
}

/*
 * Turns upload requests, each an Integer type code, into UploadModel calls on one background
 * thread. submitUpload checks the net-block strategy and enqueues the code on the shared instance;
 * getInstance creates that instance, or replaces it when it has stopped. processItem checks
 * connectivity and then maps each code to one upload method. After the queue has been empty for
 * two minutes the thread stops, and release clears the shared instance so the next request starts
 * a new thread.
 */
package com.heytap.statistics.threads;

import android.annotation.SuppressLint;
import android.content.Context;

import com.heytap.statistics.helper3.BalanceCountHelper;
import com.heytap.statistics.helper2.NetExecuteHelper;
import com.heytap.statistics.strategy.UploadModel;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.LogUtil;

@SuppressLint("StaticFieldLeak")
public class HttpUploadThread extends BaseQueueThread<Object> {

    public Context context;
    public static final Object lock = new Object();
    public UploadModel<HttpUploadThread> uploader;
    /**
     * Written only while holding lock, in getInstance and release.
     */
    public static volatile HttpUploadThread instance;

    public HttpUploadThread(Context context) {
        super("HttpThread");
        this.context = context;
        uploader = new UploadModel<>(this);
    }

    @Override
    public void release() {
        synchronized (lock) {
            context = null;
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Override
    public long getDelay() {
        // 120000 ms of empty queue before message 100 stops the thread.
        return 2 * 60 * 1000;
    }

    public static HttpUploadThread getInstance(Context context) {
        synchronized (lock) {
            // A stopped instance cannot take items, since enqueue throws once isStopped is true.
            // It is replaced by a newly started thread built on the application context.
            if (instance == null || instance.isStopped()) {
                Context appContext = context.getApplicationContext();
                instance = new HttpUploadThread(appContext);
                instance.start();
            }
            return instance;
        }
    }

    public static void submitUpload(Context context, Integer type, long delay) {
        //如果网络屏蔽，这里不启动上传
        if (!StrategyManager.getInstance(context).isEnableUploadIfNetBlock()) {
            LogUtil.d("UploadThread", "The net is blocking, disable upload now, try a moment");
            return;
        }
        try {
            // A code equal to one still queued is dropped. Repeated requests for the same type
            // before the drain therefore collapse into one upload.
            getInstance(context).enqueue(type, delay);
        } catch (Exception e) {
            // The retry covers the instance stopping between getInstance and enqueue: the second
            // getInstance sees isStopped and starts a new thread.
            getInstance(context).enqueue(type, delay);
        }
    }

    @Override
    public void processItem(Object o) {
        Integer type = (Integer) o;
        if (type != null) {
            LogUtil.d("UploadThread", "uploadData type: %s", type);
            // Without a network the code is dropped, not requeued; a later submitUpload has to
            // enqueue it again.
            if (!NetExecuteHelper.isNetworkAvailable(context)) {
                LogUtil.d("UploadThread", "uploadData net not connected");
                return;
            }
            try {
                switch (type) {
                    case 1000: {
                        BalanceCountHelper helper = BalanceCountHelper.getInstance(context);
                        if (helper.hasBalanceCount(context)) {
                            boolean result = uploader.uploadBalanceCount(context);
                            LogUtil.d("UploadThread", "上报对账数据: %s", result);
                        }
                        break;
                    }
                    case 17:
                        // Codes 17 and 11 call the same methods as 9 and 10, only with true as the
                        // second argument.
                        uploader.uploadBaseEvent(context, true);
                        break;
                    case 11:
                        uploader.uploadCommonInfo(context, true);
                        break;
                    case 1: {
                        uploader.uploadAppStart(context);
                        break;
                    }
                    case 2: {
                        uploader.uploadUserAction(context);
                        break;
                    }
                    case 3: {
                        uploader.uploadPageVisit(context);
                        break;
                    }
                    case 7: {
                        uploader.uploadSpecialAppStart(context);
                        break;
                    }
                    case 10: {
                        uploader.uploadCommonInfo(context, false);
                        break;
                    }
                    case 8: {
                        uploader.uploadDownloadAction(context);
                        break;
                    }
                    case 9: {
                        uploader.uploadBaseEvent(context, false);
                        break;
                    }
                    case 4: {
                        uploader.uploadAppLog(context);
                        break;
                    }
                    case 5: {
                        uploader.uploadException(context);
                        break;
                    }
                    // Unknown codes are consumed without any upload.
                    default:
                        break;
                }
            } catch (Exception e) {
                // Upload failures are logged and swallowed, so the drain loop moves on to the next
                // code.
                LogUtil.e("UploadThread", e);
            }
        }
    }
}

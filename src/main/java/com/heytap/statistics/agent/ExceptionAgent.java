/*
 * Writes an exception bean to the statistics database only when the strategy manager returns 1 for
 * this app's code and the bean's data type; any other result drops it.
 */
package com.heytap.statistics.agent;

import android.content.Context;

import com.heytap.statistics.dao.StatKeep;
import com.heytap.statistics.data.ExceptionBean;
import com.heytap.statistics.storage.StatisticsDBHandler;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.ApkInfoUtil;

@StatKeep
public class ExceptionAgent {
    public static void recordException(Context context, ExceptionBean exceptionBean) {
        if (StrategyManager.getInstance(context).isDataNeeded(ApkInfoUtil.getAppCode(context), exceptionBean.getDataType(), null, null) == 1) {
            StatisticsDBHandler.insertException(context, exceptionBean);
        }
    }
}

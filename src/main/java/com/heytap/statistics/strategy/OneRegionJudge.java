/*
 * Sets the three region flags from system properties: europe from a boolean build property,
 * wxVersion from the OEM region string, and inVersion from OemParamSupport.
 */
package com.heytap.statistics.strategy;

import android.content.Context;
import android.util.Log;

import com.heytap.statistics.device.OemParamSupport;
import com.heytap.statistics.helper2.NetExecuteHelper;
import com.heytap.statistics.reflect.ReflectionCache;
import com.heytap.statistics.util.LogUtil;

import java.lang.reflect.Method;

public class OneRegionJudge extends RegionJudgeBase
{
    public OneRegionJudge(final Context context) {
        boolean europe;
        try {
            // SystemProperties is reached by reflection, and any failure during lookup or invoke
            // leaves europe false.
            final Class<?> forName = ReflectionCache.build().forName("android.os.SystemProperties");
            final Method method = ReflectionCache.build().getMethod(forName, "getBoolean", String.class, Boolean.TYPE);
            europe = (Boolean)method.invoke(null, "ro.build.eu", false);
        }
        catch (Exception e) {
            LogUtil.e("SystemPropertiesReflect", e);
            europe = false;
        }
        this.europe = europe;
        // Only "OverSeas", ignoring case, sets wxVersion; "CN" is the fallback passed for an unset
        // property. inVersion is checked only when wxVersion is true and otherwise stays false.
        this.wxVersion = "OverSeas".equalsIgnoreCase(NetExecuteHelper.getSystemProperty("persist.sys.oem.region", "CN"));
        if (this.wxVersion) {
            this.inVersion = OemParamSupport.isParamSupported(context);
        }
        Log.i("OneRegionJudge", String.format("init mIsEurope = %s, mIsWxVersion = %s, mIsInVersion = %s", this.europe, this.wxVersion, this.inVersion));
    }
}

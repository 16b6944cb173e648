/*
 * Asks the device's param service, through reflection on hidden system classes, for integer
 * parameter 24 and reports true only when it is 3. Android below 6.0 returns false straight away,
 * and any failure in the reflective chain also returns false.
 */
package com.heytap.statistics.device;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;

import com.heytap.statistics.reflect.ReflectionCache;

public class OemParamSupport {

    public static final String paramServiceClassName = StatConstants.paramServiceClassName;

    public static boolean isParamSupported(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)  //低于 Android 6.0 不支持
            return false;
        // Any step that throws is caught below and gives false: a missing class or method, a
        // failed invoke, or a bad result cast.
        try {
            //获取系统服务类
            Class mSystemServiceManagerCls = ReflectionCache.build().forName("android.os.ServiceManager");

            //获取系统服务
            Object mSystemServiceManagerObject = context.getSystemService(mSystemServiceManagerCls);

            //反射调用系统服务方法
            Object mIParamServiceObject = ReflectionCache.build().getMethod(mSystemServiceManagerCls, "getService", String.class).invoke(mSystemServiceManagerObject, "ParamService");

            Class mParamServiceCls = ReflectionCache.build().forName(paramServiceClassName);

            // On API 28 and below, the Stub class with this fixed name replaces the one named in
            // StatConstants.
            if (Build.VERSION.SDK_INT <= 28) {
                mParamServiceCls = ReflectionCache.build().forName("com.oem.os.IParamService$Stub");
            }

            //  反射调用Stub获取 IParamService，此处代码适配安卓P
            Object mParamService = ReflectionCache.build().getMethod(mParamServiceCls, "asInterface", IBinder.class).invoke(null, mIParamServiceObject);

            //反射调用接口getParamIntSYNC方法
            Object mParam24Value = ReflectionCache.build().getMethod(mParamService.getClass(), "getParamIntSYNC", int.class).invoke(mParamService, 24);
            // The reflective result is unboxed as an int. A null or non-Integer result throws here
            // and ends in the catch.
            int intPos = (int) mParam24Value;
            if (intPos == 3) {
                return true;
            }

        } catch (Exception e) {
            // The exception is only printed, and the caller sees the same false as a value other
            // than 3.
            e.printStackTrace();
            return false;
        }
        return false;
    }

}

/*
 * Runs runtime permission requests through PermissionActivity. request first checks the current
 * grants; when something is missing, it parks the listener in the static pendingListeners map
 * under a timestamp key. It then starts the activity with the permissions and that key as extras.
 * takeListener removes the entry as it returns it, so a parked listener can be taken only once.
 * hasPermissions and allGranted both treat empty input as not granted.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import app.log.LogHelper;

import com.heytap.ugcvideo.libpublic.permission.PermissionActivity;

/**
 * 描述：权限申请管理类
 */
public class PermissionManager {
    public static final String TAG = "b";
    //保存申请的权限回调接口集合
    public static ArrayMap<String, PermissionListener> pendingListeners = new ArrayMap<>();

    /**
     * 申请权限方法
     *
     * @param activity   申请权限的中介， 用于跳转到PermissionActivity申请权限
     * @param listener   申请权限的回调
     * @param permission 需要申请的所有权限数组
     */
    public static void request(Activity activity, PermissionListener listener, String... permission) {

        // A null listener makes the call a no-op: nothing is checked or started.
        if (listener == null) {
            LogHelper.logDebug(TAG, "listener is null");
            return;
        }

        // 已全部授权则直接回调
        if (hasPermissions(activity, permission)) {
            // When everything is already granted, the answer comes synchronously and no activity
            // is started; onDenied is the success slot, as in PermissionActivity.reportGranted.
            listener.onDenied(permission);
            return;
        }

                //6.0开始才有动态权限，所以需要检查当前手机版本是不是6.0以上
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onDenied(permission);
            return;
        }

        //以时间戳作为回调的key
        String cacheKey = String.valueOf(System.currentTimeMillis());

        //添加到回调集合对象数组里面
        pendingListeners.put(cacheKey, listener);

        //申请权限
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra("permission", permission);
        intent.putExtra("key", cacheKey);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);

        //去除跳转的动画
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 权限检查
     *
     * @param context         context
     * @param requestPermission permissions strings array
     * @return isGranted
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String... requestPermission) {
        if (requestPermission.length == 0) {
            return false;
        }

        for (String permission : requestPermission) {
            if (PermissionChecker.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    //权限申请检查
    public static boolean allGranted(@NonNull int... grantResult) {
        if (grantResult.length == 0) {
            return false;
        }

        for (int result : grantResult) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * 打开App设置界面
     *
     * @param context context
     */
    public static void openAppSettings(@NonNull Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * 通过key获取PermissionListener列表
     *
     * @param key PermissionListener保存的缓存时间戳
     * @return PermissionListener
     */
    public static PermissionListener takeListener(String key) {
        // Returns null for an unknown key or for one already taken.
        return pendingListeners.remove(key);
    }

}

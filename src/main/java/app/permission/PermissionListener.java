package app.permission;

import androidx.annotation.NonNull;

/**
 * 权限请求回调接口列表
 */
public interface PermissionListener {
    /**
     * 权限回调成功的方法
     */
    void onGranted(@NonNull String[] permissionGranted);

    /**
     * 权限回调失败的方法，denied：禁止
     */
    void onDenied(@NonNull String[] permissionDenied);
}

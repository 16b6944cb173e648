/*
 * Helpers for list screens. handleLoadResult chooses between an EmptyView state and a toast from a
 * result code and the current list size. The other methods format counts and open the system
 * settings screen.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.base.StartStopListener;
import app.network.NetworkType;

import com.heytap.ugcvideo.libpublic.R;
import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;
import com.heytap.ugcvideo.libpublic.view.EmptyView;

public class LoadStateHelper {
    public LoadStateHelper() {
    }

    public static void handleLoadResult(Context context, String uid, int code, int listSize, EmptyView emptyView, StartStopListener loadListener) {
        // An empty list gets a full EmptyView state, while a list that already holds items keeps
        // it and only gets a toast. Codes other than 0 and -1 to -6 do nothing.
        switch (code) {

            case 0:
                if (listSize == 0) {
                    emptyView.showEmpty(uid, true);
                }
                break;
            case -2:
            case -3:
            case -4:
            case -5:
                // With no known network type, the error view's retry calls the listener's onStop
                // through RetryClickListener. Otherwise retry calls onStart through
                // RefreshClickListener.
                if (NetworkStatusManager.getNetworkType(context) == NetworkType.NETWORK_UNKNOWN) {
                    if (listSize == 0) {
                        emptyView.showNetworkError(true, null, new RetryClickListener(loadListener));
                    } else {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.network_pass));
                    }
                } else {
                    if (listSize == 0) {
                        emptyView.showNetworkErrorRetry(true, new RefreshClickListener(loadListener));
                    } else {
                        ToastUtils.showToast(context, context.getResources().getString(R.string.network_error_retry));
                    }
                }
                break;
            case -1:
            case -6:
                if (listSize == 0) {
                    emptyView.showLoadFailed(true);
                } else {
                    ToastUtils.showToast(context, context.getResources().getString(R.string.comment_footer_failed));

                }
            default:
                return;

        }
    }

    /**
     * Counts above 9999 go through the format_count string with count / 10000 as a float, e.g.
     * 12345 passes 1.2345. Smaller counts show as plain digits.
     */
    public static String formatCount(Context context, long count) {
        return count > 9999 ? context.getString(R.string.format_count, count * 1.0F / 10000) : (count == 0 ? "0" : String.valueOf(count));
    }

    public static void openSystemSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

}

/*
 * Limits the disk adapter to entries whose tag contains the marker FileLogger adds; null or empty
 * tags are rejected.
 */
package app.log;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.FormatStrategy;

/**
 * 本地日志过滤器
 */
public final class LocalLogFilter extends DiskLogAdapter {
    public LocalLogFilter(FormatStrategy printer) {
        super(printer);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return !TextUtils.isEmpty(tag) && tag.contains("_LOCAL_LOG_");
    }
}

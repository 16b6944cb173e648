package app.log;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import b.k.a.d_2;
import b.k.a.f_2;

/**
 * 本地日志过滤器
 */
public final class LocalLogFilter extends d_2 {
    public LocalLogFilter(f_2 printer) {
        super(printer);
    }

    /**
     * Accepts only tags containing the marker that the FileLogger logLocal methods prepend; null
     * or empty tags are rejected.
     */
    @Override
    public boolean a(int priority, @Nullable String tag) {
        return !TextUtils.isEmpty(tag) && tag.contains("_LOCAL_LOG_");
    }
}

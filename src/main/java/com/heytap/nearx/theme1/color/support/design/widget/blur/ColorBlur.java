/*
 * Delegates to a ColorRenderScriptColorBlur that is created only when the platform version code is
 * at least 11, the SDK is Android O or newer and night mode is off; otherwise destroy does nothing
 * and execute returns null.
 */
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.heytap.nearx.theme1.com.color.support.util.HeytapVersionUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;

public class ColorBlur implements ColorBlurEngine {

    public ColorBlurEngine mColorBlurEngine;

    public ColorBlur(Context context, ColorBlurConfig config) {
        // These conditions are checked once, at construction, so a later switch into or out of
        // night mode does not add or drop the engine.
        if (HeytapVersionUtil.getHeytapVersionCode() >= 11 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean isNightModeOn = NearDarkModeUtil.isNightMode(context);
            if (!isNightModeOn) {
                mColorBlurEngine = new ColorRenderScriptColorBlur(context, config);
            }
        }
    }

    @Override
    public void destroy() {
        if (mColorBlurEngine != null) {
            mColorBlurEngine.destroy();
        }
    }

    @Override
    public Bitmap execute(Bitmap srcBmp, boolean isSync, int algorithm) {
        if (mColorBlurEngine != null) {
            return mColorBlurEngine.execute(srcBmp, isSync, algorithm);
        }
        return null;
    }
}

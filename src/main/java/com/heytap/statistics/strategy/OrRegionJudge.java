/*
 * Sets the region flags from PackageManager system features and the region reported by
 * SystemInfoUtil.
 */
package com.heytap.statistics.strategy;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.heytap.statistics.device.StatConstants;
import com.heytap.statistics.util.SystemInfoUtil;

public class OrRegionJudge extends RegionJudgeBase
{
    public OrRegionJudge(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        this.europe = packageManager.hasSystemFeature(StatConstants.EUROPE_FEATURE);
        // Either the feature or any region other than exactly "CN" sets wxVersion. inVersion is
        // then true only for "IN", ignoring case.
        this.wxVersion = (packageManager.hasSystemFeature(StatConstants.WX_VERSION_FEATURE) || !"CN".equals(SystemInfoUtil.getRegion(context)));
        if (this.wxVersion) {
            this.inVersion = "IN".equalsIgnoreCase(SystemInfoUtil.getRegion(context));
        }
        Log.i("ORRegionJudge", String.format("init mIsEurope = %s, mIsWxVersion = %s, mIsInVersion = %s", this.europe, this.wxVersion, this.inVersion));
    }
}

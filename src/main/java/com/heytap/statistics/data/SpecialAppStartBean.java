package com.heytap.statistics.data;

/**
 * An app start reported for another app (appId), sent one per request.
 */
public class SpecialAppStartBean extends AppStartBean {
    public SpecialAppStartBean(int appId, String ssoid, String time) {
        super(ssoid, time);
        this.appId = appId;
    }

    @Override
    public int getDataType() {
        return DataConstants.TYPE_SPECIAL_APP_START;
    }
}

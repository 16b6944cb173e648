/*
 * An app start record of data type 1 that keeps the ssoid and start time as given; regId is null
 * until setRegId is called.
 */
package com.heytap.statistics.data;

public class AppStartBean extends StatisticBean {
    public String ssoid;
    public String regId;
    public String time;

    public AppStartBean(String ssoid, String time) {
        this.ssoid = ssoid;
        this.time = time;
    }

    @Override
    public int getDataType() {
        return DataConstants.TYPE_APP_START;
    }

    public String getSsoid() {
        return ssoid;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getTime() {
        return time;
    }
}

/*
 * A download-step record of data type 8. It has public fields and getters but no setters and no
 * constructor, so code that fills it assigns the fields directly, and any field it leaves alone
 * stays zero or null.
 */
package com.heytap.statistics.data;

/**
 * A download step of the download channel; the fields are the columns of table_download_action_app.
 */
public class DownloadActionBean extends StatisticBean {
    public String network;
    public int appVersion;
    public int eventId;
    /**
     * A long, like fileSize, downTime, downSize and duration; the remaining numeric fields are
     * ints.
     */
    public long eventTime;
    public String downSeqId;
    public int downStatus;
    public int preDownStatus;
    public int downType;
    public int vipOpen;
    public String sourceName;
    public int sourceVersion;
    public String fileUrl;
    public long fileSize;
    public String fileName;
    public String fileType;
    public long downTime;
    public long downSize;
    public long duration;
    public int reason;
    public int isStart;

    @Override
    public int getDataType() {
        return DataConstants.TYPE_DOWNLOAD_ACTION;
    }

    public String getNetwork() {
        return network;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public int getEventId() {
        return eventId;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getDownSeqId() {
        return downSeqId;
    }

    public int getDownStatus() {
        return downStatus;
    }

    public int getPreDownStatus() {
        return preDownStatus;
    }

    public int getDownType() {
        return downType;
    }

    public int getVipOpen() {
        return vipOpen;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getSourceVersion() {
        return sourceVersion;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public long getDownTime() {
        return downTime;
    }

    public long getDownSize() {
        return downSize;
    }

    public long getDuration() {
        return duration;
    }

    public int getReason() {
        return reason;
    }

    public int getIsStart() {
        return isStart;
    }
}

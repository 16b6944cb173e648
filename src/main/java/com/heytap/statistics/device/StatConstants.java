package com.heytap.statistics.device;

import com.heytap.statistics.helper2.NetExecuteHelper;

public class StatConstants {

    public static final String keyA = NetExecuteHelper.decodeBase64("");
    public static final String keyB = NetExecuteHelper.decodeBase64("");

    public static final String keyC = NetExecuteHelper.decodeBase64("");

    static {
        // 解码结果未被使用
        NetExecuteHelper.decodeBase64("");
    }

    public static final String keyD = NetExecuteHelper.decodeBase64("");
    public static final String keyE = NetExecuteHelper.decodeBase64("");

    static {
        // 解码结果未被使用
        NetExecuteHelper.decodeBase64("");
    }

    public static final String keyF = NetExecuteHelper.decodeBase64("");
    public static final String keyG = NetExecuteHelper.decodeBase64("");
    public static final String keyH = NetExecuteHelper.decodeBase64("");
    public static final String keyI = NetExecuteHelper.decodeBase64("");
    public static final String paramServiceClassName = NetExecuteHelper.decodeBase64("");
    // System features that mark the Europe and overseas builds (OrRegionJudge). Which of the hidden
    // keys above they are is not known: these system properties give them, empty (no feature) by default
    public static final String EUROPE_FEATURE = System.getProperty("statistics.feature.europe", "");
    public static final String WX_VERSION_FEATURE = System.getProperty("statistics.feature.overseas", "");

}

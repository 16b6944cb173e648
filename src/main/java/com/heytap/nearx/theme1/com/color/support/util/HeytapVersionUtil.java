package com.heytap.nearx.theme1.com.color.support.util;

public class HeytapVersionUtil {

    /**
     * The version code of the vendor ROM the app runs on, or 0 on any other system. The kit knows
     * no vendor ROM here (the tree hides the vendor's names and none is decoded), so every system
     * counts as "other" and the features gated on a ROM version stay off.
     */
    public static int getHeytapVersionCode() {
        return 0;
    }
}

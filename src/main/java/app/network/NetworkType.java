/*
 * Network transport with a display label; toString returns the label, e.g. NETWORK_WIFI prints
 * "Wifi" and NETWORK_VPN prints "VPN".
 */
package app.network;

import androidx.annotation.NonNull;

/**
 * 网络类型
 */
public enum NetworkType {
    NETWORK_CELLULAR("Cellular"),
    NETWORK_WIFI("Wifi"),
    NETWORK_BLUETOOTH("Bluetooth"),
    NETWORK_ETHERNET("Ethernet"),
    NETWORK_VPN("VPN"),
    NETWORK_UNKNOWN("Unknown");

    public String label;

    NetworkType(String label) {
        this.label = label;
    }

    @NonNull
    @Override
    public String toString() {
        return label;
    }
}

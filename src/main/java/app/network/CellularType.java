/*
 * Cellular generation with a display label; toString returns the label, e.g. CELLULAR_4G prints
 * "4G" instead of its constant name.
 */
package app.network;

import androidx.annotation.NonNull;

public enum  CellularType {
    CELLULAR_2G("2G"),
    CELLULAR_3G("3G"),
    CELLULAR_4G("4G"),
    CELLULAR_UNKNOWN("Unknown");

    public String label;

    CellularType(String label) {
        this.label = label;
    }

    @NonNull
    @Override
    public String toString() {
        return label;
    }
}

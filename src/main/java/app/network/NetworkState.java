/*
 * Holds whether the device is connected, together with its network type and cellular generation;
 * the constructor takes connected first, then type, then cellularType.
 */
package app.network;

/**
 * 网络状态
 *
 */
public class NetworkState {

    public NetworkType type;
    public boolean connected;
    public CellularType cellularType;

    public NetworkState(boolean connected, NetworkType type, CellularType cellularType) {
        this.connected = connected;
        this.type = type;
        this.cellularType = cellularType;
    }

    public NetworkType getType() {
        return type;
    }

    public boolean isConnected() {
        return connected;
    }

}

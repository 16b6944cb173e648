/*
 * Stands in for the vendor push SDK's display options (push.client.sdk.PushOptions), which no registry serves;
 * one default instance.
 */
package push.client.sdk;

public class PushOptions {
    private static final PushOptions INSTANCE = new PushOptions();

    public static PushOptions getInstance() {
        return INSTANCE;
    }
}

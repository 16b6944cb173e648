/*
 * Stands in for the vendor push SDK's result (push.client.sdk.message.PushResult), which no registry serves.
 */
package push.client.sdk.message;

public class PushResult {
    public final String content;

    public PushResult(String content) {
        this.content = content;
    }
}

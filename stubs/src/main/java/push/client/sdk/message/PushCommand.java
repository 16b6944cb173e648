/*
 * Stands in for the vendor push SDK's command (push.client.sdk.message.PushCommand), which no registry serves.
 */
package push.client.sdk.message;

public class PushCommand {
    public final String content;

    public PushCommand(String content) {
        this.content = content;
    }
}

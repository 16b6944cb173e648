/*
 * Stands in for the vendor push SDK's message (push.client.sdk.message.PushMessage), which no registry serves.
 */
package push.client.sdk.message;

public class PushMessage {
    private final String content;

    public PushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

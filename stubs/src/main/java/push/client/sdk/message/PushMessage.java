/*
 * Stands in for the vendor push SDK's message (push.client.sdk.message.PushMessage), which no registry serves:
 * the title and content that were sent, and the push's extras that a tap on its notification hands to the app.
 */
package push.client.sdk.message;

import android.os.Bundle;

public class PushMessage {
    private final String title;
    private final String content;
    private final Bundle extras;

    public PushMessage(String title, String content, Bundle extras) {
        this.title = title;
        this.content = content;
        this.extras = extras;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Bundle getExtras() {
        return extras;
    }
}

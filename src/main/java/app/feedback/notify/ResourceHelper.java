package app.feedback.notify;

import android.content.Context;

/**
 * Looks resources up by name in the host app's package, so the SDK needs no compiled ids.
 */
public class ResourceHelper {

    /**
     * Id of the drawable with this name; 0 when there is none.
     */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Id of the string with this name; 0 when there is none.
     */
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}

/*
 * Stores one reply count per ticket in the private SharedPreferences file "newReplyCount" under
 * the key ticketNo + "_count". getReplyCount returns 0 for a ticket that was never saved, and a
 * null ticketNo maps to the key "null_count".
 */
package app.feedback.notify;

import android.content.Context;
import android.content.SharedPreferences;

public class ReplyCountStore {
    public static void saveReplyCount(Context context, int count, String ticketNo) {
        SharedPreferences sp = context.getSharedPreferences("newReplyCount", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(ticketNo + "_count", count);
        // commit writes synchronously, so the value is on disk before saveReplyCount returns.
        editor.commit();
    }

    public static int getReplyCount(Context context, String ticketNo) {
        SharedPreferences sp = context.getSharedPreferences("newReplyCount", Context.MODE_PRIVATE);
        return sp.getInt(ticketNo + "_count", 0);
    }
}

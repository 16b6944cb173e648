/*
 * Contract for opening a comment input popup that reports through a CommentCallback, feeding send
 * results back into that popup, and showing a comment dialog through a FragmentManager.
 */
package app.ui.comment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

public interface CommentCaller {

    void showVideoComment(
            @NonNull Context context,
            @NonNull CommentParams params, CommentCallback callback
    );

    void updateCommentPopup(int code, String message);

    void showCommentDialog(@NonNull FragmentManager fragmentManager, @NonNull CommentParams params);
}

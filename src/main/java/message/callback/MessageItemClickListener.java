/*
 * Callback contract for taps in a message list: a comment reminder, a user, or a video id, each
 * reported with the tapped row's position.
 */
package message.callback;

import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.message.CommentRemind;

public interface MessageItemClickListener {

    void onCommentRemindClicked(CommentRemind item, int position);

    void onUserClicked(User item, int position);

    void onVideoClicked(String videoId,int position);
}

/*
 * When a dialog button is clicked, builds a like request for the stored video and posts it. The
 * result is handled by a LikeResultCallback, which reads the same video back through this
 * listener's reply field.
 */
package app.profile.callback;

import android.content.DialogInterface;

import app.ui.model.VideoFeed;
import app.profile.request.VideoApi;

import com.heytap.ugcvideo.libprofile.fragment.LikedPageFragment;
import com.heytap.ugcvideo.pb.like.LikeReq;

/**
 * 取消点赞
 */
public class LikeDialogClickListener implements DialogInterface.OnClickListener {

    public final LikedPageFragment fragment;
    public final VideoFeed.VideoInfo reply;

    public LikeDialogClickListener(LikedPageFragment fragment, VideoFeed.VideoInfo reply) {
        this.fragment = fragment;
        this.reply = reply;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The request id is the current time in milliseconds, as text. A missing tag or urls
        // object becomes an empty topic id or video uid rather than null. The opt value is -1
        // whichever button was pressed.
        LikeReq likeReq = LikeReq.newBuilder()
                .setReqId(String.valueOf(System.currentTimeMillis()))
                .setVideoId(reply.getItem().getId())
                .setTopicId(reply.getTag() == null ? "" : reply.getTag().getLabel())
                .setVideoUid(reply.getUrls() == null ? "" : reply.getUrls().getPlayUrl())
                .setOpt(-1).build();
        VideoApi.postLike(likeReq, new LikeResultCallback(this));
    }
}

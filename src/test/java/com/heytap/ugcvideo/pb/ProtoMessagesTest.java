package com.heytap.ugcvideo.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Any;
import com.heytap.ugcvideo.pb.buuid.BuuidReq;
import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.commons.Video;
import com.heytap.ugcvideo.pb.postvideo.CommitReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages as the app builds them carry their descriptor (from the .proto schema) and survive the wire. */
@RunWith(RobolectricTestRunner.class)
public class ProtoMessagesTest {

    @Test
    public void messagesReportTheirDescriptorAndRoundTrip() throws Exception {
        // a reply: a tree message (FeedVideo) holding a generated one (FatVideo), packed into the tree's UGCResp outer
        FeedVideo feed = FeedVideo.newBuilder().setLastStart(7).setHasNext(true)
                .addFatVideos(FatVideo.newBuilder().setVideo(Video.newBuilder().setId("v1").setTitle("t").addCoverUrls("c"))
                        .setTopic(Topic.newBuilder().setTopicId("t1").setName("Pets")))
                .build();
        UGCResp resp = UGCResp.newBuilder().setCodeStatus(0).setMsg("ok").setData(Any.pack(feed)).build();
        assertEquals("com.heytap.ugcvideo.pb.commons.FeedVideo", feed.getDescriptorForType().getFullName());
        assertEquals("type.googleapis.com/com.heytap.ugcvideo.pb.commons.FeedVideo", resp.getData().getTypeUrl());
        assertTrue(feed.toString().contains("name: \"Pets\""));

        UGCResp back = UGCResp.parseFrom(resp.toByteArray());
        assertEquals(resp, back);
        assertEquals(resp.hashCode(), back.hashCode());
        assertEquals(feed, back.getData().unpack(FeedVideo.class));

        // requests as PostClient and BuuidFetcher build them
        CommitReq commit = CommitReq.newBuilder().setReqId("1").setVideoId("v1")
                .addAllTopics(java.util.Collections.singletonList(feed.getFatVideos(0).getTopic()))
                .setTitle("hi").build();
        assertEquals(commit, CommitReq.parseFrom(commit.toByteArray()));
        BuuidReq buuid = BuuidReq.newBuilder().setToken("tk").setSessionId("s").setUuid("u").setDuid("d").build();
        assertEquals("com.heytap.ugcvideo.pb.buuid.BuuidReq", buuid.getDescriptorForType().getFullName());
        assertEquals(buuid, BuuidReq.parseFrom(buuid.toByteArray()));
        assertTrue(buuid.toString().contains("session_id: \"s\""));
        // replies are logged with toString (ResponseCallback): the comment's field table reads its id too
        com.heytap.ugcvideo.pb.comment.Comment comment = com.heytap.ugcvideo.pb.comment.Comment.newBuilder()
                .setId("c1").setContent("hi").build();
        assertTrue(comment.toString().contains("id: \"c1\""));
    }
}

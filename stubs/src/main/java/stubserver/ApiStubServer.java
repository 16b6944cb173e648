// Stand-in for the app's API server (the hosts of app.api.ApiUrls, endpoints of app.api2.VideoApi), which can't be
// reached from here. One plain-JDK HTTP server on 127.0.0.1 serves every endpoint from its own in-memory store of
// users, videos, topics, banners, comments, likes, notices and uploads, seeded from stubs/server/seed.json; media
// URLs point back at it (/media/NAME: uploads as received, other videos the clip stubs/server/media.mp4 with its
// duration in milliseconds, other images a 1x1 PNG). Every reply body is a protobuf UGCResp: code_status 0 =
// success, the payload packed into data. Start: ApiStubServer.start(port, seedFile) from code, or main(port, seedFile).
package stubserver;

import com.google.protobuf.Any;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.heytap.ugcvideo.pb.UGCResp;
import com.heytap.ugcvideo.pb.buuid.BuuidInfo;
import com.heytap.ugcvideo.pb.buuid.BuuidReq;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentGet;
import com.heytap.ugcvideo.pb.comment.CommentMessageQuery;
import com.heytap.ugcvideo.pb.comment.CommentQuery;
import com.heytap.ugcvideo.pb.comment.CommentType;
import com.heytap.ugcvideo.pb.comment.OrderType;
import com.heytap.ugcvideo.pb.comment.QueryType;
import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.pb.commons.Recommend;
import com.heytap.ugcvideo.pb.commons.Statistics;
import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.commons.Video;
import com.heytap.ugcvideo.pb.discover.Banner;
import com.heytap.ugcvideo.pb.discover.DiscoverBanner;
import com.heytap.ugcvideo.pb.discover.DiscoverFeedTopic;
import com.heytap.ugcvideo.pb.discover.DiscoverTopic;
import com.heytap.ugcvideo.pb.like.LikeReq;
import com.heytap.ugcvideo.pb.message.AggLikeRemind;
import com.heytap.ugcvideo.pb.message.CommentInfo;
import com.heytap.ugcvideo.pb.message.CommentRemind;
import com.heytap.ugcvideo.pb.message.CommentRemindResp;
import com.heytap.ugcvideo.pb.message.LikeBaseRemind;
import com.heytap.ugcvideo.pb.message.LikeRemindResp;
import com.heytap.ugcvideo.pb.message.NoticeCountResp;
import com.heytap.ugcvideo.pb.message.NoticeListReq;
import com.heytap.ugcvideo.pb.message.SyStemNotice;
import com.heytap.ugcvideo.pb.message.SyStemNoticeResp;
import com.heytap.ugcvideo.pb.message.SysUpdateReq;
import com.heytap.ugcvideo.pb.message.TargetType;
import com.heytap.ugcvideo.pb.message.TargetVideo;
import com.heytap.ugcvideo.pb.postvideo.ApplyReq;
import com.heytap.ugcvideo.pb.postvideo.ApplyResp;
import com.heytap.ugcvideo.pb.postvideo.CommitReq;
import com.heytap.ugcvideo.pb.profile.UserInfo;
import com.heytap.ugcvideo.pb.report.FeedBackReq;
import com.heytap.ugcvideo.pb.report.LogReq;
import com.heytap.ugcvideo.pb.topic.SearchQuery;
import com.heytap.ugcvideo.pb.topic.SearchTopicResp;
import com.heytap.ugcvideo.pb.topic.SuggestTopicResp;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app.proto.DeviceMappingReq;
import app.proto.PushReq;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiStubServer {

    public static final int PAGE = 10;

    /** A 1x1 PNG, the body of every cover or avatar under /media/ that was not uploaded. */
    public static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    // ---- the store ----
    public static class UserRec { String uid, name, avatar; }
    public static class TopicRec { String id, name; long fever; }
    public static class VideoRec {
        String id, uid, title, topicId, cover, url; int duration, width, height, size, state; long createdAt, plays;
    }
    public static class CommentRec {
        String id, videoId, topId, parentId, replyId, content, fromUid, toUid; int type; long time, notice;
    }
    public static class LikeRec { String uid, videoId; long time, notice; }
    public static class NoticeRec { String id, uid, msg; long createAt; final Set<String> readBy = new HashSet<>(); }
    public static class UploadRec { String videoId, token, title; int duration, width, height, size; boolean received; }

    public final String me;
    public final Map<String, UserRec> users = new LinkedHashMap<>();
    public final Map<String, TopicRec> topics = new LinkedHashMap<>();
    public final Map<String, VideoRec> videos = new LinkedHashMap<>();
    public final List<CommentRec> comments = new ArrayList<>();
    public final List<LikeRec> likes = new ArrayList<>();
    public final List<NoticeRec> notices = new ArrayList<>();
    public final List<JSONObject> banners = new ArrayList<>();
    public final Map<String, UploadRec> uploads = new HashMap<>();
    public final Map<String, byte[]> media = new HashMap<>();
    public final List<Message> received = new ArrayList<>();
    /** The body of every video under /media/ that was not uploaded: media.mp4 next to the seed file. */
    public final byte[] clip;
    public final Map<String, String> deviceMappings = new HashMap<>();
    public final Set<String> pushTokens = new HashSet<>();
    /** Now in milliseconds, as the app counts time: the start time, then the later of real time and one past the last. */
    public long clock;
    public int ids;
    /** The last numeric notice id given to a like or comment; the app reads notice ids as longs (newer = larger). */
    public long noticeIds;
    /** Recommend.algorithmType of every video: a JSON object string, passed on as the "transparent" report field. */
    public final String algorithmType;

    public HttpServer http;
    public String address;
    /** The upload IPs that apply lists, in order; null lists only this server's address. */
    public List<String> uploadIps;
    /** "path traceId" of each request that carried the full-link trace's traceId header, in order. */
    public final List<String> traceIds = new CopyOnWriteArrayList<>();

    public ApiStubServer(File seedFile) throws Exception {
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8));
        clip = Files.readAllBytes(new File(seedFile.getAbsoluteFile().getParentFile(), "media.mp4").toPath());
        me = seed.getString("me");
        clock = System.currentTimeMillis();
        long seedNow = seed.getLong("now");
        algorithmType = seed.optString("algorithmType", "{}");
        JSONArray a = seed.getJSONArray("users");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            UserRec u = new UserRec();
            u.uid = o.getString("uid"); u.name = o.getString("name"); u.avatar = o.getString("avatar");
            users.put(u.uid, u);
        }
        a = seed.getJSONArray("topics");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            TopicRec t = new TopicRec();
            t.id = o.getString("id"); t.name = o.getString("name"); t.fever = o.getLong("fever");
            topics.put(t.id, t);
        }
        a = seed.getJSONArray("videos");
        int clipMillis = mp4Millis(clip);
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            VideoRec v = new VideoRec();
            v.id = o.getString("id"); v.uid = o.getString("uid"); v.title = o.getString("title");
            v.topicId = o.optString("topic", ""); v.cover = o.getString("cover"); v.url = o.getString("url");
            v.duration = clipMillis; v.width = o.getInt("width"); v.height = o.getInt("height");
            v.size = o.getInt("size"); v.createdAt = clock + (o.getLong("createdAt") - seedNow) * 1000; v.plays = o.optLong("plays");
            videos.put(v.id, v);
        }
        a = seed.getJSONArray("likes");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            LikeRec l = new LikeRec();
            l.uid = o.getString("uid"); l.videoId = o.getString("video"); l.time = clock + (o.getLong("time") - seedNow) * 1000;
            l.notice = ++noticeIds;
            likes.add(l);
        }
        a = seed.getJSONArray("comments");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            CommentRec c = new CommentRec();
            c.id = o.getString("id"); c.videoId = o.getString("video"); c.fromUid = o.getString("from");
            c.toUid = o.optString("to", ""); c.content = o.getString("content"); c.time = clock + (o.getLong("time") - seedNow) * 1000;
            c.topId = o.optString("top", ""); c.parentId = o.optString("parent", ""); c.replyId = c.parentId;
            c.type = c.parentId.isEmpty() ? CommentType.TO_VIDEO_VALUE
                    : c.parentId.equals(c.topId) ? CommentType.TO_COMMENT_VALUE : CommentType.TO_REPLY_VALUE;
            c.notice = ++noticeIds;
            comments.add(c);
        }
        a = seed.getJSONArray("notices");
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.getJSONObject(i);
            NoticeRec n = new NoticeRec();
            n.id = o.getString("id"); n.uid = o.getString("from"); n.msg = o.getString("msg");
            n.createAt = clock + (o.getLong("createAt") - seedNow) * 1000;
            notices.add(n);
        }
        a = seed.getJSONArray("banners");
        for (int i = 0; i < a.length(); i++) {
            banners.add(a.getJSONObject(i));
        }
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) over the given seed file. */
    public static ApiStubServer start(int port, File seedFile) throws Exception {
        ApiStubServer server = new ApiStubServer(seedFile);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        server.address = "127.0.0.1:" + server.http.getAddress().getPort();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The seed file in the project: stubs/server/seed.json from the working directory or one above it. */
    public static File defaultSeed() {
        File f = new File("stubs/server/seed.json");
        return f.exists() ? f : new File("../stubs/server/seed.json");
    }

    /** Args: [port] [seed file]; prints the address it serves on. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiStubServer server = start(port, args.length > 1 ? new File(args[1]) : defaultSeed());
        System.out.println("API stand-in serving on http://" + server.address + "/");
    }

    // ---- HTTP ----
    public static class Reply {
        int http = 200; int code; String msg = "ok"; Message data; byte[] raw; String type;
        static Reply ok(Message data) { Reply r = new Reply(); r.data = data; return r; }
        static Reply error(int code, String msg) { Reply r = new Reply(); r.code = code; r.msg = msg; return r; }
    }

    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String traceId = ex.getRequestHeaders().getFirst("traceId");
        if (traceId != null) traceIds.add(ex.getRequestURI().getPath() + " " + traceId);
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()),
                        body, ex);
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            reply = Reply.error(400, "unreadable request body");
            reply.http = 400;
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
            reply.http = 500;
        }
        byte[] out;
        if (reply.raw != null) {
            out = reply.raw;
            ex.getResponseHeaders().set("Content-Type", reply.type);
        } else {
            UGCResp.Builder resp = UGCResp.newBuilder().setCodeStatus(reply.code).setMsg(reply.msg)
                    .setReqId(UUID.randomUUID().toString());
            if (reply.data != null) {
                resp.setData(pack(reply.data));
            }
            out = resp.build().toByteArray();
            ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        }
        ex.sendResponseHeaders(reply.http, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static final Pattern DISCOVER_VIDEO = Pattern.compile("/v1/discover/video/([^/]+)");
    public static final Pattern LIKED = Pattern.compile("/v1/like/video/([^/]+)");
    public static final Pattern USER_VIDEOS = Pattern.compile("/v1/users/([^/]+)/videos");
    public static final Pattern USER_INFO = Pattern.compile("/v1/userinfo/([^/]+)");
    public static final Pattern VIDEO = Pattern.compile("/v1/video/([^/]+)");
    public static final Pattern MEDIA = Pattern.compile("/media/([^/]+)");

    public Reply route(String method, String path, Map<String, String> q, byte[] body, HttpExchange ex) throws Exception {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        Matcher m;
        switch (method + " " + path) {
            case "POST /v1/notice/comment/list": return commentNotices(NoticeListReq.parseFrom(body));
            case "POST /v1/comment/get": return commentList(CommentQuery.parseFrom(body));
            case "GET /v1/discover/banner": return banners();
            case "GET /v1/discover/topics": return discoverTopics(intParam(q, "start"));
            case "POST /v1/notice/like/list": return likeNotices(NoticeListReq.parseFrom(body));
            case "GET /v1/feed/main/videos": return Reply.ok(feedPage(all(), intParam(q, "pageNo")));
            case "POST /v1/notice/all/count": return noticeCount();
            case "POST /v1/topic/suggest/list":
            case "POST /v1/topic/suggest/topics": return Reply.ok(SuggestTopicResp.newBuilder().addAllTopics(topicsByFever()).build());
            case "POST /v1/notice/system/list": return systemNotices();
            case "GET /v1/feed/topic/videos": return topicVideos(intParam(q, "pageNo"), q.get("topicId"), q.get("videoId"));
            case "POST /v1/feedback/video": received.add(FeedBackReq.parseFrom(body)); return Reply.ok(null);
            case "POST /v1/search/client/query/topic": return searchTopics(SearchQuery.parseFrom(body));
            case "POST /v1/logs": received.add(LogReq.parseFrom(body)); return Reply.ok(null);
            case "POST /v1/comment/save": return saveComment(Comment.parseFrom(body));
            case "POST /v1/notice/system/update": return readNotice(SysUpdateReq.parseFrom(body));
            case "POST /v1/comment/message": return commentThread(CommentMessageQuery.parseFrom(body));
            case "POST /v1/video/apply": return apply(ApplyReq.parseFrom(body));
            case "POST /v1/video/commit": return commit(CommitReq.parseFrom(body));
            case "POST /v1/like/video": return like(LikeReq.parseFrom(body));
            case "POST /storage/media/upload": return upload(ex.getRequestHeaders().getFirst("video-data"),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            case "POST /v1/daemon/buuid": return buuid(BuuidReq.parseFrom(body));
            case "POST /v1/device": pushTokens.add(PushReq.parseFrom(body).getToken()); return Reply.ok(null);
            case "POST /v1/device/mapping": {
                DeviceMappingReq r = DeviceMappingReq.parseFrom(body);
                deviceMappings.put(r.getToken(), r.getSsoId());
                return Reply.ok(null);
            }
            case "DELETE /v1/device/mapping": deviceMappings.remove(DeviceMappingReq.parseFrom(body).getToken()); return Reply.ok(null);
            case "GET /v1/daemon/event/userlogin": return Reply.ok(null);
            default:
        }
        if ("GET".equals(method) && (m = DISCOVER_VIDEO.matcher(path)).matches()) {
            VideoRec v = videos.get(m.group(1));
            return v == null ? Reply.error(404, "no such video") : Reply.ok(fat(v));
        }
        if ("GET".equals(method) && (m = LIKED.matcher(path)).matches()) {
            return likedVideos(m.group(1), intParam(q, "start"));
        }
        if ("GET".equals(method) && (m = USER_VIDEOS.matcher(path)).matches()) {
            List<VideoRec> list = new ArrayList<>();
            for (VideoRec v : all()) {
                if (v.uid.equals(m.group(1))) list.add(v);
            }
            return Reply.ok(feed(list, intParam(q, "start")));
        }
        if ("GET".equals(method) && (m = USER_INFO.matcher(path)).matches()) {
            return userInfo(m.group(1));
        }
        if ("DELETE".equals(method) && (m = VIDEO.matcher(path)).matches()) {
            VideoRec v = videos.get(m.group(1));
            if (v == null || !v.uid.equals(me)) {
                Reply r = Reply.error(404, "no such video");
                r.http = 404;
                return r;
            }
            videos.remove(v.id);
            return Reply.ok(null);
        }
        if ("GET".equals(method) && (m = MEDIA.matcher(path)).matches()) {
            Reply r = new Reply();
            boolean video = media.containsKey(m.group(1)) || m.group(1).endsWith(".mp4");
            r.raw = media.containsKey(m.group(1)) ? media.get(m.group(1)) : video ? clip : PNG;
            r.type = video ? "video/mp4" : "image/png";
            return r;
        }
        Reply r = Reply.error(404, "no such endpoint: " + method + " " + path);
        r.http = 404;
        return r;
    }

    // ---- endpoints ----
    public List<VideoRec> all() {
        List<VideoRec> list = new ArrayList<>(videos.values());
        list.sort(Comparator.comparingLong((VideoRec v) -> v.createdAt).reversed());
        return list;
    }

    /**
     * One page of videos newest first; the cursor is the creation time of the previous page's last video, in seconds:
     * the app keeps it in an int (Loader.page).
     */
    public FeedVideo feed(List<VideoRec> list, long cursor) {
        FeedVideo.Builder b = FeedVideo.newBuilder().setTotalCount(list.size());
        int n = 0;
        long last = cursor;
        boolean more = false;
        for (VideoRec v : list) {
            if (cursor > 0 && v.createdAt / 1000 >= cursor) continue;
            if (n == PAGE) { more = true; break; }
            b.addFatVideos(fat(v));
            last = v.createdAt / 1000;
            n++;
        }
        return b.setCurrentCount(n).setLastStart(last).setHasNext(more).build();
    }

    /** The main and topic feeds page by a page counter (0, 1, 2, ...), not by a time cursor. */
    public FeedVideo feedPage(List<VideoRec> list, int page) {
        int from = Math.max(page, 0) * PAGE;
        List<VideoRec> rest = from < list.size() ? list.subList(from, list.size()) : new ArrayList<>();
        return feed(rest, 0);
    }

    public Reply likedVideos(String uid, long cursor) {
        List<LikeRec> mine = new ArrayList<>();
        for (LikeRec l : likes) {
            if (l.uid.equals(uid) && videos.containsKey(l.videoId)) mine.add(l);
        }
        mine.sort(Comparator.comparingLong((LikeRec l) -> l.time).reversed());
        FeedVideo.Builder b = FeedVideo.newBuilder().setTotalCount(mine.size());
        int n = 0;
        long last = cursor;
        boolean more = false;
        for (LikeRec l : mine) {
            if (cursor > 0 && l.time / 1000 >= cursor) continue;
            if (n == PAGE) { more = true; break; }
            b.addFatVideos(fat(videos.get(l.videoId)));
            last = l.time / 1000;
            n++;
        }
        return Reply.ok(b.setCurrentCount(n).setLastStart(last).setHasNext(more).build());
    }

    /** Page pageNo (0, 1, ...) of the topic's videos, without videoId: the video the page was opened from. */
    public Reply topicVideos(int pageNo, String topicId, String videoId) {
        List<VideoRec> list = new ArrayList<>();
        for (VideoRec v : all()) {
            if (v.topicId.equals(topicId) && !v.id.equals(videoId)) list.add(v);
        }
        FeedVideo.Builder b = FeedVideo.newBuilder().setTotalCount(list.size());
        int from = Math.min(list.size(), Math.max(pageNo, 0) * PAGE);
        int to = Math.min(list.size(), from + PAGE);
        for (int i = from; i < to; i++) b.addFatVideos(fat(list.get(i)));
        return Reply.ok(b.setCurrentCount(to - from).setLastStart(to).setHasNext(to < list.size()).build());
    }

    public Reply banners() {
        DiscoverBanner.Builder b = DiscoverBanner.newBuilder();
        for (JSONObject o : banners) {
            String url = o.optString("url");
            b.addBanners(Banner.newBuilder().setPhoto(mediaUrl(o.optString("photo")))
                    .setUrl(url.contains("://") ? url : "http://" + address + "/" + url)
                    .setType(o.optInt("type")));
        }
        return Reply.ok(b.build());
    }

    public List<Topic> topicsByFever() {
        List<TopicRec> list = new ArrayList<>(topics.values());
        list.sort(Comparator.comparingLong((TopicRec t) -> t.fever).reversed());
        List<Topic> out = new ArrayList<>();
        for (TopicRec t : list) out.add(topic(t));
        return out;
    }

    /** Page start (0, 1, ...: the app's page counter) of the topics by fever. */
    public Reply discoverTopics(int start) {
        List<TopicRec> list = new ArrayList<>(topics.values());
        list.sort(Comparator.comparingLong((TopicRec t) -> t.fever).reversed());
        DiscoverFeedTopic.Builder b = DiscoverFeedTopic.newBuilder();
        int from = Math.min(list.size(), Math.max(start, 0) * PAGE);
        int to = Math.min(list.size(), from + PAGE);
        for (int i = from; i < to; i++) {
            TopicRec t = list.get(i);
            DiscoverTopic.Builder d = DiscoverTopic.newBuilder().setTopicId(t.id).setTopicName(t.name);
            for (VideoRec v : all()) {
                if (v.topicId.equals(t.id)) { d.setFatVideo(fat(v)); break; }
            }
            b.addDiscoverTopics(d);
        }
        return Reply.ok(b.setLastStart(to).setCurrentCount(to - from).setHasNext(to < list.size()).build());
    }

    public Reply searchTopics(SearchQuery q) {
        int size = q.getPageSize() > 0 ? q.getPageSize() : PAGE;
        int from = Math.max(q.getPageNo() - 1, 0) * size;
        List<Topic> found = new ArrayList<>();
        for (Topic t : topicsByFever()) {
            if (t.getName().toLowerCase().contains(q.getQuery().toLowerCase())) found.add(t);
        }
        SearchTopicResp.Builder b = SearchTopicResp.newBuilder();
        for (int i = from; i < Math.min(found.size(), from + size); i++) b.addTopics(found.get(i));
        return Reply.ok(b.build());
    }

    public Reply like(LikeReq req) {
        VideoRec v = videos.get(req.getVideoId());
        if (v == null) return Reply.error(404, "no such video");
        LikeRec existing = null;
        for (LikeRec l : likes) {
            if (l.uid.equals(me) && l.videoId.equals(v.id)) existing = l;
        }
        if (req.getOpt() == -1) {
            likes.remove(existing);
        } else if (existing == null) {
            LikeRec l = new LikeRec();
            l.uid = me; l.videoId = v.id; l.time = clock; l.notice = ++noticeIds;
            likes.add(l);
        }
        return Reply.ok(null);
    }

    public Reply saveComment(Comment c) {
        VideoRec v = videos.get(c.getVideoId());
        if (v == null) return Reply.error(404, "no such video");
        if (c.getContent().trim().isEmpty()) return Reply.error(400, "empty comment");
        CommentRec r = new CommentRec();
        r.id = "c" + (++ids) + "-" + clock;
        r.videoId = v.id;
        r.fromUid = c.hasFromUser() && !c.getFromUser().getUid().isEmpty() ? c.getFromUser().getUid() : me;
        r.toUid = c.hasToUser() ? c.getToUser().getUid() : "";
        if (c.hasFromUser() && !users.containsKey(r.fromUid)) {
            UserRec u = new UserRec();
            u.uid = r.fromUid; u.name = c.getFromUser().getName(); u.avatar = c.getFromUser().getAvatar();
            users.put(u.uid, u);
        }
        r.content = c.getContent();
        r.type = c.getCommentTypeValue();
        String parent = c.getCommentId();
        r.parentId = r.type == CommentType.TO_VIDEO_VALUE || "-1".equals(parent) ? "" : parent;
        r.replyId = c.getReplayId().isEmpty() ? r.parentId : c.getReplayId();
        CommentRec p = find(r.parentId);
        r.topId = p == null ? "" : p.topId.isEmpty() ? p.id : p.topId;
        if (p != null && r.toUid.isEmpty()) r.toUid = p.fromUid;
        r.time = clock;
        r.notice = ++noticeIds;
        comments.add(r);
        return Reply.ok(comment(r, false));
    }

    public CommentRec find(String id) {
        for (CommentRec c : comments) {
            if (c.id.equals(id)) return c;
        }
        return null;
    }

    public Reply commentList(CommentQuery q) {
        List<CommentRec> list = new ArrayList<>();
        for (CommentRec c : comments) {
            boolean match = q.getQueryType() == QueryType.COMMENT
                    ? c.topId.equals(q.getCommentId()) : c.videoId.equals(q.getVideoId()) && c.topId.isEmpty();
            if (match && (q.getLastCommentTime() == 0 || c.time < q.getLastCommentTime())) list.add(c);
        }
        if (q.getOrderType() == OrderType.LIKE_ORDER && q.getQueryType() == QueryType.VIDEO) {
            list.sort(Comparator.comparingInt((CommentRec c) -> replies(c.id).size()).reversed()
                    .thenComparing(Comparator.comparingLong((CommentRec c) -> c.time).reversed()));
        } else {
            list.sort(Comparator.comparingLong((CommentRec c) -> c.time).reversed());
        }
        int size = q.getPageCount() > 0 ? q.getPageCount() : 20;
        CommentGet.Builder b = CommentGet.newBuilder().setOrderType(q.getOrderType());
        for (int i = 0; i < Math.min(size, list.size()); i++) b.addComments(comment(list.get(i), q.getQueryType() == QueryType.VIDEO));
        return Reply.ok(b.build());
    }

    public Reply commentThread(CommentMessageQuery q) {
        CommentRec c = find(q.getCommentId().isEmpty() ? q.getId() : q.getCommentId());
        if (c == null) return Reply.error(404, "no such comment");
        CommentRec top = c.topId.isEmpty() ? c : find(c.topId);
        return Reply.ok(CommentGet.newBuilder().addComments(comment(top, true)).setOrderType(OrderType.TIME_ORDER).build());
    }

    public List<CommentRec> replies(String topId) {
        List<CommentRec> list = new ArrayList<>();
        for (CommentRec c : comments) {
            if (c.topId.equals(topId)) list.add(c);
        }
        list.sort(Comparator.comparingLong((CommentRec c) -> c.time));
        return list;
    }

    public Comment comment(CommentRec c, boolean withReplies) {
        Comment.Builder b = Comment.newBuilder().setId(c.id).setVideoId(c.videoId).setTopId(c.topId)
                .setCommentId(c.parentId).setReplayId(c.replyId).setContent(c.content).setFromUser(user(c.fromUid))
                .setCommentTypeValue(c.type).setCommentTime(c.time);
        if (!c.toUid.isEmpty()) b.setToUser(user(c.toUid));
        if (c.topId.isEmpty()) {
            List<CommentRec> r = replies(c.id);
            b.setChildCount(r.size());
            if (withReplies) {
                for (int i = 0; i < Math.min(2, r.size()); i++) b.addChildComments(comment(r.get(i), false));
            }
        }
        return b.build();
    }

    public Reply userInfo(String uid) {
        UserRec u = users.get(uid);
        if (u == null) return Reply.error(404, "no such user");
        long given = 0, got = 0, count = 0;
        for (LikeRec l : likes) {
            VideoRec v = videos.get(l.videoId);
            if (v == null) continue;
            if (l.uid.equals(uid)) given++;
            if (v.uid.equals(uid)) got++;
        }
        for (VideoRec v : videos.values()) {
            if (v.uid.equals(uid)) count++;
        }
        return Reply.ok(UserInfo.newBuilder().setUid(u.uid).setName(u.name).setAvatar(mediaUrl(u.avatar))
                .setLikeCount(given).setLikedCount(got).setVideoCount(count).build());
    }

    // ---- notices: likes and comments on the signed-in user's videos and comments, and system notices ----
    public Reply likeNotices(NoticeListReq req) {
        Map<String, AggLikeRemind.Builder> byVideo = new LinkedHashMap<>();
        List<LikeRec> list = new ArrayList<>(likes);
        list.sort(Comparator.comparingLong((LikeRec l) -> l.time).thenComparingLong(l -> l.notice).reversed());
        long before = parseLong(req.getLastCreateAt()), lastId = parseLong(req.getLastId());
        for (LikeRec l : list) {
            VideoRec v = videos.get(l.videoId);
            if (v == null || !v.uid.equals(me) || l.uid.equals(me) || paged(l.time, l.notice, before, lastId)) continue;
            AggLikeRemind.Builder agg = byVideo.get(v.id);
            if (agg == null) {
                if (byVideo.size() == PAGE) break;
                agg = AggLikeRemind.newBuilder().setTargetType(TargetType.TO_VIDEO).setTargetVideo(target(v));
                byVideo.put(v.id, agg);
            }
            agg.addLikeBaseRemind(LikeBaseRemind.newBuilder().setId(String.valueOf(l.notice))
                    .setCreateAt(String.valueOf(l.time)).setUser(user(l.uid)));
        }
        LikeRemindResp.Builder b = LikeRemindResp.newBuilder().setHasNext(byVideo.size() == PAGE);
        for (AggLikeRemind.Builder agg : byVideo.values()) b.addAgglikeRemind(agg);
        return Reply.ok(b.build());
    }

    public Reply commentNotices(NoticeListReq req) {
        List<CommentRec> list = new ArrayList<>(comments);
        list.sort(Comparator.comparingLong((CommentRec c) -> c.time).thenComparingLong(c -> c.notice).reversed());
        long before = parseLong(req.getLastCreateAt()), lastId = parseLong(req.getLastId());
        CommentRemindResp.Builder b = CommentRemindResp.newBuilder();
        int n = 0;
        for (CommentRec c : list) {
            VideoRec v = videos.get(c.videoId);
            boolean toMe = c.toUid.equals(me) || (c.toUid.isEmpty() && v != null && v.uid.equals(me));
            if (v == null || !toMe || c.fromUid.equals(me) || paged(c.time, c.notice, before, lastId)) continue;
            if (n == PAGE) { b.setHasNext(true); break; }
            b.addCommentReminds(CommentRemind.newBuilder().setId(String.valueOf(c.notice))
                    .setTargetType(c.parentId.isEmpty() ? TargetType.TO_VIDEO : TargetType.TO_COMMENT)
                    .setTargetVideo(target(v)).setUser(user(c.fromUid)).setCreateAt(String.valueOf(c.time))
                    .setCommentInfo(CommentInfo.newBuilder().setCommentId(c.id).setComment(c.content)
                            .setTopLevelCommentId(c.topId.isEmpty() ? c.id : c.topId).setVideoId(c.videoId)
                            .setReplyTime(String.valueOf(c.time))));
            b.setReadOffsetId(String.valueOf(c.notice));
            n++;
        }
        return Reply.ok(b.build());
    }

    /** Whether a notice was already paged: newest first, the cursor is lastCreateAt then lastId (none while lastCreateAt is 0). */
    public static boolean paged(long time, long notice, long before, long lastId) {
        return before > 0 && (time > before || (time == before && (lastId == 0 || notice >= lastId)));
    }

    public Reply systemNotices() {
        SyStemNoticeResp.Builder b = SyStemNoticeResp.newBuilder();
        for (NoticeRec n : notices) {
            b.addSyStermNotices(SyStemNotice.newBuilder().setId(n.id).setUser(user(n.uid)).setMsg(n.msg)
                    .setCreateAt(String.valueOf(n.createAt)).setIsRead(n.readBy.contains(me)));
        }
        return Reply.ok(b.build());
    }

    public Reply readNotice(SysUpdateReq req) {
        for (NoticeRec n : notices) {
            if (n.id.equals(req.getSId()) || req.getSId().isEmpty()) n.readBy.add(me);
        }
        return Reply.ok(null);
    }

    public Reply noticeCount() {
        long likeCount = 0, commentCount = 0, annouce = 0;
        for (LikeRec l : likes) {
            VideoRec v = videos.get(l.videoId);
            if (v != null && v.uid.equals(me) && !l.uid.equals(me)) likeCount++;
        }
        for (CommentRec c : comments) {
            VideoRec v = videos.get(c.videoId);
            if (v != null && !c.fromUid.equals(me) && (c.toUid.equals(me) || (c.toUid.isEmpty() && v.uid.equals(me)))) commentCount++;
        }
        for (NoticeRec n : notices) {
            if (!n.readBy.contains(me)) annouce++;
        }
        return Reply.ok(NoticeCountResp.newBuilder().setLikeCount(likeCount).setCommentCount(commentCount)
                .setAnnouceCount(annouce).setTotalCount(likeCount + commentCount + annouce).build());
    }

    // ---- uploads: apply, then the file to /storage/media/upload, then commit ----
    public Reply apply(ApplyReq req) {
        UploadRec u = new UploadRec();
        u.videoId = "v" + (++ids) + "-" + clock;
        u.token = UUID.randomUUID().toString();
        u.title = req.getVideo().getTitle();
        u.duration = req.getVideo().getDuration();
        u.width = req.getVideo().getVideoWidth();
        u.height = req.getVideo().getVideoHeight();
        u.size = req.getVideo().getVideoSize();
        uploads.put(u.token, u);
        return Reply.ok(ApplyResp.newBuilder().setVideoId(u.videoId).setVideoData(u.token)
                .addUrl("ugc-test.example").addAllIp(uploadIps != null ? uploadIps : Collections.singletonList(address)).build());
    }

    public Reply upload(String token, String contentType, byte[] body) {
        UploadRec u = token != null ? uploads.get(token) : null;
        if (u == null) return Reply.error(403, "unknown upload");
        media.put(u.videoId + ".mp4", multipartFile(contentType, body));
        u.received = true;
        return Reply.ok(null);
    }

    public Reply commit(CommitReq req) {
        UploadRec u = null;
        for (UploadRec r : uploads.values()) {
            if (r.videoId.equals(req.getVideoId())) u = r;
        }
        if (u == null) return Reply.error(404, "no such upload");
        if (!u.received) return Reply.error(409, "the video file has not been uploaded");
        VideoRec v = new VideoRec();
        v.id = u.videoId; v.uid = me; v.title = req.getTitle().isEmpty() ? u.title : req.getTitle();
        v.topicId = req.getTopicsCount() > 0 ? req.getTopics(0).getTopicId() : "";
        for (Topic t : req.getTopicsList()) {
            if (!topics.containsKey(t.getTopicId())) {
                TopicRec tr = new TopicRec();
                tr.id = t.getTopicId().isEmpty() ? "t" + (++ids) : t.getTopicId(); tr.name = t.getName();
                topics.put(tr.id, tr);
                if (v.topicId.isEmpty()) v.topicId = tr.id;
            }
        }
        v.cover = "cover-" + u.videoId + ".png"; v.url = u.videoId + ".mp4";
        v.duration = u.duration; v.width = u.width; v.height = u.height; v.size = u.size; v.createdAt = clock;
        videos.put(v.id, v);
        uploads.remove(u.token);
        return Reply.ok(null);
    }

    public Reply buuid(BuuidReq req) {
        UserRec u = users.get(me);
        return Reply.ok(BuuidInfo.newBuilder().setSessionId(req.getSessionId().isEmpty() ? "s-" + clock : req.getSessionId())
                .setNickname(u.name).setAvatar(mediaUrl(u.avatar)).setUsername(u.uid).setBuuid(Math.abs((long) me.hashCode()))
                .setRegisterAt((int) (clock / 1000)).build());
    }

    // ---- messages from the store ----
    public String mediaUrl(String name) {
        return name.isEmpty() || name.contains("://") ? name : "http://" + address + "/media/" + name;
    }

    public User user(String uid) {
        UserRec u = users.get(uid);
        return u == null ? User.newBuilder().setUid(uid).build()
                : User.newBuilder().setUid(u.uid).setName(u.name).setAvatar(mediaUrl(u.avatar)).build();
    }

    public Topic topic(TopicRec t) {
        long fever = t.fever;
        for (VideoRec v : videos.values()) {
            if (v.topicId.equals(t.id)) fever += v.plays;
        }
        return Topic.newBuilder().setTopicId(t.id).setName(t.name).setFever(fever).build();
    }

    public TargetVideo target(VideoRec v) {
        return TargetVideo.newBuilder().setVideoId(v.id).setCoverUrls(mediaUrl(v.cover)).build();
    }

    public FatVideo fat(VideoRec v) {
        long likeCount = 0, commentCount = 0;
        boolean liked = false;
        for (LikeRec l : likes) {
            if (l.videoId.equals(v.id)) { likeCount++; liked |= l.uid.equals(me); }
        }
        for (CommentRec c : comments) {
            if (c.videoId.equals(v.id)) commentCount++;
        }
        FatVideo.Builder b = FatVideo.newBuilder()
                .setVideo(Video.newBuilder().setId(v.id).setTitle(v.title).setDuration(v.duration).setVideoSize(v.size)
                        .setVideoWeight(v.width).setVideoHeight(v.height).setCoverWidth(v.width).setCoverHeight(v.height)
                        .addCoverUrls(mediaUrl(v.cover)).addVideoAddrUrls(mediaUrl(v.url)).setState(v.state))
                .setStatistics(Statistics.newBuilder().setPalyCount(v.plays).setLikeCount(likeCount)
                        .setCommentCount(commentCount).setIsLike(liked))
                .setRecommend(Recommend.newBuilder().setAlgorithmType(algorithmType))
                .setUser(user(v.uid));
        TopicRec t = topics.get(v.topicId);
        if (t != null) b.setTopic(topic(t));
        return b.build();
    }

    // ---- helpers ----
    /**
     * Any.pack without the message's field accessor table (getDescriptorForType builds it by reflection, which fails
     * on a message class whose builder lacks one of the members it looks up): the type URL comes from the class's
     * static getDescriptor().
     */
    public static Any pack(Message m) throws IOException {
        try {
            Descriptors.Descriptor d = (Descriptors.Descriptor) m.getClass().getMethod("getDescriptor").invoke(null);
            return Any.newBuilder().setTypeUrl("type.googleapis.com/" + d.getFullName()).setValue(m.toByteString()).build();
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /** The length of an MP4 in milliseconds, from its movie header (mvhd: version, times, timescale, duration). */
    public static int mp4Millis(byte[] mp4) {
        int i = new String(mp4, StandardCharsets.ISO_8859_1).indexOf("mvhd") + 4;
        ByteBuffer b = ByteBuffer.wrap(mp4);
        boolean v1 = mp4[i] == 1;
        long scale = b.getInt(i + (v1 ? 20 : 12)), units = v1 ? b.getLong(i + 24) : b.getInt(i + 16) & 0xFFFFFFFFL;
        return (int) (units * 1000 / scale);
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** The bytes of the first part of a multipart/form-data body (the whole body when it is not multipart). */
    public static byte[] multipartFile(String contentType, byte[] body) {
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return body;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(b + 9).trim();
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary));
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 0 || end < 0) return body;
        return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    public static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    public static int intParam(Map<String, String> q, String name) {
        return (int) parseLong(q.get(name));
    }

    public static long parseLong(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

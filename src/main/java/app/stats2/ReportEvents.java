/*
 * Uploads behaviour logs to the server as JSON. Each public method creates an EventBuilder, whose
 * constructor records the event type as subType and a timestamp as date, then adds event-specific
 * fields and calls send. send wraps the JSON string in a LogReq with the two ids and uploads it on
 * the io scheduler without waiting for a result.
 */
package app.stats2;

import app.api.ApiUrls;
import app.util2.DateUtil;

import com.heytap.ugcvideo.pb.report.LogReq;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportEvents {

    public static void dislike(String docId, String trackId, String ctlogger, List<HashMap<String, String>> reasons) {
        EventBuilder builder = new EventBuilder("dislike", ctlogger, docId);
        // new JSONArray(reasons) wraps each reason map as a JSON object, so a list of two maps
        // becomes an array of two objects.
        builder.put("reason", new JSONArray(reasons));
        builder.send(docId, trackId);
    }

    public static void startPlay(String from, String trackId, String ctlogger, String tabFrom, int replay) {
        // from is used both as the docId in the JSON and as the play video id in the request.
        EventBuilder builder = new EventBuilder("startPlay", ctlogger, from);
        builder.putString("actionSrc", tabFrom);
        builder.putInt("playType", replay);
        builder.send(from, trackId);
    }

    public static void thumbUp(String commentId, String trackId, String ctlogger) {
        EventBuilder builder = new EventBuilder("thumbup", ctlogger, commentId);
        builder.send(commentId, trackId);
    }

    public static void unexpose(String from, String traceId, List docIds) {
        JSONArray docs = new JSONArray();
        for (Object value : docIds) {
            docs.put(value);
        }

        // The one-argument constructor adds no transparent or docId field, so from and traceId
        // reach only the LogReq through send.
        EventBuilder builder = new EventBuilder("unexpose");
        builder.put("docIds", docs);
        builder.send(from, traceId);
    }


    public static void viewComment(String commentId, String trackId, String ctlogger) {
        EventBuilder builder = new EventBuilder("viewComment", ctlogger, commentId);
        builder.send(commentId, trackId);
    }

    public static void expose(String from, String traceId, List docIds) {
        JSONArray docs = new JSONArray();
        for (Object value : docIds) {
            docs.put(value);
        }

        EventBuilder builder = new EventBuilder("expose");
        builder.put("docIds", docs);
        builder.send(from, traceId);
    }

    public static void play(String docId, String trackId, String ctlogger, long time, String itemType, int action, int screen, long from) {
        EventBuilder builder = new EventBuilder("play", ctlogger, docId);

        // The JSON keys follow argument position, not parameter name: itemType is stored as
        // actionSrc, action as playType, screen as percent and from as duration.
        builder.putLong("timeElapsed", time);
        builder.putString("actionSrc", itemType);
        builder.putInt("playType", action);
        builder.putInt("percent", screen);
        builder.putLong("duration", from);
        builder.send(docId, trackId);
    }

    public static void addComment(String docId, String trackId, String ctlogger) {
        EventBuilder builder = new EventBuilder("addComment", ctlogger, docId);
        builder.send(docId, trackId);
    }

    public static void report(String docId, String trackId, String ctlogger, List<HashMap<String, String>> reasons) {
        EventBuilder builder = new EventBuilder("report", ctlogger, docId);
        builder.put("reason", new JSONArray(reasons));
        builder.send(docId, trackId);
    }

    private static class EventBuilder {
        public JSONObject json = new JSONObject();
        public String type;

        public EventBuilder(String type) {
            this.type = type;
            putString("subType", type);
            putString("date", getDate());
        }

        public EventBuilder(String type, String ctlogger, String docId) {
            this.type = type;
            // The steps run in order inside one try, so if ctlogger is not valid JSON the
            // JSONObject constructor throws at transparent, leaving subType and date set but docId
            // missing.
            try {
                putString("subType", type);
                putString("date", getDate());
                put("transparent", new JSONObject(ctlogger));

                putString("docId", docId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public final String getDate() {
            // The quoted 'T' is written as a literal letter after the seconds.
            return DateUtil.format2(new Date(), "yyyy-MM-dd HH:mm:ss 'T'");
        }

        /**
         * Any exception from JSONObject.put is dropped, so a rejected key or value leaves that
         * entry out and the chain continues; the typed variants below behave the same way.
         */
        public EventBuilder put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (Exception e) {
            }
            return this;
        }


        public EventBuilder putString(String key, String value) {
            try {
                json.put(key, value);
            } catch (Exception e) {
            }
            return this;
        }

        public EventBuilder putLong(String key, long value) {
            try {
                json.put(key, value);
            } catch (Exception e) {
            }
            return this;
        }

        public EventBuilder putInt(String key, int value) {
            try {
                json.put(key, value);
            } catch (Exception e) {
            }
            return this;
        }

        public void send(String docId, String trackId) {
            // reqId is the current time in milliseconds as text, so two sends within the same
            // millisecond share an id.
            LogReq req =
                    LogReq.newBuilder().setReqId(String.valueOf(System.currentTimeMillis())).setSubType(type)
                            .setLog(json.toString()).setPlayVideoId(docId).setPlayTopicId(trackId).build();
            // subscribe() is called with no callbacks, so the response is ignored and send returns
            // without waiting.
            ApiUrls.getApi().uploadLog(req).observeOn(io.reactivex.schedulers.Schedulers.io()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        }
    }
}

/*
 * Builds click, exposure and like events for the statistics SDK. Each method creates a new
 * StatsHelper.StatEvent with a fixed event id and type. It fills the resource, module, page, card
 * and video parameters from its arguments or from literal ids, then reports through
 * reportWithAlgorithm. reportCardExposure instead uses report, so its algorithm_id is sent as
 * null. A key left out of an event is absent from its parameter map.
 */
package app.stats2;

import android.content.Context;
import android.text.TextUtils;

import app.ui.model.VideoFeed;

public class UiEventReporter {

    public static void reportTopicClick(Context context, String page_id, String card_id, String resource_position, String video_id, String algorithm_id) {
        StatsHelper.StatEvent statEvent = new StatsHelper.StatEvent();
        // The page_id argument is stored as resource_id, while page_id itself is fixed to "2006"
        // and module_id to "1002".
        statEvent.setEvent("10_1002", "10")
                .addParam("resource_id", page_id)
                .addParam("module_id", "1002")
                .addParam("page_id", "2006")
                .addParam("card_id", card_id)
                .addParam("resource_position", resource_position);
        // An empty or null video_id is sent as an explicit null under video_id rather than left
        // out; reportVideoClick does the same.
        if (!TextUtils.isEmpty(video_id)) {
            statEvent.addParam("video_id", video_id);
        } else {
            statEvent.addParam("video_id", null);
        }
        statEvent.reportWithAlgorithm(context, algorithm_id);
    }

    public static void reportVideoClick(Context context, String page_id, String module_id, String tab_id, String video_id, String algorithm_id) {
        StatsHelper.StatEvent statEvent = new StatsHelper.StatEvent();
        // tab_id fills page_id and page_id fills resource_id; resource_position is always null and
        // card_id is fixed to "3001".
        statEvent
                .setEvent("10_1002", "10")
                .addParam("resource_id", page_id)
                .addParam("module_id", module_id)
                .addParam("page_id", tab_id)
                .addParam("card_id", "3001")
                .addParam("resource_position", null);
        if (!TextUtils.isEmpty(video_id)) {
            statEvent.addParam("video_id", video_id);
        } else {
            statEvent.addParam("video_id", null);
        }

        statEvent.reportWithAlgorithm(context, algorithm_id);
    }

    /**
     * videoInfo, its item and its owner must be non-null because their getters are called
     * directly; the owner's name is sent as the algorithm id.
     */
    public static void reportCardClick(Context context, String moduleId, int cardPosition, VideoFeed.VideoInfo videoInfo) {
        StatsHelper.StatEvent statEvent = new StatsHelper.StatEvent();
        statEvent.setEvent("10_1002", "10")
                .addParam("resource_id", videoInfo.getItem().getId())
                .addParam("module_id", moduleId)
                .addParam("page_id", "2002")
                .addParam("video_id", videoInfo.getItem().getId());
        // card_id depends on cardPosition: 0 gives "3014", 1 gives "3012", 2 gives "3015", 3 gives
        // "3016" and -2 gives "3017"; any other value, such as 4 or -1, leaves card_id absent.
        if (cardPosition == 0) {
            statEvent.addParam("card_id", "3014");
        } else if (cardPosition == 1) {
            statEvent.addParam("card_id", "3012");
        } else if (cardPosition == 2) {
            statEvent.addParam("card_id", "3015");
        } else if (cardPosition == 3) {
            statEvent.addParam("card_id", "3016");
        } else if (cardPosition == -2) {
            statEvent.addParam("card_id", "3017");
        }

        statEvent.reportWithAlgorithm(context, videoInfo.getOwner().getName());
    }


    /**
     * @param cardId 条目id
     */
    public static void reportCardExposure(Context context, String cardId, String page_id) {
        StatsHelper.StatEvent statEvent = new StatsHelper.StatEvent();
        // Uses event type "20" and report, so algorithm_id is sent as null; cardId goes straight
        // into card_id.
        statEvent.setEvent("20_1002", "20")
                .addParam("resource_id", page_id)
                .addParam("module_id", "1008")
                .addParam("page_id", "2020")
                .addParam("card_id", cardId);
        statEvent.report(context);
    }


    public static void reportCardPosition(Context context, String card_position, String page_id, String moduleId, String algorithm_id) {
        StatsHelper.StatEvent statEvent = new StatsHelper.StatEvent();
        // page_id is sent both as resource_id and as video_id.
        statEvent.setEvent("10_1002", "10")
                .addParam("resource_id", page_id)
                .addParam("module_id", moduleId)
                .addParam("page_id", "2003")
                .addParam("video_id", page_id)
                .addParam("resource_position", card_position);
        // card_position must be non-null because equals is called on it. "0" to "12" map in order
        // to "3018" to "3030", so "5" gives "3023". Any other string, including " 5" or "13",
        // leaves card_id absent.
        if (card_position.equals("0")) {
            statEvent.addParam("card_id", "3018");
        } else if (card_position.equals("1")) {
            statEvent.addParam("card_id", "3019");
        } else if (card_position.equals("2")) {
            statEvent.addParam("card_id", "3020");
        } else if (card_position.equals("3")) {
            statEvent.addParam("card_id", "3021");
        } else if (card_position.equals("4")) {
            statEvent.addParam("card_id", "3022");
        } else if (card_position.equals("5")) {
            statEvent.addParam("card_id", "3023");
        } else if (card_position.equals("6")) {
            statEvent.addParam("card_id", "3024");
        } else if (card_position.equals("7")) {
            statEvent.addParam("card_id", "3025");
        } else if (card_position.equals("8")) {
            statEvent.addParam("card_id", "3026");
        } else if (card_position.equals("9")) {
            statEvent.addParam("card_id", "3027");
        } else if (card_position.equals("10")) {
            statEvent.addParam("card_id", "3028");
        } else if (card_position.equals("11")) {
            statEvent.addParam("card_id", "3029");
        } else if (card_position.equals("12")) {
            statEvent.addParam("card_id", "3030");
        }
        statEvent.reportWithAlgorithm(context, algorithm_id);
    }

    public static void reportResourcePosition(Context context, VideoFeed.VideoInfo videoInfo, int position, String moduleId) {
        StatsHelper.StatEvent statEvent = new StatsHelper.StatEvent();
        // When the item id is empty, both resource_id and video_id are null; otherwise resource_id
        // takes the tag label and video_id the item id. resource_position is the position as a
        // decimal string, so 7 gives "7".
        statEvent.setEvent("10_1002", "10")
                .addParam("resource_id", TextUtils.isEmpty(videoInfo.getItem().getId()) ? null:videoInfo.getTag().getLabel())
                .addParam("module_id", moduleId)
                .addParam("page_id", "2004")
                .addParam("video_id", TextUtils.isEmpty(videoInfo.getItem().getId()) ? null:videoInfo.getItem().getId())
                .addParam("resource_position", !TextUtils.isEmpty(String.valueOf(position)) ? String.valueOf(position) : null)
                .addParam("card_id", "3032");
        statEvent.reportWithAlgorithm(context, videoInfo.getOwner().getName());
    }

    public static void reportLikeAction(Context context, String module_id, String page_id, VideoFeed.VideoInfo videoInfo, boolean isLiked, String click_pattern, String status, String error_reason) {
        StatsHelper.StatEvent statEvent = new StatsHelper.StatEvent();
        statEvent.setEvent("10_1007", "10")
                .addParam("type", "like");
        if (isLiked) {
            statEvent.addParam("act_type", "add");
        } else {
            statEvent.addParam("act_type", "cancel");
        }
        // status and error_reason are added only when non-empty, so an event without them carries
        // neither key.
        if (!TextUtils.isEmpty(status)) {
            statEvent.addParam("status", status);
        }
        if (!TextUtils.isEmpty(error_reason)) {
            statEvent.addParam("error_reason", error_reason);
        }
        // video_like_times is the playback duration turned into a string by concatenation with "",
        // and topic_id is the tag label.
        statEvent.addParam("module_id", module_id)
                .addParam("page_id", page_id)
                .addParam("resource_id", videoInfo.getItem().getId())
                .addParam("click_pattern", click_pattern)
                .addParam("topic_id", videoInfo.getTag().getLabel())
                .addParam("video_like_times", videoInfo.getPlayback().getDuration() + "");

        statEvent.reportWithAlgorithm(context, videoInfo.getOwner().getName());
    }

    public static void  reportCardToggle(Context context, String cardId, String pageId, String algorithmId, boolean isOpen) {
        StatsHelper.StatEvent statEvent = new StatsHelper.StatEvent();
        // cardId is stored as module_id and pageId as both resource_id and video_id; card_id below
        // is "3038" when isOpen is true and "3039" otherwise.
        statEvent.setEvent("10_1002", "10")
                .addParam("resource_id", pageId)
                .addParam("module_id", cardId)
                .addParam("page_id", "2015")
                .addParam("video_id", pageId)
                .addParam("resource_position", null);
        if (isOpen) {
            statEvent.addParam("card_id", "3038");
        } else {
            statEvent.addParam("card_id", "3039");
        }

        statEvent.reportWithAlgorithm(context, algorithmId);
    }
}

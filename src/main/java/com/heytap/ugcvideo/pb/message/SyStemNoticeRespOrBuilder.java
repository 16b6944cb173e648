/*
 * Read-only view of a list of SyStemNotice entries, shared by the message and its builder. Its
 * accessors are spelled getSyStermNotices.
 */
package com.heytap.ugcvideo.pb.message;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface SyStemNoticeRespOrBuilder extends MessageOrBuilder {
    SyStemNotice getSyStermNotices(int index);

    int getSyStermNoticesCount();

    List<SyStemNotice> getSyStermNoticesList();

    SyStemNoticeOrBuilder getSyStermNoticesOrBuilder(int index);

    List<? extends SyStemNoticeOrBuilder> getSyStermNoticesOrBuilderList();
}

/*
 * Read-only view of the discover page's banners, shared by the message and its builder; the list
 * can be read by index, by count, whole, or as OrBuilder views.
 */
package com.heytap.ugcvideo.pb.discover;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface DiscoverBannerOrBuilder extends MessageOrBuilder {
    Banner getBanners(int index);

    int getBannersCount();

    List<Banner> getBannersList();

    BannerOrBuilder getBannersOrBuilder(int index);

    List<? extends BannerOrBuilder> getBannersOrBuilderList();
}

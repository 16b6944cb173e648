/*
 * Provides avatar feed data in two ways: a network request through the shared API client that
 * returns a LiveData stream of FeedVideo resources, and three builder methods that assemble fixed
 * AvatarItem lists in memory without any I/O. The network path and the builders share no state,
 * and the builders share none with each other; every builder call constructs brand-new items and a
 * new list, so a caller can reorder or mutate a result without affecting later calls. Every item
 * gets a numeric pos and a userId that is the same number as a string. The builders use
 * non-overlapping pos ranges (1–20, 21–40, 41–46), so their results can be concatenated without
 * repeating a pos. Only the randomized builder assigns width.
 */
package app.avatar;

import androidx.lifecycle.LiveData;

import app.api.ApiClientManager;
import app.common.api.resource.Resource;
import app.api2.VideoApi;
import app.avatar.model.AvatarItem;

import com.heytap.ugcvideo.pb.commons.FeedVideo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Declares no fields, so an instance carries no state between calls. Its methods can be called in
 * any order, any number of times, and from separate instances with identical results, apart from
 * the random widths.
 */
public class AvatarRepository {

    /**
     * Gets the process-wide ApiClientManager instance, asks its client to create a VideoApi
     * implementation, and passes time unchanged to getMainVideos. The LiveData is returned
     * directly with no caching or transformation, so a caller receives Resource updates only by
     * observing it. Each call builds a new VideoApi instance rather than reusing one held by this
     * class, because the class has no field to hold it.
     */
    public LiveData<Resource<FeedVideo>> observeFeedVideos(int time) {
        return ApiClientManager.getInstance().getClient().create(VideoApi.class).getMainVideos(time);
    }

    // Hard-coded sample entries 21 to 40.
    public List<AvatarItem> buildAvatarFeed() {
        // Every entry in this method follows the same template. Text fields are filled first, then
        // cover and video each get a single address, header gets the poster image, and pos and
        // userId are set to the same number. Finally images and videos are built from the cover
        // and video fields just assigned. Those fields must be set before the lists are built, or
        // the lists would capture whatever value the fields had before.
        AvatarItem firstItem = new AvatarItem();
        firstItem.title = "好听的网名";
        firstItem.content = "好听的网名";
        firstItem.description = "好听的网名";
        firstItem.cover = "https://p9.pstatp.com/large/2bf4f000540538f074be0.jpg";
        firstItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc569a1d61257579dc37046b3741e45e10171a2bf3173ab96d6b3191c459bde5496148a2d80519df919a16ae64edc62ee175&line=0";
        firstItem.header = "http://b-ssl.duitang.com/uploads/item/201602/16/20160216031447_Cce3X.png";
        firstItem.userId = "21";
        // Continues numbering after the randomized builder's 1–20 range and ends at 40, just
        // before the preset range starting at 41. Keeping pos and userId in step (21L and "21")
        // lets code that keys on either field treat them as the same identifier.
        firstItem.pos = 21L;
        // images and videos each hold exactly one element: the cover and the video string read
        // back from the fields set above. Because Java strings are immutable and the list stores
        // the reference, reassigning cover or video later leaves the list entry unchanged. The two
        // must be kept in sync by hand.
        List<String> firstImages = new ArrayList<>();
        firstImages.add(firstItem.cover);
        List<String> firstVideos = new ArrayList<>();
        firstVideos.add(firstItem.video);
        // The lists are fully filled before being attached, so any reader of images or videos sees
        // a single-element list, never an empty one.
        firstItem.images = firstImages;
        firstItem.videos = firstVideos;

        // Second feed entry, pos 22. Its title text also appears on the eighteenth entry of this
        // method, so title cannot serve as a unique key. Callers that need to tell entries apart
        // should use pos or userId, which differ for every entry here.
        AvatarItem secondItem = new AvatarItem();
        secondItem.title = "人物图片";
        secondItem.content = "人物图片";
        secondItem.description = "人物图片";
        secondItem.cover = "https://p1.pstatp.com/large/287aa000820eec15f2fc6.jpg";
        secondItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56692440c53bfc68d615451794eea288d3acb8f9903182e67003de86b638e2850f31f4268ddd566e8e24dc2b2a67e0192f&line=0";
        secondItem.header = "http://pic4.zhimg.com/v2-06273e88b28b75cc0cbe4cee51312cf7_b.jpg";
        secondItem.userId = "22";
        // pos 22 and userId "22" follow the same pairing rule as the first entry. Each entry's pos
        // is one more than the previous entry's.
        secondItem.pos = 22L;
        List<String> secondImages = new ArrayList<>();
        secondImages.add(secondItem.cover);
        List<String> secondVideos = new ArrayList<>();
        secondVideos.add(secondItem.video);
        secondItem.images = secondImages;
        secondItem.videos = secondVideos;

        // Third feed entry, pos 23. The same text is used for title, content and description, so a
        // view that shows all three repeats it.
        AvatarItem thirdItem = new AvatarItem();
        thirdItem.title = "美女 大胸 头像";
        thirdItem.content = "美女 大胸 头像";
        thirdItem.description = "美女 大胸 头像";
        thirdItem.cover = "https://p1.pstatp.com/large/26b5d0001e9005f4ef330.jpg";
        thirdItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56ee38d6a54977f40d539a7b964f321c9a1943f82b4d38f3f6a08d76e1e9e25aeb59e5609ab1958b719e401890bf775a6a&line=0";
        thirdItem.header = "http://cdn.duitang.com/uploads/item/201411/04/20141104214413_ivUjv.jpeg";
        thirdItem.userId = "23";
        // pos 23 is the third value in the 21–40 run. The list built at the end places this entry
        // at index 2 (23 − 21).
        thirdItem.pos = 23L;
        List<String> thirdImages = new ArrayList<>();
        thirdImages.add(thirdItem.cover);
        List<String> thirdVideos = new ArrayList<>();
        thirdVideos.add(thirdItem.video);
        thirdItem.images = thirdImages;
        thirdItem.videos = thirdVideos;

        // Fourth feed entry, pos 24, built on the same template. Its images and videos lists are
        // separate objects from every other entry's, so mutating one entry's list never affects
        // another.
        AvatarItem forthItem = new AvatarItem();
        forthItem.title = "头像霸气";
        forthItem.content = "头像霸气";
        forthItem.description = "头像霸气";
        forthItem.cover = "https://p3.pstatp.com/large/22d3e0007e9adc27709bc.jpg";
        forthItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56d2784fe9e76351368d70b994b06cd18b95daf59182e77e8e6222f70d62a84924fb7a64d54a9bea5a0f25394d5b08bb51&line=0";
        forthItem.header = "http://b-ssl.duitang.com/uploads/item/201610/31/20161031220829_tdzWC.thumb.700_0.jpeg";
        forthItem.userId = "24";
        forthItem.pos = 24L;
        List<String> forthImages = new ArrayList<>();
        forthImages.add(forthItem.cover);
        List<String> forthVideos = new ArrayList<>();
        forthVideos.add(forthItem.video);
        forthItem.images = forthImages;
        forthItem.videos = forthVideos;

        // Fifth feed entry, pos 25. As elsewhere, images is built from cover after cover has been
        // assigned.
        AvatarItem fiveItem = new AvatarItem();
        fiveItem.title = "宠物头像";
        fiveItem.content = "宠物头像";
        fiveItem.description = "宠物头像";
        fiveItem.cover = "https://p9.pstatp.com/large/1d56f00035ad0ff08920e.jpg";
        fiveItem.video = "src=\"https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56e244d335c1514777b8352f6475095be0b0b105d0b44f1d636ca4c4e0c88aeed1c5c334331113373d745b99e868b6c8b3&line=0\"";
        fiveItem.header = "http://b-ssl.duitang.com/uploads/item/201812/10/20181210163023_xXazM.thumb.700_0.jpeg";
        fiveItem.userId = "25";
        // pos 25 places this entry at index 4 of the returned list, because the entries are added
        // in pos order starting from 21.
        fiveItem.pos = 25L;
        List<String> fiveImages = new ArrayList<>();
        fiveImages.add(fiveItem.cover);
        List<String> fiveVideos = new ArrayList<>();
        fiveVideos.add(fiveItem.video);
        fiveItem.images = fiveImages;
        fiveItem.videos = fiveVideos;

        // Sixth feed entry, pos 26. This is the first entry in this method whose description is
        // much longer than its title.
        AvatarItem sixItem = new AvatarItem();
        sixItem.title = "女生头像高清";
        sixItem.content = "女生头像高清";
        // The description is written entirely as Java Unicode escape sequences. It is an ordinary
        // String at run time, just much longer than title and content, so a layout that shows
        // description must allow for long text.
        sixItem.description = "\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05";
        fiveItem.title = "宠物头像";
        sixItem.cover = "https://p9.pstatp.com/large/1f66800006974420fc1e9.jpg";
        sixItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc565d108b91f9dc16556dd4c70d55e290824690a1a6bd8f34c2823ed3be53222006980cb6e046c787c68e92031b500ffece&line=0";
        sixItem.header = "http://b-ssl.duitang.com/uploads/item/201412/26/20141226152217_iUTYL.jpeg";
        sixItem.userId = "26";
        // pos 26 and userId "26" keep the one-to-one pairing; the return list puts this entry at
        // index 5.
        sixItem.pos = 26L;
        List<String> sixImages = new ArrayList<>();
        sixImages.add(sixItem.cover);
        List<String> sixVideos = new ArrayList<>();
        sixVideos.add(sixItem.video);
        sixItem.images = sixImages;
        sixItem.videos = sixVideos;

        // Seventh feed entry, pos 27. Its description is again a long escaped string, while title
        // and content hold the short form of the text.
        AvatarItem sevenItem = new AvatarItem();
        sevenItem.title = "头像女高清侧脸头像";
        sevenItem.content = "头像女高清侧脸头像";
        // Like the sixth entry, this is one long String written as escape sequences. Its length,
        // not its spelling, is what matters to any view that renders it.
        sevenItem.description = "\u5934\u50cf\u5973\u9ad8\u6e05\u4fa7\u8138\u5934\u50cf\u5934\u50cf\u5973\u9ad8\u6e05\u4fa7\u8138\u5934\u50cf\u5934\u50cf\u5973\u9ad8\u6e05\u4fa7\u8138\u5934\u50cf\u5934\u50cf\u5973\u9ad8\u6e05\u4fa7\u8138\u5934\u50cf\u5934\u50cf\u5973\u9ad8\u6e05\u4fa7\u8138\u5934\u50cf\u5934\u50cf\u5973\u9ad8\u6e05\u4fa7\u8138\u5934\u50cf\u5934\u50cf\u5973\u9ad8\u6e05\u4fa7\u8138\u5934\u50cf\u5934\u50cf\u5973\u9ad8\u6e05\u4fa7\u8138\u5934\u50cf\u5934\u50cf\u5973\u9ad8\u6e05\u4fa7\u8138\u5934\u50cf";
        sevenItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/ff3fc916e59f4ca69eeb17845a024373.jpg";
        sevenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56ee9180aafe1f1f8cc151128a7873c581c81d51299b294fd8c5108895fddd6d33d775339680c5f996ac580c5e3d7fc19c&line=0";
        sevenItem.header = "http://b-ssl.duitang.com/uploads/item/201710/29/20171029230009_ePvmt.jpeg";
        sevenItem.userId = "27";
        // pos 27 maps to index 6 of the returned list (27 − 21).
        sevenItem.pos = 27L;
        List<String> sevenImages = new ArrayList<>();
        sevenImages.add(sevenItem.cover);
        List<String> sevenVideos = new ArrayList<>();
        sevenVideos.add(sevenItem.video);
        sevenItem.images = sevenImages;
        sevenItem.videos = sevenVideos;

        // Eighth feed entry, pos 28, same template. title and content match each other, and
        // description is a long escaped String.
        AvatarItem eightItem = new AvatarItem();
        eightItem.title = "御姐 女生头像";
        eightItem.content = "御姐 女生头像";
        eightItem.description = "\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf\u5fa1\u59d0 \u5973\u751f\u5934\u50cf";
        eightItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/bff485f68a624aa59d33a930c248f5a9.jpg";
        eightItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56e47a6acda4e89edd08ba6c343965fdaf974fa8916f5279546c9e8e5cf7b0a8a3e116d5861f789443dbe8e348a56c38ee&line=0";
        eightItem.header = "http://b-ssl.duitang.com/uploads/item/201804/03/20180403231652_nwmSe.thumb.700_0.jpeg";
        eightItem.userId = "28";
        // pos 28 keeps the sequence unbroken. No two entries in this method share a pos.
        eightItem.pos = 28L;
        List<String> eightImages = new ArrayList<>();
        eightImages.add(eightItem.cover);
        List<String> eightVideos = new ArrayList<>();
        eightVideos.add(eightItem.video);
        eightItem.images = eightImages;
        eightItem.videos = eightVideos;

        // Ninth feed entry, pos 29. Its title text is repeated exactly on the sixteenth entry,
        // another case where title alone cannot identify an entry.
        AvatarItem nineItem = new AvatarItem();
        nineItem.title = "女生头像动漫";
        nineItem.content = "女生头像动漫";
        nineItem.description = "\u5973\u751f\u5934\u50cf\u52a8\u6f2b\u5973\u751f\u5934\u50cf\u52a8\u6f2b\u5973\u751f\u5934\u50cf\u52a8\u6f2b\u5973\u751f\u5934\u50cf\u52a8\u6f2b\u5973\u751f\u5934\u50cf\u52a8\u6f2b\u5973\u751f\u5934\u50cf\u52a8\u6f2b\u5973\u751f\u5934\u50cf\u52a8\u6f2b\u5973\u751f\u5934\u50cf\u52a8\u6f2b\u5973\u751f\u5934\u50cf\u52a8\u6f2b\u5973\u751f\u5934\u50cf\u52a8\u6f2b";
        nineItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/6ee46d5cfe054c0f9932909432e58e01.jpg";
        nineItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc5637ac814b797eb967c57ce57be23968ee5ec2e3e2ce6f6114d46cc47fb772467cfa53a4ac0d8a4c96108901d482d5fa0e&line=0";
        nineItem.header = "http://b-ssl.duitang.com/uploads/item/201501/19/20150119104652_duWFP.jpeg";
        nineItem.userId = "29";
        // pos 29 maps to index 8 of the returned list.
        nineItem.pos = 29L;
        List<String> nineImages = new ArrayList<>();
        nineImages.add(nineItem.cover);
        List<String> nineVideos = new ArrayList<>();
        nineVideos.add(nineItem.video);
        nineItem.images = nineImages;
        nineItem.videos = nineVideos;

        // Tenth feed entry, pos 30. The description is a long escaped String whose text contains
        // spaces, so it can wrap at those points when displayed.
        AvatarItem tenItem = new AvatarItem();
        tenItem.title = "女生头像 闺蜜头像";
        tenItem.content = "女生头像 闺蜜头像";
        tenItem.description = "\u5973\u751f\u5934\u50cf \u95fa\u871c\u5934\u50cf\u5973\u751f\u5934\u50cf \u95fa\u871c\u5934\u50cf\u5973\u751f\u5934\u50cf \u95fa\u871c\u5934\u50cf\u5973\u751f\u5934\u50cf \u95fa\u871c\u5934\u50cf\u5973\u751f\u5934\u50cf \u95fa\u871c\u5934\u50cf\u5973\u751f\u5934\u50cf \u95fa\u871c\u5934\u50cf\u5973\u751f\u5934\u50cf \u95fa\u871c\u5934\u50cf\u5973\u751f\u5934\u50cf \u95fa\u871c\u5934\u50cf\u5973\u751f\u5934\u50cf \u95fa\u871c\u5934\u50cf\u5973\u751f\u5934\u50cf \u95fa\u871c\u5934\u50cf";
        tenItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/c9c5eba3247446edb186daf55db0deb8.jpg";
        tenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56109b6b9141c1b8a3ffb33956d943a67bf8eaf0ebe888ac347d69df216bcc579b7107305cff3be305dd718c89b2e6a7ca&line=0";
        tenItem.header = "http://cdn.duitang.com/uploads/item/201602/18/20160218161227_3Q8Hd.jpeg";
        tenItem.userId = "30";
        // pos 30 maps to index 9. userId "30" is the same number written as a String.
        tenItem.pos = 30L;
        List<String> tenImages = new ArrayList<>();
        tenImages.add(tenItem.cover);
        List<String> tenVideos = new ArrayList<>();
        tenVideos.add(tenItem.video);
        tenItem.images = tenImages;
        tenItem.videos = tenVideos;

        // Eleventh feed entry, pos 31. Its header address is identical to the header of the
        // sixteenth entry in buildRandomAvatarFeed, so header values are not unique across the
        // builders.
        AvatarItem elevenItem = new AvatarItem();
        elevenItem.title = "女生头像";
        elevenItem.content = "女生头像";
        elevenItem.description = "女生头像";
        elevenItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/d1c9700e2a564543be7140aa14fc093b.jpg";
        elevenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56152035930c9ed640cc4a5201d0fdec2e44ccc60a8729c82aa3ca3caf6ab6a69d1f8e0a7f009bfe8dc77a88714e4bd948&line=0";
        elevenItem.header = "http://b-ssl.duitang.com/uploads/item/201811/20/20181120201929_oitqg.jpg";
        elevenItem.userId = "31";
        // pos 31 maps to index 10 of the returned list.
        elevenItem.pos = 31L;
        List<String> elevenImages = new ArrayList<>();
        elevenImages.add(elevenItem.cover);
        List<String> elevenVideos = new ArrayList<>();
        elevenVideos.add(elevenItem.video);
        elevenItem.images = elevenImages;
        elevenItem.videos = elevenVideos;

        // Twelfth feed entry, pos 32. Its description mixes ASCII digits with escape sequences,
        // but it is still one plain String once loaded.
        AvatarItem twelveItem = new AvatarItem();
        twelveItem.title = "2018抖音网红美女性感头像";
        twelveItem.content = "2018抖音网红美女性感头像";
        twelveItem.description = "2018\u6296\u97f3\u7f51\u7ea2\u7f8e\u5973\u6027\u611f\u5934\u50cf2018\u6296\u97f3\u7f51\u7ea2\u7f8e\u5973\u6027\u611f\u5934\u50cf2018\u6296\u97f3\u7f51\u7ea2\u7f8e\u5973\u6027\u611f\u5934\u50cf2018\u6296\u97f3\u7f51\u7ea2\u7f8e\u5973\u6027\u611f\u5934\u50cf2018\u6296\u97f3\u7f51\u7ea2\u7f8e\u5973\u6027\u611f\u5934\u50cf2018\u6296\u97f3\u7f51\u7ea2\u7f8e\u5973\u6027\u611f\u5934\u50cf";
        twelveItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/f94f1247036040098cf4821bf50f7739.jpg";
        twelveItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc5603b1eccb7d6a401f6d5547b1ce258a50cbb7329b37ecbe125fc1e31881ace5924f7bc2d29163f0fde5471bfb1ae60fc3&line=0";
        twelveItem.header = "http://pic.qqtn.com/up/2018-5/15259226225865812.jpg";
        twelveItem.userId = "32";
        // pos 32 maps to index 11 (32 − 21).
        twelveItem.pos = 32L;
        List<String> twelveImages = new ArrayList<>();
        twelveImages.add(twelveItem.cover);
        List<String> twelveVideos = new ArrayList<>();
        twelveVideos.add(twelveItem.video);
        twelveItem.images = twelveImages;
        twelveItem.videos = twelveVideos;

        // Thirteenth feed entry, pos 33. Its short title ends in literal periods, and the
        // description repeats that title many times in escaped form.
        AvatarItem thirteenItem = new AvatarItem();
        thirteenItem.title = "软妹...";
        thirteenItem.content = "软妹...";
        thirteenItem.description = "\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...\u8f6f\u59b9...";
        thirteenItem.cover = "https://p1.pstatp.com/large/2bd52000c3aee53ad1c0b.jpg";
        thirteenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56c09869935721baef3133378ecf0d3839fcda548b207d1e4ac7f4bc69b0855bcdfee369de2078dcaa9cff04755ad34e7c&line=0";
        thirteenItem.header = "http://b-ssl.duitang.com/uploads/item/201703/09/20170309105122_fGhjn.jpeg";
        thirteenItem.userId = "33";
        // pos 33 maps to index 12 of the returned list.
        thirteenItem.pos = 33L;
        List<String> thirteenImages = new ArrayList<>();
        thirteenImages.add(thirteenItem.cover);
        List<String> thirteenVideos = new ArrayList<>();
        thirteenVideos.add(thirteenItem.video);
        thirteenItem.images = thirteenImages;
        thirteenItem.videos = thirteenVideos;

        // Fourteenth feed entry, pos 34. title and content contain space-separated words, and
        // description repeats them in escaped form.
        AvatarItem fourteenItem = new AvatarItem();
        fourteenItem.title = "女生头像 伤感 意境 唯美";
        fourteenItem.content = "女生头像 伤感 意境 唯美";
        fourteenItem.description = "\u5973\u751f\u5934\u50cf \u4f24\u611f \u610f\u5883 \u552f\u7f8e\u5973\u751f\u5934\u50cf \u4f24\u611f \u610f\u5883 \u552f\u7f8e\u5973\u751f\u5934\u50cf \u4f24\u611f \u610f\u5883 \u552f\u7f8e\u5973\u751f\u5934\u50cf \u4f24\u611f \u610f\u5883 \u552f\u7f8e\u5973\u751f\u5934\u50cf \u4f24\u611f \u610f\u5883 \u552f\u7f8e\u5973\u751f\u5934\u50cf \u4f24\u611f \u610f\u5883 \u552f\u7f8e\u5973\u751f\u5934\u50cf \u4f24\u611f \u610f\u5883 \u552f\u7f8e\u5973\u751f\u5934\u50cf \u4f24\u611f \u610f\u5883 \u552f\u7f8e";
        fourteenItem.cover = "https://p3.pstatp.com/large/2a7870004ceac56344561.jpg";
        fourteenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc561a27d99ae79be7e24659ca1c3dc6d41b6933faefd7caa6ef3eb629b6f186d6e29aabde426d4356f10d1e08e0c23300fd&line=0";
        fourteenItem.header = "http://b-ssl.duitang.com/uploads/item/201503/14/20150314225631_tYVtz.thumb.700_0.jpeg";
        fourteenItem.userId = "34";
        // pos 34 maps to index 13.
        fourteenItem.pos = 34L;
        List<String> fourteenImages = new ArrayList<>();
        fourteenImages.add(fourteenItem.cover);
        List<String> fourteenVideos = new ArrayList<>();
        fourteenVideos.add(fourteenItem.video);
        fourteenItem.images = fourteenImages;
        fourteenItem.videos = fourteenVideos;


        // Fifteenth feed entry, pos 35. Its description is built from the same text as the title,
        // repeated.
        AvatarItem fifteenItem = new AvatarItem();
        fifteenItem.title = "海边.黑白....";
        fifteenItem.content = "海边.黑白....";
        fifteenItem.description = "\u6d77\u8fb9.\u9ed1\u767d....\u6d77\u8fb9.\u9ed1\u767d....\u6d77\u8fb9.\u9ed1\u767d....\u6d77\u8fb9.\u9ed1\u767d....\u6d77\u8fb9.\u9ed1\u767d....\u6d77\u8fb9.\u9ed1\u767d....";
        fifteenItem.cover = "https://p1.pstatp.com/large/286ed000cd1a743e5b038.jpg";
        fifteenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56286bd1d10df98b374a9b616a0bf658ea4c09c81db07356d5c810b8dc109c1942d93a37ae48605af91b401b5cfed8d0d6&line=0";
        fifteenItem.header = "http://b-ssl.duitang.com/uploads/item/201701/09/20170109132642_XM8U5.jpeg";
        fifteenItem.userId = "35";
        // pos 35 maps to index 14 (35 − 21).
        fifteenItem.pos = 35L;
        List<String> fifteenImages = new ArrayList<>();
        fifteenImages.add(fifteenItem.cover);
        List<String> fifteenVideos = new ArrayList<>();
        fifteenVideos.add(fifteenItem.video);
        fifteenItem.images = fifteenImages;
        fifteenItem.videos = fifteenVideos;

        // Sixteenth feed entry, pos 36. Its title, content and description all equal the ninth
        // entry's title, so only pos, userId and the media addresses tell the two apart.
        AvatarItem sixteenItem = new AvatarItem();
        sixteenItem.title = "女生头像动漫";
        sixteenItem.content = "女生头像动漫";
        sixteenItem.description = "女生头像动漫";
        sixteenItem.cover = "https://p1.pstatp.com/large/2033c000059379392e953.jpg";
        sixteenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56d0181c3dcd7ac4f1be0ff3624baa18c092b0e012dbcc132a9c5f0e1497331c2b0514920b2781a0ad7e05225fffba3894&line=0";
        sixteenItem.header = "http://b-ssl.duitang.com/uploads/item/201706/21/20170621232723_ZuvKF.jpeg";
        sixteenItem.userId = "36";
        // pos 36 maps to index 15 of the returned list.
        sixteenItem.pos = 36L;
        List<String> sixteenImages = new ArrayList<>();
        sixteenImages.add(sixteenItem.cover);
        List<String> sixteenVideos = new ArrayList<>();
        sixteenVideos.add(sixteenItem.video);
        sixteenItem.images = sixteenImages;
        sixteenItem.videos = sixteenVideos;

        // Seventeenth feed entry, pos 37, built on the same template. Its images and videos lists
        // are created fresh rather than shared.
        AvatarItem sevent7Item = new AvatarItem();
        sevent7Item.title = "全网搜索";
        sevent7Item.content = "全网搜索";
        sevent7Item.description = "全网搜索";
        sevent7Item.cover = "https://p1.pstatp.com/large/9e1a0010a08eee9b42e8.jpg";
        sevent7Item.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56a49cf5e8cfb6e6cd7e5c0b9d20216be9e6880134e773634a2c8952772b21f892b327c563a9cd1b8a1b9efe607793b261&line=0";
        sevent7Item.header = "http://b-ssl.duitang.com/uploads/item/201612/10/20161210194351_TtcSC.thumb.700_0.png";
        sevent7Item.userId = "37";
        // pos 37 maps to index 16.
        sevent7Item.pos = 37L;
        List<String> sevent7Images = new ArrayList<>();
        sevent7Images.add(sevent7Item.cover);
        List<String> sevent7Videos = new ArrayList<>();
        sevent7Videos.add(sevent7Item.video);
        sevent7Item.images = sevent7Images;
        sevent7Item.videos = sevent7Videos;

        // Eighteenth feed entry, pos 38. Its text fields repeat the second entry's, so any
        // de-duplication by title would drop one of them.
        AvatarItem eighteItem = new AvatarItem();
        eighteItem.title = "人物图片";
        eighteItem.content = "人物图片";
        eighteItem.description = "人物图片";
        eighteItem.cover = "https://p1.pstatp.com/large/8ab8000983badbe5d972.jpg";
        eighteItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56aea3bfcfbb52b1e7a3bbcef2a255b42bf06682bcd7eb5e194bfd3d462ee21464efb2e8eb99822b9fd7f60ef6b1f37134&line=0";
        eighteItem.header = "http://b-ssl.duitang.com/uploads/item/201504/13/20150413H1015_itkdU.thumb.700_0.jpeg";
        eighteItem.userId = "38";
        // pos 38 maps to index 17 (38 − 21).
        eighteItem.pos = 38L;
        List<String> eighteImages = new ArrayList<>();
        eighteImages.add(eighteItem.cover);
        List<String> eighteVideos = new ArrayList<>();
        eighteVideos.add(eighteItem.video);
        eighteItem.images = eighteImages;
        eighteItem.videos = eighteVideos;

        // Nineteenth feed entry, pos 39. Its cover address differs in form from most others, but
        // it is still stored and listed the same way.
        AvatarItem nineteItem = new AvatarItem();
        nineteItem.title = "女人用什么微信头像好";
        nineteItem.content = "女人用什么微信头像好";
        nineteItem.description = "女人用什么微信头像好";
        nineteItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/96b2d52174ce402ebe707e933ed12e39_1571304781.jpg";
        nineteItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc568e98ae0e163c19c932d80f7952679fa7d42a930b1984aec7daac6d36b07cce6edc1ef158695e327fa24626d68e8634c9&line=0";
        nineteItem.header = "http://b-ssl.duitang.com/uploads/item/201609/16/20160916215815_JV2Pt.jpeg";
        nineteItem.userId = "39";
        // pos 39 maps to index 18 of the returned list.
        nineteItem.pos = 39L;
        List<String> nineteImages = new ArrayList<>();
        nineteImages.add(nineteItem.cover);
        List<String> nineteVideos = new ArrayList<>();
        nineteVideos.add(nineteItem.video);
        nineteItem.images = nineteImages;
        nineteItem.videos = nineteVideos;

        // Last feed entry, pos 40, the top of this method's 21–40 range. The preset builder
        // continues from 41.
        AvatarItem twentyItem = new AvatarItem();
        twentyItem.title = "小清新图片";
        twentyItem.content = "小清新图片";
        twentyItem.description = "小清新图片";
        twentyItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/2d88aba24842443ba993abd666654cda.jpg";
        twentyItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56a93e8a4cbb2301428dc116c8571f4e9b7ea60798186ed2d78657a7d0b5aea87d2a2651f6b7c6c1633d95edb5d9c55418&line=0";
        twentyItem.header = "http://b-ssl.duitang.com/uploads/item/201411/28/20141128174704_yNW3K.jpeg";
        twentyItem.userId = "40";
        // pos 40 maps to index 19, the final index of the 20-element list.
        twentyItem.pos = 40L;
        List<String> twentyImages = new ArrayList<>();
        twentyImages.add(twentyItem.cover);
        List<String> twentyVideos = new ArrayList<>();
        twentyVideos.add(twentyItem.video);
        twentyItem.images = twentyImages;
        twentyItem.videos = twentyVideos;


        // Entries are added in pos order, so index i holds pos 21 + i. For example, index 0 holds
        // pos 21 and index 19 holds pos 40. The list therefore has exactly 20 elements.
        List<AvatarItem> avatarItemList = new ArrayList<>();
        avatarItemList.add(firstItem);
        avatarItemList.add(secondItem);
        avatarItemList.add(thirdItem);
        avatarItemList.add(forthItem);
        avatarItemList.add(fiveItem);
        avatarItemList.add(sixItem);
        avatarItemList.add(sevenItem);
        avatarItemList.add(eightItem);
        avatarItemList.add(nineItem);
        avatarItemList.add(tenItem);
        avatarItemList.add(elevenItem);
        avatarItemList.add(twelveItem);
        avatarItemList.add(thirteenItem);
        avatarItemList.add(fourteenItem);
        avatarItemList.add(fifteenItem);
        avatarItemList.add(sixteenItem);
        avatarItemList.add(sevent7Item);
        avatarItemList.add(eighteItem);
        avatarItemList.add(nineteItem);
        avatarItemList.add(twentyItem);
        // A new ArrayList is returned on every call, so the caller owns it and may add, remove or
        // sort without changing what later calls return.
        return avatarItemList;
    }

    // Hard-coded sample entries 41 to 46.
    public List<AvatarItem> buildAvatarPreset() {

        // First preset entry, pos 41. Unlike every other entry, its content, description and
        // header are assigned empty strings. Code reading them gets a zero-length String rather
        // than the item's default value.
        AvatarItem firstItem = new AvatarItem();
        firstItem.title = "oj8k";
        firstItem.content = "";
        firstItem.description = "";
        firstItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/911dc47af91244ab88813e332387d77b.jpg";
        firstItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc5651331782913e7e3d3254015bad80daf544bb390fcd9fe35f72f6ec17603d9d19419b9262eb4f27dd235645cd947ada2f&line=0";
        firstItem.header = "";
        firstItem.userId = "41";
        // pos 41 is the first value after the feed's 21–40 range, so presets never collide with
        // feed or randomized positions.
        firstItem.pos = 41L;
        // Even with an empty header, images still receives the cover and videos the video, so both
        // lists have one element here too.
        List<String> firstImages = new ArrayList<>();
        firstImages.add(firstItem.cover);
        List<String> firstVideos = new ArrayList<>();
        firstVideos.add(firstItem.video);
        firstItem.images = firstImages;
        firstItem.videos = firstVideos;


        // Second preset entry, pos 42. Its title matches the first feed entry's title, but pos and
        // userId differ, so the two remain distinguishable.
        AvatarItem secondItem = new AvatarItem();
        secondItem.title = "好听的网名";
        secondItem.content = "好听的网名";
        // The description is one long String written as escape sequences that repeat the title
        // text many times.
        secondItem.description = "\u597d\u542c\u7684\u7f51\u540d\u597d\u542c\u7684\u7f51\u540d\u597d\u542c\u7684\u7f51\u540d\u597d\u542c\u7684\u7f51\u540d\u597d\u542c\u7684\u7f51\u540d\u597d\u542c\u7684\u7f51\u540d\u597d\u542c\u7684\u7f51\u540d\u597d\u542c\u7684\u7f51\u540d\u597d\u542c\u7684\u7f51\u540d\u597d\u542c\u7684\u7f51\u540d\u597d\u542c\u7684\u7f51\u540d";
        secondItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/860854594bc9430da55f7125d411ef1f.jpg";
        secondItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc569963c1b35edfcc4e2ce1ede589369a2f298bafbc6213f4d9bfe51246f87b6d0aa30220b1458e2530b7ff4a06d6e93581&line=0";
        secondItem.header = "http://b-ssl.duitang.com/uploads/item/201607/31/20160731094919_4rzNf.jpeg";
        secondItem.userId = "42";
        // pos 42 maps to index 1 of the preset list (42 − 41).
        secondItem.pos = 42L;
        List<String> secondImages = new ArrayList<>();
        secondImages.add(secondItem.cover);
        List<String> secondVideos = new ArrayList<>();
        secondVideos.add(secondItem.video);
        secondItem.images = secondImages;
        secondItem.videos = secondVideos;

        // Third preset entry, pos 43. Its title matches the sixth feed entry's title, and its
        // description is again a long escaped repetition.
        AvatarItem thirdItem = new AvatarItem();
        thirdItem.title = "女生头像高清";
        thirdItem.content = "女生头像高清";
        thirdItem.description = "\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05\u5973\u751f\u5934\u50cf\u9ad8\u6e05";
        thirdItem.cover = "https://p9.pstatp.com/large/tos-cn-p-0015/36dd101bd3e647259c19165394e2549c.jpg";
        thirdItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56055df8d9109f9f6373bf82d6da272d6670333a43baa7407c5b53a0c7a2abe6cd9b72a144b74a3274a82e6bb0bb2d7c3b&line=0";
        thirdItem.header = "http://img3.duitang.com/uploads/item/201504/06/20150406H5532_EzmuX.jpeg";
        thirdItem.userId = "43";
        // pos 43 maps to index 2 of the preset list.
        thirdItem.pos = 43L;
        List<String> thirdImages = new ArrayList<>();
        thirdImages.add(thirdItem.cover);
        List<String> thirdVideos = new ArrayList<>();
        thirdVideos.add(thirdItem.video);
        thirdItem.images = thirdImages;
        thirdItem.videos = thirdVideos;

        // Fourth preset entry, pos 44. Its title matches the fourth feed entry's title, but it has
        // its own cover, video and header.
        AvatarItem forthItem = new AvatarItem();
        forthItem.title = "头像霸气";
        forthItem.content = "头像霸气";
        forthItem.description = "\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14\u5934\u50cf\u9738\u6c14";
        forthItem.cover = "https://p9.pstatp.com/large/tos-cn-p-0015/0bb222d5ba554125a40799559d3794c2.jpg";
        forthItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56a42bf3704e2cbc55dcc48257c87647d8116104b315e2e06ff358ef74c2428890f271c6e6bab4c62188e91528408628d6&line=0";
        forthItem.header = "http://b-ssl.duitang.com/uploads/item/201705/23/20170523183434_H4zT8.thumb.700_0.png";
        forthItem.userId = "44";
        // pos 44 maps to index 3 (44 − 41).
        forthItem.pos = 44L;
        List<String> forthImages = new ArrayList<>();
        forthImages.add(forthItem.cover);
        List<String> forthVideos = new ArrayList<>();
        forthVideos.add(forthItem.video);
        forthItem.images = forthImages;
        forthItem.videos = forthVideos;

        // Fifth preset entry, pos 45. Its title also appears on the fifth entry of
        // buildRandomAvatarFeed, whose pos is 5.
        AvatarItem fiveItem = new AvatarItem();
        fiveItem.title = "2017高冷气质女神头像";
        fiveItem.content = "2017高冷气质女神头像";
        fiveItem.description = "2017\u9ad8\u51b7\u6c14\u8d28\u5973\u795e\u5934\u50cf2017\u9ad8\u51b7\u6c14\u8d28\u5973\u795e\u5934\u50cf2017\u9ad8\u51b7\u6c14\u8d28\u5973\u795e\u5934\u50cf2017\u9ad8\u51b7\u6c14\u8d28\u5973\u795e\u5934\u50cf2017\u9ad8\u51b7\u6c14\u8d28\u5973\u795e\u5934\u50cf2017\u9ad8\u51b7\u6c14\u8d28\u5973\u795e\u5934\u50cf2017\u9ad8\u51b7\u6c14\u8d28\u5973\u795e\u5934\u50cf2017\u9ad8\u51b7\u6c14\u8d28\u5973\u795e\u5934\u50cf2017\u9ad8\u51b7\u6c14\u8d28\u5973\u795e\u5934\u50cf";
        fiveItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/11242209660242dcb02a7c5d1e1f16ba.jpg";
        fiveItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc5644ab2785e694bcf6db83b15099a74fb710dc43a005284936a860bb0d730311fa3870a64487cef7c6aa6b73b1d2dafdc2&line=0";
        fiveItem.header = "http://b-ssl.duitang.com/uploads/item/201707/23/20170723191932_B3PiS.thumb.700_0.png";
        fiveItem.userId = "45";
        // pos 45 maps to index 4 of the preset list.
        fiveItem.pos = 45L;
        List<String> fiveImages = new ArrayList<>();
        fiveImages.add(fiveItem.cover);
        List<String> fiveVideos = new ArrayList<>();
        fiveVideos.add(fiveItem.video);
        fiveItem.images = fiveImages;
        fiveItem.videos = fiveVideos;


        // Sixth and last preset entry, pos 46. Its title contains a colon, and the description
        // repeats the title in escaped form.
        AvatarItem sixItem = new AvatarItem();
        sixItem.title = "心理学:从来不换头像的男人";
        sixItem.content = "心理学:从来不换头像的男人";
        sixItem.description = "\u5fc3\u7406\u5b66:\u4ece\u6765\u4e0d\u6362\u5934\u50cf\u7684\u7537\u4eba\u5fc3\u7406\u5b66:\u4ece\u6765\u4e0d\u6362\u5934\u50cf\u7684\u7537\u4eba\u5fc3\u7406\u5b66:\u4ece\u6765\u4e0d\u6362\u5934\u50cf\u7684\u7537\u4eba\u5fc3\u7406\u5b66:\u4ece\u6765\u4e0d\u6362\u5934\u50cf\u7684\u7537\u4eba\u5fc3\u7406\u5b66:\u4ece\u6765\u4e0d\u6362\u5934\u50cf\u7684\u7537\u4eba";
        sixItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/86c12901a6c54bb3a592b1eb4672a475.jpg";
        sixItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc569bc834244d901110fa78892a0ae51671a4b8abb7ef0ca156f69aa4906559660eaf5211dbd02e45fb654ff5a873d40941&line=0";
        sixItem.header = "http://n.sinaimg.cn/front/480/w640h640/20190113/ULeW-hrpcmqw2761540.jpg";
        sixItem.userId = "46";
        // pos 46 is the highest pos produced by any builder in this class.
        sixItem.pos = 46L;
        List<String> sixImages = new ArrayList<>();
        sixImages.add(sixItem.cover);
        List<String> sixVideos = new ArrayList<>();
        sixVideos.add(sixItem.video);
        sixItem.images = sixImages;
        sixItem.videos = sixVideos;


        // Presets are added in pos order, so index i holds pos 41 + i. The list has 6 elements,
        // from index 0 (pos 41) to index 5 (pos 46).
        List<AvatarItem> avatarItemList = new ArrayList<>();
        avatarItemList.add(firstItem);
        avatarItemList.add(secondItem);
        avatarItemList.add(thirdItem);
        avatarItemList.add(forthItem);
        avatarItemList.add(fiveItem);
        avatarItemList.add(sixItem);
        // As with the feed builder, a new list is returned each call and belongs to the caller.
        return avatarItemList;
    }

    // Hard-coded sample entries 1 to 20, each with a random width between 15000 and 19000.
    public List<AvatarItem> buildRandomAvatarFeed() {
        // A single unseeded Random supplies all twenty width draws in this call. Widths therefore
        // differ between entries and between calls, and a given item's width cannot be reproduced
        // by calling the method again.
        Random random = new Random();
        // First randomized entry, pos 1. Its content and description hold placeholder text
        // unrelated to the title, unlike most entries in the other builders.
        AvatarItem firstItem = new AvatarItem();
        firstItem.title = "美女";
        firstItem.content = "VideoDeail1";
        firstItem.description = "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX";
        firstItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/7866b82303b5400b9ec62141ea482366_1573824778.jpg";
        firstItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56ab8c9cff3987a0c6e440f2b3e1697a2b64e5f282bd4aea8c8518c3a784d1c66e45c65ccbad1cf363eea1ae5185785178&line=0";
        firstItem.header = "http://b-ssl.duitang.com/uploads/item/201410/20/20141020224133_Ur54c.jpeg";
        // pos 1 and userId "1" start the 1–20 range that lies below both other builders' ranges.
        firstItem.userId = "1";
        firstItem.pos = 1L;
        // nextInt(5) returns 0 to 4, so the factor is 15 to 19 and width is always a whole
        // multiple of 1000. For example, a draw of 3 gives (3 + 15) * 1000 = 18000. There are five
        // possible values.
        firstItem.width = (random.nextInt(5) + 15) * 1000;
        // These one-element lists belong to firstItem: they hold its cover and video and are
        // attached to it just below.
        List<String> forthImages = new ArrayList<>();
        forthImages.add(firstItem.cover);
        List<String> forthVideos = new ArrayList<>();
        forthVideos.add(firstItem.video);
        firstItem.images = forthImages;
        firstItem.videos = forthVideos;

        // Second randomized entry, pos 2. Its description is a run-on string that is longer than
        // its title.
        AvatarItem secondItem = new AvatarItem();
        secondItem.title = "美女大胸";
        secondItem.content = "VideoDetail2";
        secondItem.description = "美女大胸头像男生头像背影头像女人吉利的微信头像女生头像动漫";
        secondItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/704bdc18e2fc4b2f8303b6272e10acc6_1576379488.jpg";
        secondItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc5651d137701f59f29a43d25b945542db0c08c2f10574139721aeda9440592cae3224808a440b89cf35b664a3dae35eed8d&line=0";
        secondItem.header = "http://b-ssl.duitang.com/uploads/item/201809/26/20180926162125_vjbwi.jpg";
        secondItem.userId = "2";
        secondItem.pos = 2L;
        // Drawn independently of the first entry's width, so two neighbouring entries can get the
        // same value. With five outcomes, any pair matches with probability 1 in 5.
        secondItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> secondImages = new ArrayList<>();
        secondImages.add(secondItem.cover);
        List<String> secondVideos = new ArrayList<>();
        secondVideos.add(secondItem.video);
        secondItem.images = secondImages;
        secondItem.videos = secondVideos;


        // Third randomized entry, pos 3. Its content and description are placeholder text, and it
        // ends up at index 0 of the returned list, ahead of pos 1 and pos 2.
        AvatarItem thirdItem = new AvatarItem();
        thirdItem.title = "2018最火爆微信头像";
        thirdItem.content = "afadfqwef";
        thirdItem.description = "fqergyq34y2dgfaergqwergqwergfdgadfgadfgafdgaergqerg";
        thirdItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/872547e5a2474186a031aa9c4067ca48_1575117912.jpg";
        thirdItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56e372a37bbe386e16d7afdb2a1147c68a835d23f1726eadd72f904eac62615163395fb35c753b1c3b469445207ce40963&line=0";
        thirdItem.header = "http://b-ssl.duitang.com/uploads/item/201807/09/20180709235634_HEh8H.thumb.700_0.jpeg";
        thirdItem.userId = "3";
        thirdItem.pos = 3L;
        // Same formula; for example, a draw of 0 gives the minimum of 15000 and a draw of 4 gives
        // the maximum of 19000.
        thirdItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> thirdImages = new ArrayList<>();
        thirdImages.add(thirdItem.cover);
        List<String> thirdVideos = new ArrayList<>();
        thirdVideos.add(thirdItem.video);
        thirdItem.images = thirdImages;
        thirdItem.videos = thirdVideos;

        // Fourth randomized entry, pos 4. title, content and description share one value, and from
        // here on the list index equals pos − 1.
        AvatarItem forthItem = new AvatarItem();
        forthItem.title = "韩系 女生头像";
        forthItem.content = "韩系 女生头像";
        forthItem.description = "韩系 女生头像";
        forthItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/80a35caeb0664675a3b47eda2631a314_1576537433.jpg";
        forthItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc560eabc2293daebcf88a264a9dffb588d178a7ab35762ca5b450b35ef1b23d8f77364c3a7c0277b59b037b0b054c266a89&line=0";
        forthItem.header = "http://b-ssl.duitang.com/uploads/item/201410/29/20141029110711_aLGmf.jpeg";
        forthItem.userId = "4";
        forthItem.pos = 4L;
        // Width draws happen in construction order, so this is the fourth value taken from the
        // shared Random.
        forthItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> fourImages = new ArrayList<>();
        fourImages.add(forthItem.cover);
        List<String> fourVideos = new ArrayList<>();
        fourVideos.add(forthItem.video);
        forthItem.images = fourImages;
        forthItem.videos = fourVideos;

        // Fifth randomized entry, pos 5. content is placeholder text, while title and description
        // match.
        AvatarItem fiveItem = new AvatarItem();
        fiveItem.title = "2017高冷气质女神头像";
        fiveItem.content = "adfqwefqefq3rgq3rtq";
        fiveItem.description = "2017高冷气质女神头像";
        fiveItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/9cd74f96cc074e3ebabc9e4aaba92693_1574831692.jpg";
        fiveItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc567c1ac8205d8851cf148be4a76d078e3e758433f97eec768efcbd179188c6893a261ad3ff6e6b3c6348e26e646af92565&line=0";
        fiveItem.header = "http://cdn.duitang.com/uploads/item/201507/27/20150727151430_E5CS4.thumb.700_0.jpeg";
        fiveItem.userId = "5";
        fiveItem.pos = 5L;
        // Width is a multiple of 1000 from 15000 to 19000, like every other width in this method.
        fiveItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> fiveImages = new ArrayList<>();
        fiveImages.add(fiveItem.cover);
        List<String> fiveVideos = new ArrayList<>();
        fiveVideos.add(fiveItem.video);
        fiveItem.images = fiveImages;
        fiveItem.videos = fiveVideos;

        // Sixth randomized entry, pos 6. The same short text fills title, content and description.
        AvatarItem sixItem = new AvatarItem();
        sixItem.title = "可爱 酷";
        sixItem.content = "可爱 酷";
        sixItem.description = "可爱 酷";
        sixItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/cd058303180f47e59183094ef5dca3cf_1574182522.jpg";
        sixItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56e96941962b5faa0f3eb074f9b3fa33afcfcb6571f59ebfe1633ea00d243c6105633071887a6dcce0279529dec8d180be&line=0";
        sixItem.header = "http://b-ssl.duitang.com/uploads/item/201710/21/20171021222058_SmzcC.jpeg";
        sixItem.userId = "6";
        sixItem.pos = 6L;
        // Independent draw; a value of 2 would give (2 + 15) * 1000 = 17000.
        sixItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> sixImages = new ArrayList<>();
        sixImages.add(sixItem.cover);
        List<String> sixVideos = new ArrayList<>();
        sixVideos.add(sixItem.video);
        sixItem.images = sixImages;
        sixItem.videos = sixVideos;



        // Seventh randomized entry, pos 7, built on the shared template. Its images and videos are
        // fresh single-element lists.
        AvatarItem sevenItem = new AvatarItem();
        sevenItem.title = "微信最吉利的好看头像";
        sevenItem.content = "微信最吉利的好看头像";
        sevenItem.description = "微信最吉利的好看头像";
        sevenItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/798cdec4d027482b8ac274fb052010fc_1578531941.jpg";
        sevenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56845ce499887c94b91d9af02bcb93aee3600e49e9d81d946d7710bc7de699bee1bddd97e581c10ca6f3e7695d50a2694c&line=0";
        sevenItem.header = "http://b-ssl.duitang.com/uploads/item/201507/05/20150705233412_wCQ2V.jpeg";
        sevenItem.userId = "7";
        sevenItem.pos = 7L;
        // This is the seventh draw from the Random created at the start of the method.
        sevenItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> sevenImages = new ArrayList<>();
        sevenImages.add(sevenItem.cover);
        List<String> sevenVideos = new ArrayList<>();
        sevenVideos.add(sevenItem.video);
        sevenItem.images = sevenImages;
        sevenItem.videos = sevenVideos;

        // Eighth randomized entry, pos 8. Its header comes from a different image host than most
        // entries; it is still stored as a plain String.
        AvatarItem eightItem = new AvatarItem();
        eightItem.title = "温柔";
        eightItem.content = "温柔";
        eightItem.description = "温柔";
        eightItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/373da4e858bb41eaa6efbc0bb57832f2_1578561958.jpg";
        eightItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc5693aa6c5f9d53e1c4d438781399a1f5756195d45e242a7d6dba43f2a7ad0426e703c5c4608760ad6f11889b6a48c74d6d&line=0";
        eightItem.header = "http://tupian.qqjay.com/tou2/2018/1127/dd865822282b9477879ad0b244f5b21b.jpg";
        eightItem.userId = "8";
        eightItem.pos = 8L;
        // Width for pos 8; a draw of 1 gives 16000.
        eightItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> eightImages = new ArrayList<>();
        eightImages.add(eightItem.cover);
        List<String> eightVideos = new ArrayList<>();
        eightVideos.add(eightItem.video);
        eightItem.images = eightImages;
        eightItem.videos = eightVideos;

        // Ninth randomized entry, pos 9. title, content and description share one value.
        AvatarItem nineItem = new AvatarItem();
        nineItem.title = "qq头像女生背影长发";
        nineItem.content = "qq头像女生背影长发";
        nineItem.description = "qq头像女生背影长发";
        nineItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/8a5b56d8abed40679821d95dfff0667b_1577442799.jpg";
        nineItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56c5a89ef7abcadeb7e58630fae774dcce304cd7599c99293060d61289e48361bc5745ed0ed7ccd67e2931db447854dde4&line=0";
        nineItem.header = "http://b-ssl.duitang.com/uploads/item/201807/08/20180708041356_t3szV.thumb.700_0.jpeg";
        nineItem.userId = "9";
        nineItem.pos = 9L;
        // Same width rule: always a multiple of 1000 from 15000 to 19000.
        nineItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> nineImages = new ArrayList<>();
        nineImages.add(nineItem.cover);
        List<String> nineVideos = new ArrayList<>();
        nineVideos.add(nineItem.video);
        nineItem.images = nineImages;
        nineItem.videos = nineVideos;

        // Tenth randomized entry, pos 10. Like the others, its cover is copied into images after
        // the field is set.
        AvatarItem tenItem = new AvatarItem();
        tenItem.title = "背影头像";
        tenItem.content = "背影头像";
        tenItem.description = "背影头像";
        tenItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/5ae49f99d2254c47b04901647b5f5bb5_1577354890.jpg";
        tenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc569303670cdb0647b9465bbf915d6d426e92e81705fea4f68c127642b919ce607ee2be57f6815227a2c800e80346c22272&line=0";
        tenItem.header = "http://b-ssl.duitang.com/uploads/item/201807/11/20180711132927_QLhNh.thumb.700_0.jpeg";
        tenItem.userId = "10";
        tenItem.pos = 10L;
        // Width draw for pos 10, independent of all earlier draws.
        tenItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> tenImages = new ArrayList<>();
        tenImages.add(tenItem.cover);
        List<String> tenVideos = new ArrayList<>();
        tenVideos.add(tenItem.video);
        tenItem.images = tenImages;
        tenItem.videos = tenVideos;

        // Eleventh randomized entry, pos 11. Its text fields are identical and contain a space
        // between two words.
        AvatarItem elevenItem = new AvatarItem();
        elevenItem.title = "卖萌 个性";
        elevenItem.content = "卖萌 个性";
        elevenItem.description = "卖萌 个性";
        elevenItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/426d52c9b7d5462cb20f27a73bf674e7.jpg";
        elevenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56ea743a1428ada2789c5d829987d8cef94d47f20d7bfac7d565b1b1a38e18081c1883c04e798471485f62bb0927d76a7e&line=0";
        elevenItem.header = "http://b-ssl.duitang.com/uploads/item/201411/28/20141128175051_dU3RX.jpeg";
        elevenItem.userId = "11";
        elevenItem.pos = 11L;
        // Width draw for pos 11; for example, a draw of 4 gives 19000.
        elevenItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> elevenImages = new ArrayList<>();
        elevenImages.add(elevenItem.cover);
        List<String> elevenVideos = new ArrayList<>();
        elevenVideos.add(elevenItem.video);
        elevenItem.images = elevenImages;
        elevenItem.videos = elevenVideos;

        // Twelfth randomized entry, pos 12. Its title matches the seventh feed entry's title, but
        // its pos is 12, not 27.
        AvatarItem twelveItem = new AvatarItem();
        twelveItem.title = "头像女高清侧脸头像";
        twelveItem.content = "头像女高清侧脸头像";
        twelveItem.description = "头像女高清侧脸头像";
        twelveItem.cover = "https://p9.pstatp.com/large/tos-cn-p-0015/528a1368cb144434b65d90e774801c05.jpg";
        twelveItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc561b9603d658f5694f5992f2560189be83cfa36c9a9fe4b37b15dca3611f8c97014b64d5ada23b72afdb6e68808ccaaf7a&line=0";
        twelveItem.header = "头像女高清侧脸头像";
        twelveItem.userId = "12";
        twelveItem.pos = 12L;
        // Width draw for pos 12, taken from the same Random in sequence.
        twelveItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> twelveImages = new ArrayList<>();
        twelveImages.add(twelveItem.cover);
        List<String> twelveVideos = new ArrayList<>();
        twelveVideos.add(twelveItem.video);
        twelveItem.images = twelveImages;
        twelveItem.videos = twelveVideos;

        // Thirteenth randomized entry, pos 13. Its title matches the eleventh feed entry's title.
        AvatarItem thirteenItem = new AvatarItem();
        thirteenItem.title = "女生头像";
        thirteenItem.content = "女生头像";
        thirteenItem.description = "女生头像";
        thirteenItem.cover = "https://p1.pstatp.com/large/2a676000361bc32f255e0.jpg";
        thirteenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56a42fb1fe5ac0e0be8a70be2c07ffb32f27f1012b4f45d762e85d32b63f11711f4763491c41abb1d9fb009ce4332134d6&line=0";
        thirteenItem.header = "http://img3.duitang.com/uploads/item/201602/28/20160228084716_s83An.thumb.700_0.jpeg";
        thirteenItem.userId = "13";
        thirteenItem.pos = 13L;
        // Width draw for pos 13; still one of the five values 15000, 16000, 17000, 18000 or 19000.
        thirteenItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> thirteenImages = new ArrayList<>();
        thirteenImages.add(thirteenItem.cover);
        List<String> thirteenVideos = new ArrayList<>();
        thirteenVideos.add(thirteenItem.video);
        thirteenItem.images = thirteenImages;
        thirteenItem.videos = thirteenVideos;

        // Fourteenth randomized entry, pos 14. Its text includes a literal hash sign, which is
        // stored as an ordinary character.
        AvatarItem fourteenItem = new AvatarItem();
        fourteenItem.title = "女生头像#长发及腰";
        fourteenItem.content = "女生头像#长发及腰";
        fourteenItem.description = "女生头像#长发及腰";
        fourteenItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/d5029d7b72d04821952133902d6781f3.jpg";
        fourteenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56ab34010c2803ad99f9279174e05e8df3aad949c06becf7fa852f2e532d907db62585c3f9df5b594b3ca1161934fe7b32&line=0";
        fourteenItem.header = "http://b-ssl.duitang.com/uploads/item/201809/12/20180912182414_fvrew.jpg";
        fourteenItem.userId = "14";
        fourteenItem.pos = 14L;
        // Width draw for pos 14.
        fourteenItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> fourteenImages = new ArrayList<>();
        fourteenImages.add(fourteenItem.cover);
        List<String> fourteenVideos = new ArrayList<>();
        fourteenVideos.add(fourteenItem.video);
        fourteenItem.images = fourteenImages;
        fourteenItem.videos = fourteenVideos;

        // Fifteenth randomized entry, pos 15, built on the same template with fresh single-element
        // lists.
        AvatarItem fifteenItem = new AvatarItem();
        fifteenItem.title = "头像背影动漫";
        fifteenItem.content = "头像背影动漫";
        fifteenItem.description = "头像背影动漫";
        fifteenItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/8b19eaf5c4c145fc83fb7a0e78789187.jpg";
        fifteenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56835b93d91f6f938d2a4bf91fd2a90da539aa807a6fe178714ce34d43146a161d4bf1a8af7df787c4e15310befe324ec9&line=0";
        fifteenItem.header = "http://cdn.duitang.com/uploads/item/201411/23/20141123144736_2ntsu.thumb.700_0.jpeg";
        fifteenItem.userId = "15";
        fifteenItem.pos = 15L;
        // Width draw for pos 15; a draw of 0 gives the minimum, 15000.
        fifteenItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> fifteenImages = new ArrayList<>();
        fifteenImages.add(fifteenItem.cover);
        List<String> fifteenVideos = new ArrayList<>();
        fifteenVideos.add(fifteenItem.video);
        fifteenItem.images = fifteenImages;
        fifteenItem.videos = fifteenVideos;

        // Sixteenth randomized entry, pos 16. Its header string is identical to the eleventh feed
        // entry's header.
        AvatarItem sixteenItem = new AvatarItem();
        sixteenItem.title = "适合做微信头像的图片";
        sixteenItem.content = "适合做微信头像的图片";
        sixteenItem.description = "适合做微信头像的图片";
        sixteenItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/8266c7e40e244649a1c45bac1586fdb4.jpg";
        sixteenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc5696dd2c2a9ecd76ae62122e877cd6d28a786ae253550b1f318237721c91a7fb3d5bef0dc3dbb30db99845fb4c7adcf7f4&line=0";
        sixteenItem.header = "http://b-ssl.duitang.com/uploads/item/201811/20/20181120201929_oitqg.jpg";
        sixteenItem.userId = "16";
        sixteenItem.pos = 16L;
        // Width draw for pos 16, independent of the others.
        sixteenItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> sixteenImages = new ArrayList<>();
        sixteenImages.add(sixteenItem.cover);
        List<String> sixteenVideos = new ArrayList<>();
        sixteenVideos.add(sixteenItem.video);
        sixteenItem.images = sixteenImages;
        sixteenItem.videos = sixteenVideos;

        // Seventeenth randomized entry, pos 17, on the same template as the surrounding entries.
        AvatarItem seventeenItem = new AvatarItem();
        seventeenItem.title = "微信名字女";
        seventeenItem.content = "微信名字女";
        seventeenItem.description = "微信名字女";
        seventeenItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/81361ea2ecda444a9320c4c09bc1dae0.jpg";
        seventeenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc560d62e8e18ee5e9969ef60a129aa85294964ee5dd70dc6ca4eb1b44b4887dfb983669e0fec24cd6c9b88dc46cdbca07b8&line=0";
        seventeenItem.header = "http://b-ssl.duitang.com/uploads/item/201707/04/20170704113215_uAwk5.jpeg";
        seventeenItem.userId = "17";
        seventeenItem.pos = 17L;
        // Width draw for pos 17.
        seventeenItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> seventeenImages = new ArrayList<>();
        seventeenImages.add(seventeenItem.cover);
        List<String> seventeenVideos = new ArrayList<>();
        seventeenVideos.add(seventeenItem.video);
        seventeenItem.images = seventeenImages;
        seventeenItem.videos = seventeenVideos;

        // Eighteenth randomized entry, pos 18. Its title is assigned near the end of the block
        // rather than first, which is harmless because nothing reads title before the method
        // returns.
        AvatarItem eighteenItem = new AvatarItem();
        eighteenItem.content = "女生头像动漫";
        eighteenItem.description = "女生头像动漫";
        eighteenItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/a2211ce7fb0e4d63b52aadc7aa971ae5.jpg";
        eighteenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56700f1473c3c4d9b5867704bb4aedb24aba243f8f312673fe57b7d82f154ed2292a98d4b86b33e149616d90f1d9633343&line=0";
        eighteenItem.header = "http://img3.duitang.com/uploads/item/201412/06/20141206225547_RBtTh.jpeg";
        eighteenItem.userId = "18";
        eighteenItem.pos = 18L;
        // Field assignment order inside a block does not affect the result, since the item is not
        // used until it is added to the list below.
        eighteenItem.title = "女生头像动漫";
        // Width draw for pos 18, made after title is set; the draw order across entries is
        // unchanged.
        eighteenItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> eighteenImages = new ArrayList<>();
        eighteenImages.add(eighteenItem.cover);
        List<String> eighteenVideos = new ArrayList<>();
        eighteenVideos.add(eighteenItem.video);
        eighteenItem.images = eighteenImages;
        eighteenItem.videos = eighteenVideos;

        // Nineteenth randomized entry, pos 19. title, content and description share one value.
        AvatarItem nineteenItem = new AvatarItem();
        nineteenItem.title = "心动 女生头像";
        nineteenItem.content = "心动 女生头像";
        nineteenItem.description = "心动 女生头像";
        nineteenItem.cover = "https://p1.pstatp.com/large/tos-cn-p-0015/924c8d7fd88b4a6ab1fabd4a5c922f43.jpg";
        nineteenItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc56e961c3b7790f51de559ec3915881a5413babc76168812728667d01d9958c7d70b5ece23ea0a50b18a68edf49bb55b655&line=0";
        nineteenItem.header = "http://b-ssl.duitang.com/uploads/item/201803/24/20180324081023_8FVre.jpeg";
        nineteenItem.userId = "19";
        nineteenItem.pos = 19L;
        // Width draw for pos 19.
        nineteenItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> nineteenImages = new ArrayList<>();
        nineteenImages.add(nineteenItem.cover);
        List<String> nineteenVideos = new ArrayList<>();
        nineteenVideos.add(nineteenItem.video);
        nineteenItem.images = nineteenImages;
        nineteenItem.videos = nineteenVideos;


        // Last randomized entry, pos 20, the top of this method's range. The feed builder
        // continues from 21.
        AvatarItem twentyItem = new AvatarItem();
        twentyItem.title = "2018最新女生头像霸气";
        twentyItem.content = "2018最新女生头像霸气";
        twentyItem.description = "2018最新女生头像霸气";
        twentyItem.cover = "https://p3.pstatp.com/large/tos-cn-p-0015/384b4f8003cb48f78384cdcb76a68bce.jpg";
        twentyItem.video = "https://aweme.snssdk.com/aweme/v1/playwm/?s_vid=93f1b41336a8b7a442dbf1c29c6bbc566a2844323da774872d4fdd3a567faaafd0f906e81209ae34833dd9ca7aee97d5be60eebb3b7adbaa94a5ddaba9ed5322&line=0";
        twentyItem.header = "http://b-ssl.duitang.com/uploads/item/201411/22/20141122001655_JvzFw.jpeg";
        twentyItem.userId = "20";
        twentyItem.pos = 20L;
        // The twentieth and final draw from the method's Random.
        twentyItem.width = (random.nextInt(5) + 15) * 1000;
        List<String> twentyImages = new ArrayList<>();
        twentyImages.add(twentyItem.cover);
        List<String> twentyVideos = new ArrayList<>();
        twentyVideos.add(twentyItem.video);
        twentyItem.images = twentyImages;
        twentyItem.videos = twentyVideos;

        // The list does not follow pos order at the start: index 0 holds pos 3, index 1 holds pos
        // 1, index 2 holds pos 2. From index 3 on, index i holds pos i + 1 (for example, index 3
        // is pos 4 and index 19 is pos 20). Code that maps index to pos must not assume that rule
        // for the first three slots.
        List<AvatarItem> avatarItemList = new ArrayList<>();
        avatarItemList.add(thirdItem);
        avatarItemList.add(firstItem);
        avatarItemList.add(secondItem);
        avatarItemList.add(forthItem);
        avatarItemList.add(fiveItem);
        avatarItemList.add(sixItem);
        avatarItemList.add(sevenItem);
        avatarItemList.add(eightItem);
        avatarItemList.add(nineItem);
        avatarItemList.add(tenItem);
        avatarItemList.add(elevenItem);
        avatarItemList.add(twelveItem);
        avatarItemList.add(thirteenItem);
        avatarItemList.add(fourteenItem);
        avatarItemList.add(fifteenItem);
        avatarItemList.add(sixteenItem);
        avatarItemList.add(seventeenItem);
        avatarItemList.add(eighteenItem);
        avatarItemList.add(nineteenItem);
        avatarItemList.add(twentyItem);
        // Returns a new 20-element ArrayList owned by the caller. Repeated calls yield equal text
        // and addresses but new widths.
        return avatarItemList;
    }



}

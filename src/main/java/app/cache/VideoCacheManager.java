/*
 * Keeps an in-memory index of short videos found in a fixed set of per-category storage
 * directories and in MediaStore, and keeps that index current through file observers.
 * buildCategories maps each category key to a VideoFolder of directory paths, then starts one
 * observer per path outside cacheRoot. loadCategoryVideos probes each file with MediaPlayer and
 * stores the accepted items in videosByCategory. File events handed to onFileEvent update those
 * stored lists in place through removeVideo and onFileCreated, and notify the per-category, global
 * and category listeners. The copy methods fill douyinDir and weiboDir from other folders, and the
 * MediaStore queries apply similar duration and size bounds in SQL.
 */
package app.cache;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.FileObserver;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import app.log.LogHelper;
import app.util2.FileUtil;
import app.util2.VideoValidator;
import app.video.fileobserver.FileEventObserver;
import video.picker.model.VideoFolder;
import video.picker.model.VideoItem;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VideoCacheManager {
    public static final String TAG = "d";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    public static volatile VideoCacheManager instance;
    public String currentCategory;
    /**
     * Set by the first startLoading call and never reset here, so later startLoading calls do
     * nothing.
     */
    public boolean started;
    public boolean scanning = false;
    public static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    // 通用目录常量定义
    public static final String cacheRoot = storageRoot + "/jingyu/";
    /**
     * douyinDir and weiboDir sit under cacheRoot, so startFileObservers puts no observer on them.
     */
    public static final String douyinDir = cacheRoot + "douyin/";
    public static final String weiboDir = cacheRoot + "weibo/";
    public VideoCacheManager.VideoListener listener;
    public VideoCacheManager.CategoryListener categoryListener;
    /**
     * Category key to folder; buildCategories clears and refills it while holding this map's own
     * lock.
     */
    public ArrayMap<String, VideoFolder> categories = new ArrayMap<>();
    public List<FileEventObserver> fileObservers = new ArrayList<>();
    /**
     * getVideos hands out these stored lists, and removeVideo and onFileCreated change them in
     * place; loadCategoryVideos replaces a category's list wholesale.
     */
    public ArrayMap<VideoFolder, List<VideoItem>> videosByCategory = new ArrayMap<>();  // 缓存视频列表
    /**
     * Keyed by category name, which removeVideo and onFileCreated compare with
     * VideoFolder.getName().
     */
    public Map<String, VideoCacheManager.VideoListener> categoryListeners = new HashMap<>();


    /**
     * Keeps the first non-null listener for each key; a later put for the same key is ignored
     * until removeCategoryListener clears it.
     */
    public void putCategoryListener(String key,VideoCacheManager.VideoListener listener) {
        if(listener!=null&&!categoryListeners.containsKey(key)) {
            categoryListeners.put(key,listener);
        }
    }
    public void removeCategoryListener(String key) {
        categoryListeners.remove(key);
    }
    /**
     * Built the same way as storageRoot; every category path below is derived from it.
     */
    public String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Returns null before buildCategories has run, or when currentCategory names a key that was
     * not built.
     */
    public VideoFolder getCurrentCategory() {
        return categories.get(currentCategory);
    }
    /**
     * 开始加载（只执行一次）
     */
    public void startLoading() {
        if (started) return;
        started = true;
        currentCategory = "微信";
        // The load work runs on RxJava's IO scheduler, and subscribe() is given no observer, so
        // nothing is delivered back to the caller.
        Observable.create(new CacheLoadEmitter(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }
    //初始化视频数据
    public void loadAllCategoryVideos() {
        // Runs loadCategoryVideos for each folder in turn on the calling thread, and each one
        // probes files with MediaPlayer, so this call blocks for the whole scan.
        for (VideoFolder category : categories.values()) {
            loadCategoryVideos(category);
        }
    }
    /**
     * 初始化分类数据结构
     */
    public void buildCategories() {
        // startFileObservers runs inside this lock, so the observers are replaced only after every
        // category below is in place.
        synchronized (categories) {
            // If a step below throws, the catch returns with only the categories added so far and
            // no observers restarted.
            categories.clear();
                try {
                    // 1. 最近
                    List<String> recentPaths = new ArrayList<>();
                    // Starts with an empty path list, so loadCategoryVideos finds no files for it
                    // and startFileObservers watches nothing for it.
                    VideoFolder recentCategory = new VideoFolder("最近", recentPaths);
                    categories.put("最近", recentCategory);

                    // 2. 微信
                    List<String> wechatPaths = new ArrayList<>();
                    String wechatVideoPath = externalPath + "/tencent/MicroMsg/";
                    File wechatVideoDir = new File(wechatVideoPath);
                    // listFiles returns null when the path is missing or is not a directory, and
                    // the condition below guards that case.
                    File[] wechatDirs = wechatVideoDir.listFiles();
                    if (wechatVideoDir.exists() && wechatVideoDir.isDirectory() && wechatDirs != null) {
                        for (File dir : wechatDirs) {
                            if (dir.isDirectory()) {
                                String absolutePath = dir.getAbsolutePath();
                                File videoDir = new File(absolutePath + "/video/");
                                if (videoDir.exists() && videoDir.isDirectory()) {
                                    // Every stored path ends with "/" because removeVideo and
                                    // onFileCreated match the event directory string exactly and
                                    // then append the file name, e.g. ".../abc/video/" plus
                                    // "x.mp4".
                                    wechatPaths.add(videoDir.getAbsolutePath() + "/");
                                }
                            }
                        }
                    }
                    VideoFolder wechatCategory = new VideoFolder("微信", wechatPaths);
                    categories.put("微信", wechatCategory);

                    // 3. QQ
                    List<String> qqPaths = new ArrayList<>();
                    // Fixed paths are added whether or not they exist; loadCategoryVideos skips
                    // the missing ones.
                    qqPaths.add(externalPath + "/Android/data/com.tencent.mobileqq/qq/video/Source/");
                    qqPaths.add(externalPath + "/Android/data/com.tencent.mobileqq/files/decoder_probe_res/");
                    String qqVideoPath = externalPath + "/tencent/MobileQQ/shortvideo/";
                    File qqVideoDir = new File(qqVideoPath);
                    File[] qqDirs = qqVideoDir.listFiles();
                    if (qqVideoDir.exists() && qqVideoDir.isDirectory() && qqDirs != null) {
                        for (File dir : qqDirs) {
                            if (dir.isDirectory()) {
                                // Each direct subdirectory of the short video folder becomes a
                                // path; deeper levels are not searched.
                                qqPaths.add(dir.getAbsolutePath() + "/");
                            }
                        }
                    }
                    VideoFolder qqCategory = new VideoFolder("QQ", qqPaths);
                    categories.put("QQ", qqCategory);

                    // 4. 快手
                    List<String> ksPaths = new ArrayList<>();
                    ksPaths.add(externalPath + "/Android/data/com.smile.gifmaker/cache/.cache/");
                    ksPaths.add(externalPath + "/Android/data/com.smile.gifmaker/cache/.video_cache/");
                    String ksVideoPath = externalPath + "/gifshow/workspace/";
                    File ksVideoDir = new File(ksVideoPath);
                    File[] ksDirs = ksVideoDir.listFiles();
                    if (ksVideoDir.exists() && ksVideoDir.isDirectory() && ksDirs != null) {
                        for (File dir : ksDirs) {
                            if (dir.isDirectory()) {
                                String absolutePath = dir.getAbsolutePath();
                                // Only subdirectories that contain an asset folder contribute a
                                // path.
                                File videoDir = new File(absolutePath + "/asset/");
                                if (videoDir.exists() && videoDir.isDirectory()) {
                                    ksPaths.add(videoDir.getAbsolutePath() + "/");
                                }
                            }
                        }
                    }
                    VideoFolder ksCategory = new VideoFolder("快手", ksPaths);
                    categories.put("快手", ksCategory);

                    //UC浏览器
                    List<String> UCPaths = new ArrayList<>();
                    UCPaths.add(externalPath+"/Android/data/com.UCMobile/files/Aloha/draft/");
                    UCPaths.add(externalPath+"/Android/data/com.UCMobile/files/Aloha/record/");
                    VideoFolder ucCategory = new VideoFolder("UC浏览器", UCPaths);
                    categories.put("UC浏览器", ucCategory);

                    // 6. 斗鱼
                    List<String> dyPaths = new ArrayList<>();
                    dyPaths.add(externalPath + "/douyu/transcode/");
                    dyPaths.add(externalPath + "/Android/data/air.tv.douyu.android/cache/video/");
                    dyPaths.add(externalPath + "/DCIM/douyu/");
                    VideoFolder dyCategory = new VideoFolder("斗鱼", dyPaths);
                    categories.put("斗鱼", dyCategory);

                    // 7. 抖音
                    List<String> douyinPaths = new ArrayList<>();
                    // This category reads only douyinDir, which copyDouyinVideos fills.
                    douyinPaths.add(douyinDir);
                    VideoFolder douyinCategory = new VideoFolder("抖音", douyinPaths);
                    categories.put("抖音", douyinCategory);

                    //微博
                    List<String> weiBoPaths = new ArrayList<>();
                    // This category reads only weiboDir, which copyWeiboVideos fills.
                    weiBoPaths.add(weiboDir);
                    VideoFolder weiboCategory = new VideoFolder("微博", weiBoPaths);
                    categories.put("微博", weiboCategory);

                    //陌陌
                    List<String> momoPaths = new ArrayList<>();
                    String momoVideoPath = externalPath + "/immomo/users/";
                    File momoVideoDir = new File(momoVideoPath);
                    File[] momoDirs = momoVideoDir.listFiles();
                    if (momoVideoDir.exists() && momoVideoDir.isDirectory() && momoDirs != null) {
                        for (File dir : momoDirs) {
                            if (dir.isDirectory()) {
                                String absolutePath = dir.getAbsolutePath();
                                // Only user folders that contain the nested moment/cache/temp
                                // directory contribute a path.
                                File videoDir = new File(absolutePath + "/moment/cache/temp/");
                                if (videoDir.exists() && videoDir.isDirectory()) {
                                    momoPaths.add(videoDir.getAbsolutePath() + "/");
                                }
                            }
                        }
                    }
                    VideoFolder momoCategory = new VideoFolder("陌陌", momoPaths);
                    categories.put("陌陌", momoCategory);
                    // Called after every category is put, so the observers cover all the paths
                    // built above.
                    startFileObservers();
                } catch (Exception e) {
                    // The exception is logged and swallowed, and callers get no signal that the
                    // build stopped early.
                    LogHelper.logDebug("initCategoryData", e.getMessage());
                    return;
                }

        }
    }
    //文件变化监听
    public void startFileObservers() {
        // Stops the previous observers first, so repeated builds do not leave two observers on one
        // directory.
        for (FileEventObserver oldObserver : fileObservers) {
            oldObserver.stopWatching();
        }
        fileObservers.clear();
        for (VideoFolder category : categories.values()) {
            for (String dir : category.getVideos()) {
                //排除内部
                if (dir.startsWith(cacheRoot)) continue;
                FileEventObserver observer = new FileEventObserver(dir);
                observer.startWatching();
                fileObservers.add(observer);
            }
        }
    }

    public static VideoCacheManager getInstance() {
        // The unsynchronized check keeps later calls lock-free, and the inner check stops two
        // threads from both constructing an instance.
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    instance = new VideoCacheManager();
                }
            }
        }
        return instance;
    }



    /**
     * 抖音视频缓存
     */
    public boolean copyDouyinVideos() {
        File targetDir = FileUtil.ensureExternalDir(douyinDir);
        String sourceDirPath = externalPath + "/Android/data/com.ss.android.ugc.aweme/cache/video/cache/";
        File sourceDir = new File(sourceDirPath);

        boolean copied = false;

        if (sourceDir.exists() && sourceDir.isDirectory()) {
            File[] files = sourceDir.listFiles();
            if (files != null) {
                for (File sourceFile : files) {
                    // Skips entries of 1 MiB (1048576 bytes) or less: a 2 MB cache entry is
                    // copied, a 500 KB one is not.
                    if (sourceFile.length() <= 1024 * 1024) continue;
                    String fileName = sourceFile.getName();
                    // The source name gets ".mp4" appended, so cache entry abc becomes abc.mp4
                    // inside douyinDir.
                    String targetPath = targetDir.getAbsolutePath() + File.separator + fileName + ".mp4";
                    File targetFile = new File(targetPath);
                    // Existing targets are skipped, so repeated calls copy only entries not copied
                    // before.
                    if (!targetFile.exists()) {
                        boolean success = FileUtil.copyFile(sourceFile, targetFile);
                        // copied turns true on the first successful copy and stays true; later
                        // failures do not reset it.
                        if (success && !copied) {
                            copied = true;
                        }
                    }

                }
            }

        } else {
            // A missing source folder returns false, the same value as a run that copied nothing.
            return false;
        }

        return copied;
    }



    public void startScan() {
        // Returns early while scanning is true; this method does not set the flag itself.
        if (scanning) return;
        // The work runs on the IO scheduler, and results are delivered on the Android main thread
        // to a CacheObserver built for this manager.
        Observable.create(new NoMediaEmitter(this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CacheObserver(this));
    }

    public boolean copyWeiboVideos() {
        //先清空文件夹缓存
        FileUtil.deleteRecursive(new File(weiboDir));
        File targetDir = FileUtil.ensureExternalDir(weiboDir);

        List<String> sourceDirs = new ArrayList<>();
        // Only one source root is listed, and each of its subfolders is treated as one user
        // folder.
        sourceDirs.add(externalPath + "/sina/weibo/storage/video_download/video/");

        boolean copied = false;
        for (String sourceDirPath : sourceDirs) {
            File sourceDir = new File(sourceDirPath);
            if (!sourceDir.exists() || !sourceDir.isDirectory()) {
                continue;
            }

            File[] userDirs = sourceDir.listFiles();
            if (userDirs == null) continue;

            for (File userDir : userDirs) {
                if (!userDir.isDirectory()) continue;

                File[] segmentFiles = userDir.listFiles();
                if (segmentFiles == null) continue;
                for (File segmentFile : segmentFiles) {
                    String fileName = segmentFile.getName();
                    // A candidate is a plain file whose name starts with segment, has no dot and
                    // exceeds 1048576 bytes: segment0012 at 3 MB qualifies, segment0012.tmp or a
                    // 900 KB segment does not.
                    if (segmentFile.isFile() && fileName.startsWith("segment") && !fileName.contains(".") && segmentFile.length() > 1048576L) {
                        // 命名为 segmentXXXX.mp4
                        String targetPath = targetDir.getAbsolutePath() + File.separator + segmentFile.getName() + ".mp4";
                        File targetFile = new File(targetPath);
                        // Target names are the segment name plus .mp4, so a name already copied
                        // from another user folder is skipped.
                        if (!targetFile.exists()) {
                            boolean success = FileUtil.copyFile(segmentFile, targetFile);
                            if (success && !copied) {
                                copied = true;
                            }
                        }
                        // The break runs once a candidate is found, even when the target exists or
                        // the copy fails; which candidate comes first follows listFiles order,
                        // which is not guaranteed.
                        break; // 每个文件夹只处理一个视频
                    }
                }
            }
        }

        // True only when at least one copy in this call succeeded.
        return copied;
    }

    /**
     * 获取全部视频
     */
    public List<VideoItem> getAllVideos() {
        // Builds a new list, so sorting it or changing it later leaves the stored per-category
        // lists untouched.
        List<VideoItem> allVideos = new ArrayList<>();
        for (List<VideoItem> videos : videosByCategory.values()) {
            if (videos != null && videos.size() > 0) {
                allVideos.addAll(videos);
            }
        }
        // The order comes from VideoItem's natural ordering.
        Collections.sort(allVideos);
        return allVideos;
    }

    /**
     * 获取所有有视频的分类
     */
    public List<VideoFolder> getCategoriesWithVideos() {
        List<VideoFolder> listCates = new ArrayList<>();
        Iterator<VideoFolder> iterator = categories.values().iterator();
        while (iterator.hasNext()) {
            VideoFolder next = iterator.next();
            //不计算最近和微信
            if(next.isRecent()||next.isWeChat()){
                continue;
            }
            // getVideos gives an empty list for a folder that was never loaded, so such folders
            // are dropped here.
            List<VideoItem> mVideos = getVideos(next);
            if (mVideos != null && mVideos.size() > 0) {
                //按视频个数排序
                next.order = mVideos.size();
                listCates.add(next);
            }
        }
        Collections.sort(listCates);
        //加入最近
        if (categories.containsKey("最近")) listCates.add(0,categories.get("最近"));

        // "最近" goes first once the categories are built, even when empty. "微信" goes second
        // only when it has videos.
        VideoFolder weChat = categories.get("微信");
        // Reads the map directly instead of calling getVideos, so a folder that was never loaded
        // gives null and is left out.
        List<VideoItem> mVideos = videosByCategory.get(weChat);
        if (mVideos != null && mVideos.size() > 0) {
            // Index 1 needs at least one element already in the list, which the insertion at index
            // 0 provides once categories are built.
            listCates.add(1,weChat);
        }
        return listCates;
    }

    /**
     * 设置简单的listener，不关心具体分类的视频
     *
     * @param listener
     */
    public void setListener(VideoListener listener) {
        // Only one global listener is held; a new call replaces the previous one.
        this.listener = listener;
    }

    public void setCurrentCategory(String currentCategory) {
        // The key is not checked against categories; getCurrentCategory returns null for a key
        // that was not built.
        this.currentCategory = currentCategory;
    }


    public static String getCacheRoot() {
        return cacheRoot;
    }




    /**
     * 删除视频
     *
     * @param mPath
     * @param fileName
     */
    public void removeVideo(String mPath, String fileName) {
        // Walks every category, and any folder whose path list contains mPath exactly is searched
        // for mPath plus fileName.
        Iterator<VideoFolder> iterator = categories.values().iterator();
        while (iterator.hasNext()) {
            VideoFolder next = iterator.next();
            List<VideoItem> mVideos = getVideos(next);
            if (mVideos == null) continue;
            String categoryName = next.getName();
            List<String> videos = next.getVideos();
            for (String video : videos) {
                if (video.equals(mPath)) {
                    // mPath must end with "/" to match the stored paths: ".../video/" plus "a.mp4"
                    // gives ".../video/a.mp4".
                    String filePath = mPath + fileName;
                    for (VideoItem mVideo : mVideos) {
                        if (filePath.equals(mVideo.getFilePath())) {
                            // This removes from the stored list inside a for-each over that same
                            // list, and the return that follows keeps the loop from advancing past
                            // the change.
                            getVideos(next).remove(mVideo);
                            //更新监听的个数
                            VideoListener categoryListener = categoryListeners.get(categoryName);
                            // The per-category listener is told first, then the global one, then
                            // the category listener if the list is now empty.
                            if (categoryListener != null) {
                                categoryListener.onVideoRemoved(filePath);
                            }
                            VideoCacheManager.VideoListener videoListener = this.listener;
                            if(videoListener!=null){
                                videoListener.onVideoRemoved(filePath);
                            }
                            if (getVideos(next).size()==0){
                                VideoCacheManager.CategoryListener mCategoryListener = this.categoryListener;
                                if(mCategoryListener!=null){
                                    mCategoryListener.onCategoryRemoved(next);
                                }
                            }
                            // Only the first matching item is removed; another category that lists
                            // the same directory keeps its entry.
                            return;
                        }
                    }
                }
            }
        }
    }

    public void setCategoryListener(VideoCacheManager.CategoryListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    /**
     * Returns the live stored list when present, otherwise a new empty list that is not stored, so
     * adding to that returned list changes nothing.
     */
    public List<VideoItem> getVideos(@NonNull VideoFolder category) {
        if(videosByCategory.containsKey(category)){
            return videosByCategory.get(category);
        }else{
            return new ArrayList<>();
        }
    }

    /**
     * 加载分类下的所有视频，处理目录不存在或不可读的情况
     */
    public void loadCategoryVideos(VideoFolder category) {
        // Only direct children of each path are read; subfolders are passed to probeVideo, which
        // rejects anything that is not a file.
        List<String> paths = category.getVideos(); // 获取该分类对应的所有路径
        List<VideoItem> parsedVideos = new ArrayList<>();

        for (String path : paths) {
            File dir = new File(path);
            if (!dir.exists() || !dir.isDirectory()) continue;
            File[] videoFiles = dir.listFiles();
            if (videoFiles != null) {
                for (File file : videoFiles) {
                    // probeVideo runs one synchronous MediaPlayer prepare per candidate file on
                    // the calling thread.
                    VideoItem video = probeVideo(file);
                    if (video != null) {
                        parsedVideos.add(video);
                    }
                }
            }
        }

        // Replaces any earlier list for this folder, so items added by onFileCreated are kept only
        // if they are still on disk and accepted again.
        videosByCategory.put(category, parsedVideos);
    }

    public VideoItem queryVideoByUri(Context context, Uri uri) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = null;
        try {
            // Duration is in milliseconds and size in bytes; the duration bounds are strict and
            // the size bounds inclusive, so a 5000 ms clip is excluded here although probeVideo
            // accepts it.
            String selection = "duration > ? and duration < ? and _size >= ? and _size <= ?";
            String[] selectionArgs = {
                    String.valueOf(5 * 1000), // 最小时长
                    String.valueOf(121 * 1000), // 最大时长
                    String.valueOf(1024 * 1024), // 最小大小
                    String.valueOf(300L * 1024 * 1024) // 最大大小
            };
            // Sorted by DATE_TAKEN descending, so the first row is the newest match.
            cursor = cr.query(uri, VIDEO_COLUMNS,
                    selection, selectionArgs, MediaStore.Video.Media.DATE_TAKEN + " DESC ");
            // No matching row gives null, and readVideo also returns null for a path that does not
            // end in .mp4.
            if (cursor.moveToFirst()) {
                VideoItem video = readVideo(cursor);
                return video;
            }
        } catch (Exception e1) {
            // Errors, including a null cursor from the resolver, are logged and the method returns
            // null.
            LogHelper.logDebug(TAG, "getVideoInfoByPath" + e1.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 查询指定范围视频
     *
     * @param context  上下文
     * @param pageSize 每页数量
     * @param pageNum  页码
     * @return 视频
     */
    public List<VideoItem> queryVideoPage(@NonNull Context context, int pageNum, int pageSize) {
        List<VideoItem> videos = new ArrayList<>();

        ContentResolver cr = context.getContentResolver();
        Cursor cursor = null;
        try {
            // 处理查询条件 _data是文件名
            String selection = "duration > ? and duration < ? and _size >= ? and _size <= ?";
            // Same bounds as queryVideoByUri: 5000 < duration < 121000 ms and 1048576 <= size <=
            // 314572800 bytes.
            String[] selectionArgs = {
                    String.valueOf(5 * 1000), // 最小时长
                    String.valueOf(121 * 1000), // 最大时长
                    String.valueOf(1024 * 1024), // 最小大小
                    String.valueOf(300L * 1024 * 1024) // 最大大小
            };

            // 构建排序 + 分页
            String sortOrder = MediaStore.Video.Media.DATE_TAKEN + " DESC "
                    + "LIMIT " + (pageSize) + " offset " + (pageNum * pageSize);
            // LIMIT and offset are carried in the sortOrder string; pageNum is zero-based, so
            // pageNum 2 with pageSize 20 gives LIMIT 20 offset 40, rows 41 to 60.
            cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS,
                    selection, selectionArgs, sortOrder);

            if (cursor.moveToFirst()) {

                do {
                    VideoItem video = readVideo(cursor);
                    // readVideo returns null for rows whose path does not end in .mp4, and those
                    // rows are skipped, so a page can hold fewer than pageSize items.
                    if (video != null) {
                        videos.add(video);
                    }
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // Any failure is logged, and the items read so far are still returned.
            LogHelper.logDebug(TAG, e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return videos;
    }

    /**
     * Projection shared by both queries; readVideo looks columns up by name with
     * getColumnIndexOrThrow, so every column it reads must be listed here.
     */
    public static final String[] VIDEO_COLUMNS = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.TITLE,

    };

    public VideoItem readVideo(Cursor cursor) {
        VideoItem video = new VideoItem();

        String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
        video.setFilePath(filePath);
        String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
        //判断是否格式不合法
        if(!filePath.toLowerCase().endsWith(".mp4")){
            return null;
        }

        video.setTitle(title);
        video.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
        // DATE_TAKEN is used as the timestamp, while probeVideo and onFileCreated use
        // File.lastModified.
        video.setTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)));
        video.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
        video.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)));
        video.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)));
        return video;
    }

    /**
     * 文件新创建
     *
     * @param mPath    文件所在路径
     * @param fileName 文件名
     */
    public void onFileCreated(String mPath, String fileName) {
        // Scans every category for one whose path list contains mPath exactly; several categories
        // may list the same directory.
        Iterator<VideoFolder> iterator = categories.values().iterator();
        while (iterator.hasNext()) {
            VideoFolder next = iterator.next();
            String categoryName = next.getName();
            List<String> videos = next.getVideos();

            for (String video : videos) {
                LogHelper.logWarn(TAG, "onFileObserverAdd " + video);
                if (video.equals(mPath)) {
                    //加入第一位
                    String filePath = mPath + fileName;
                    List<VideoItem> mVideos = getVideos(next);
                    //如果该分类下没有视频，就重新生成一次分类
                    boolean isEmptyVideo = null == mVideos || mVideos.size() == 0;
                    // An empty category is reloaded from disk, which also picks up the new file.
                    // The category listener is told through onCategoryAdded only when the reload
                    // found videos; video listeners get nothing.
                    if (isEmptyVideo) {
                        loadCategoryVideos(next);
                        if (categoryListener != null && !getVideos(next).isEmpty()) {
                            categoryListener.onCategoryAdded(next);
                        }
                        return;
                    }
                    // Skips a file that is already indexed, which happens when CREATE and ATTRIB
                    // both fire for one file.
                    for (VideoItem mVideo : mVideos) {
                        if (mVideo.getFilePath().equals(filePath)) {
                            return;
                        }
                    }
                    File file = new File(filePath);
                    // Only files that exist and pass VideoValidator are probed; otherwise this
                    // category is left unchanged and the scan goes on.
                    if (file.exists() && VideoValidator.isValidVideo(filePath)) {
                        MediaPlayer mediaPlayer = null;
                        VideoItem videoItem = null;
                        try {
                            // 构造 VideoItem
                            videoItem = new VideoItem();
                            videoItem.setFilePath(filePath);
                            videoItem.setTitle(fileName);
                            videoItem.setTimestamp(file.lastModified());
                            videoItem.setSize(file.length());

                            // 初始化 MediaPlayer
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(filePath);
                            // prepare blocks until the media is parsed, on whichever thread
                            // delivered the file event.
                            mediaPlayer.prepare(); // 同步准备

                            videoItem.setWidth(mediaPlayer.getVideoWidth());
                            videoItem.setHeight(mediaPlayer.getVideoHeight());
                            long duration = mediaPlayer.getDuration();
                            // Out-of-range durations reject the file here, as in probeVideo.
                            if (duration < (5 * 1000) || duration >= (121 * 1000)) {
                                // This break leaves the path loop for this category, so the scan
                                // continues with the next category, and the finally block still
                                // releases the player.
                                break;
                            } else {
                                videoItem.setDuration(mediaPlayer.getDuration());
                            }
                            // Inserts at index 0 of the stored list, so the newest file comes
                            // first.
                            getVideos(next).add(0, videoItem);

                            //更新监听的个数
                            VideoListener categoryListener = categoryListeners.get(categoryName);
                            LogHelper.logWarn(TAG, "onFileObserverAdd " + (categoryListener != null));
                            if (categoryListener != null) {
                                categoryListener.onVideoAdded(filePath);
                            }
                            if (listener != null) {
                                listener.onVideoAdded(filePath);
                            }
                            // After a successful add, the scan moves on to the next category,
                            // which adds the file as well if it lists the same path.
                            break;

                        } catch (Exception e) {
                            // A data source or prepare failure is logged and the file is not
                            // added.
                            LogHelper.logWarn(TAG, "onFileCreated " + filePath + " " + e.getMessage());
                        } finally {
                            if (mediaPlayer != null) {
                                // Releasing in finally frees the native player on every path,
                                // including both break statements.
                                mediaPlayer.release();
                            }
                        }
                    }


                }
            }

        }
    }

    // ================= 文件监听器 =================

    /**
     * 文件变化监听
     *
     * @param event
     * @param path
     */
    public void onFileEvent(int event, String path, String fileName) {
        LogHelper.logWarn(TAG, "onFileObserverAdd: event" + event + "  path:" + path + "  name:" + fileName);
        // isValidVideo gets the joined name, so path must end with "/"; a file it rejects causes
        // no change for any event.
        if (VideoValidator.isValidVideo(path + fileName)) {
            if (event == FileObserver.DELETE) {
                removeVideo(path, fileName);
            } else if (event == FileObserver.CREATE) {
                LogHelper.logWarn(TAG, "onFileObserverAdd CREATE" + path);
                onFileCreated(path, fileName);
            } else if (event == FileObserver.ATTRIB) {
                // 只处理 mp4 文件
                if (fileName.endsWith(".mp4")) {
                    // ATTRIB is handled like CREATE for lowercase .mp4 names, and the duplicate
                    // check in onFileCreated keeps a second event for the same file from adding it
                    // twice.
                    LogHelper.logWarn(TAG, "onFileObserverAdd ATTRIB" + path);
                    onFileCreated(path, fileName);
                }

            }
        }

    }




    /**
     * 2. 使用 MediaPlayer 解析视频信息
     */
    public VideoItem probeVideo(File file) {
        // Accepts files from 1048576 to 314572800 bytes (1 MiB to 300 MiB) inclusive; a 900 KB
        // file or a missing one returns null before any probing.
        if (file == null || !file.exists() || !file.isFile() || file.length() < (1 << 20) || file.length() > 300 * (1 << 20)) {
            return null;
        }
        String path = file.getPath();
        if (!VideoValidator.isValidVideo(path)) return null; // 增加合法性检查

        MediaPlayer mediaPlayer = null;
        VideoItem videoItem = null;
        try {
            // 构造 VideoItem
            videoItem = new VideoItem();
            videoItem.setFilePath(path);
            videoItem.setTitle(file.getName());
            videoItem.setTimestamp(file.lastModified());
            videoItem.setSize(file.length());

            // 初始化 MediaPlayer
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            // Synchronous prepare; on failure the catch returns null and the finally block still
            // releases the player.
            mediaPlayer.prepare(); // 同步准备

            // 获取宽高和时长
            videoItem.setWidth(mediaPlayer.getVideoWidth());
            videoItem.setHeight(mediaPlayer.getVideoHeight());

            // 读取视频信息
            // 设置最小和最大时长限制
            long duration = mediaPlayer.getDuration();
            // Accepts 5000 <= duration < 121000 ms: a 5000 ms clip passes, a 121000 ms clip does
            // not.
            if (duration < (5 * 1000) || duration >= (121 * 1000)) {
                return null;
            } else {
                videoItem.setDuration(mediaPlayer.getDuration());
            }


        } catch (Exception e) {
            // Any probing failure rejects the file instead of propagating.
            return null;
        } finally {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }
        return videoItem;
    }

    // ================= 回调接口 =================
    public interface VideoListener {
        /**
         * fullPath is the directory string plus the file name, as removeVideo and onFileCreated
         * build it.
         */
        void onVideoAdded(String fullPath);

        void onVideoRemoved(String fullPath);


    }

    public interface CategoryListener {
        /**
         * Called from onFileCreated when reloading an empty category finds videos;
         * onCategoryRemoved is called from removeVideo when a category's list becomes empty.
         */
        void onCategoryAdded(VideoFolder videoFolder);

        void onCategoryRemoved(VideoFolder videoFolder);
    }

}

/*
 * Base for a topic screen that pairs a video play page with a scrolling flow of topic tags;
 * subclasses supply the view model, the item action presenter, the page and track ids and the init
 * hooks. onViewCreated wires the shared global view model, the topic view model's observers, the
 * views, the tag list and the play page. Picking a tag removes it from topics and asks the view
 * model to load its videos with a load-type string. When an item becomes current, onItemSelected
 * sets the title, and dispatchTopicChange reads that load type, together with the two labels in
 * trackParams, to decide whether to show a topic tip and append selectedTopics.
 */
package com.heytap.ugcvideo.topic.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.ui.comment.CommentCaller;
import app.ui.comment.CommentParams;
import app.ui.model.VideoFeed;
import app.stats2.UiEventReporter;
import app.stats.TrafficInfo;
import app.util2.DialogHelper;
import app.util2.ExposureReporter;
import app.util2.PreferenceUtil;
import app.util2.ScreenUtil;
import app.playpage.listener.PlayerCallback;
import app.playpage.listener.VideoActionListener;
import app.playpage.listener.VideoActionPresenter;
import app.topic.adapter.TopicTagAdapter;
import app.topic.fragment.FeedVideoObserver;
import app.topic.fragment.FragmentClickListener;
import app.topic.fragment.FragmentTouchListener;
import app.topic.fragment.TopicDataObserver;
import app.topic.fragment.TopicDismissListener;
import app.topic.fragment.TopicEmptyStateObserver;
import app.topic.fragment.TopicListObserver;
import app.topic.fragment.TopicLoadStateObserver;
import app.topic.fragment.TopicScrollListener;

import com.heytap.libtopic.R;
import com.heytap.ugcvideo.libplaypage.ScrollGuideAnimationView;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.libpublic.fragment.BaseFragment;
import com.heytap.ugcvideo.libpublic.model.GlobalViewModel;
import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.topic.view.ObservableScrollView;
import com.heytap.ugcvideo.topic.view.flowlayout.FlowLayout;
import com.heytap.ugcvideo.topic.viewmodel.BaseTopicViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

public abstract class BaseTopicFragment extends BaseFragment implements TopicTagAdapter.OnTagClickListener
        , PlayerCallback, VideoActionListener {
    /**
     * Holds the labels under is_change_topic_id and not_change_topic_id, written by
     * onTopicDataChanged and reset to empty strings by changeTopicIfNeeded once compared.
     */
    public Map<String, String> trackParams = new HashMap<>();
    public View titleBar;
    /**
     * Videos of the last changed topic, replaced in onTopicDataChanged; changeTopicIfNeeded reads
     * index 0 for the tip category and may append the whole list.
     */
    public List<VideoFeed.VideoInfo> selectedTopics = new ArrayList<>();
    public ImageView backButton;
    public TextView titleText;
    public TextView feverText;
    public ObservableScrollView scrollView;
    public ScrollGuideAnimationView scrollGuideView;
    public UgcPlayPageView playPageView;
    public FlowLayout flowLayout;
    public TopicTagAdapter tagAdapter;
    public CommentCaller topicDialogService;
    /**
     * Multiplier for the tag scroll target in animateTagScroll: reset to 1 on a topic change and
     * incremented after each plain scroll.
     */
    public int scrollStep = 1;
    /**
     * Remaining tags; selectTopic indexes into this list and removes the chosen one, so later
     * picks move on to the next.
     */
    public List<Topic> topics = new ArrayList<>();
    /**
     * Set through setTopicChanged and consumed, then cleared, by animateTagScroll.
     */
    public boolean topicChanged;
    /**
     * Starts true; while false, onLoadMore switches to the next tag instead of paging.
     */
    public boolean hasMore = true;
    /**
     * Item most recently passed to onItemSelected; it is null before the first selection, and
     * selectTopic then reports empty strings in its place.
     */
    public VideoFeed.VideoInfo currentTopic;
    public VideoActionPresenter itemListener;
    public GlobalViewModel globalViewModel;
    public BaseTopicViewModel viewModel;

    public static boolean setTopicChanged(BaseTopicFragment fragment, boolean topicChanged) {
        fragment.topicChanged = topicChanged;
        return topicChanged;
    }

    public static void updateHasMore(BaseTopicFragment fragment, boolean hasMore) {
        fragment.setHasMore(hasMore);
    }

    public static TopicTagAdapter getTagAdapter(BaseTopicFragment fragment) {
        return fragment.tagAdapter;
    }

    public static void runTagScrollAnimation(BaseTopicFragment fragment) {
        fragment.animateTagScroll();
    }

    public static ScrollGuideAnimationView getScrollGuideView(BaseTopicFragment fragment) {
        return fragment.scrollGuideView;
    }

    public static UgcPlayPageView getPlayPageView(BaseTopicFragment fragment) {
        return fragment.playPageView;
    }

    public static List getTopics(BaseTopicFragment fragment) {
        return fragment.topics;
    }

    /**
     * Needs playPageView from initViews and viewModel from initViewModel, both of which
     * onViewCreated runs first; preparePlayer is called here and again on each user tag pick.
     */
    public final void initPlayPage() {
        playPageView.attachFragment(this);
        playPageView.setViewModel(viewModel);
        playPageView.setPlayPageViewInterface(this);
        playPageView.setTopicButtonVisible(false);
        playPageView.setOnVideoControllerViewListener(this);
        playPageView.preparePlayer();
        playPageView.setPageId(getPageId());
    }

    public final void initTagList() {
        // Requires flowLayout and scrollView from initViews; the adapter receives the topics list
        // and this fragment as its tag click listener.
        tagAdapter = new TopicTagAdapter(getActivity(), topics, R.layout.item_topic_tag_list, this);
        flowLayout.setAdapter(tagAdapter);
        scrollView.setScrollViewListener(new TopicScrollListener(this));
    }

    /**
     * After a topic change the tag list jumps back to the top with an animation,
     * otherwise it scrolls down by one more row.
     */
    public final void animateTagScroll() {
        if (scrollView == null) {
            return;
        }
        if (topicChanged) {
            scrollStep = 1;
            topicChanged = false;
            // Jumps straight to the top, then plays the tag-in animation on the whole scroll view
            // over 200 ms.
            scrollView.scrollTo(0, 0);
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_topic_tag_in);
            animation.setDuration(200);
            scrollView.startAnimation(animation);
        } else {
            // The animator's single value is an absolute scrollY target, not a delta: steps 1, 2
            // and 3 go to 60, 120 and 180 dp from the top, each over 200 ms.
            int dist = ScreenUtil.dp2px(getActivity(), 60.0F) * scrollStep;
            ObjectAnimator objAnimator = ObjectAnimator.ofInt(scrollView, "scrollY", new int[]{dist});
            objAnimator.setDuration(200);
            objAnimator.start();
            scrollStep++;
        }
    }

    public abstract void prepareContent();

    /**
     * Only the two change load types react: a scroll change may append selectedTopics, and a
     * refresh change only shows the tip; any other load type, such as clickRecomTopic or refresh,
     * does nothing.
     */
    public final void dispatchTopicChange() {
        if (viewModel.getLoadType().equals("scrollChangeTopic")) {
            changeTopicIfNeeded(true);
        } else if (viewModel.getLoadType().equals("refreshChangeTopic")) {
            changeTopicIfNeeded(false);
        }
    }


    public abstract void initAfterLayout();

    public abstract void initGuide();

    public abstract void initTopicData();

    public final void showScrollGuide() {
        // Skips the guide unless the fragment is resumed and the play page has a RecyclerView to
        // animate.
        if (!isResumed()) {
            return;
        }
        if (playPageView.getRecyclerView() == null) {
            return;
        }
        scrollGuideView.setVisibility(View.VISIBLE);
        // The snap helper is detached while the guide drives the list; the dismiss listener is
        // handed this fragment.
        playPageView.detachSnapHelper();
        scrollGuideView.setTargetView(playPageView.getRecyclerView());
        scrollGuideView.setDismissListener(new TopicDismissListener(this));
        scrollGuideView.startAnimations();
        // Clearing the first-visit flag stops onItemSelected from showing the guide again.
        PreferenceUtil.setFirstInTopicPage(getContext(), false);
    }

    public void onTopicSelected(int position) {
        // A user tag tap passes byUser as true, so the player is prepared and a click is reported.
        selectTopic(position, true, false);
    }

    @Override
    public void onResume2() {
        viewModel.refresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than with the fields; onDestroy releases it without a null check, so
        // it relies on this having run.
        itemListener = createItemListener();
    }

    public abstract VideoActionPresenter createItemListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topic, container, false);
    }

    @Override
    public void onDestroy() {
        // Hides the guide and detaches the player before releasing the item presenter and calling
        // super.
        if (scrollGuideView != null) {
            scrollGuideView.setVisibility(View.GONE);
        }
        if (playPageView != null) {
            playPageView.onDetach();
        }
        itemListener.release();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (playPageView != null) {
            playPageView.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playPageView != null) {
            playPageView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playPageView != null) {
            // Passes isHidden so the play page learns whether this fragment is currently hidden.
            playPageView.updateUserVisibility(isHidden());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (playPageView != null) {
            playPageView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (playPageView != null) {
            playPageView.deactivate();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: the global view model comes first, then the topic view model and its
        // observers, then the views, which initTagList and initPlayPage read; initGuide and
        // initAfterLayout run last.
        super.onViewCreated(view, savedInstanceState);
        globalViewModel = GlobalViewModel.getGlobalViewModel(getActivity());
        createViewModel();
        initViewModel();
        initViews(view);
        initTagList();
        initTopicData();
        getTrackId();
        getPageId();
        initPlayPage();
        initGuide();
        initAfterLayout();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onUserInvisible() {
        ExposureReporter.reportExposure(getContext(), "1007", "2007", "", getVisibleDuration());
    }

    public abstract String getTrackId();

    public abstract String getPageId();

    public void refreshTopic() {
        // Refresh path: takes the first remaining tag with the refreshChangeTopic load type.
        selectTopic(0, false, true);
    }

    public void selectFirstTopic() {
        // Takes the first remaining tag with the scrollChangeTopic load type.
        selectTopic(0, false, false);
    }

    public final void initViewModel() {
        // This instance is the viewModel every later call uses; each of the five observers
        // receives this fragment.
        viewModel = createViewModel();
        // These are bound to the fragment view's lifecycle, so they stop receiving when the view
        // is destroyed.
        viewModel.getBundleData().observe(getViewLifecycleOwner(), new TopicDataObserver(this));
        viewModel.getFeedVideoData().observe(getViewLifecycleOwner(), new FeedVideoObserver(this));
        viewModel.getTopicInfoData().observe(getViewLifecycleOwner(), new TopicLoadStateObserver(this));
        viewModel.getTopics().observe(getViewLifecycleOwner(), new TopicListObserver(this));
        viewModel.startTimer().observe(getViewLifecycleOwner(), new TopicEmptyStateObserver(this));
    }

    public abstract BaseTopicViewModel createViewModel();

    public final void initViews(View view) {
        View fakeView = view.findViewById(R.id.fakebar);
        LinearLayout.LayoutParams fakeViewParams = (LinearLayout.LayoutParams) fakeView.getLayoutParams();
        // Sizes the placeholder bar to the status bar height so the content below starts beneath
        // it.
        fakeViewParams.height = ScreenUtil.getStatusBarHeight(getContext());
        fakeView.setLayoutParams(fakeViewParams);
        backButton = view.findViewById(R.id.iv_back);
        titleText = view.findViewById(R.id.tv_topic);
        flowLayout = view.findViewById(R.id.flowlayout);
        scrollView = view.findViewById(R.id.flowsrollview);
        playPageView = view.findViewById(R.id.playerview);
        feverText = view.findViewById(R.id.tv_fever);
        titleBar = view.findViewById(R.id.rl_topic_title);
        scrollGuideView = view.findViewById(R.id.scroll_guide_anim_view);
        // The title bar gets 20 dp side padding and top padding equal to the status bar height.
        titleBar.setPadding(ScreenUtil.dp2px(getContext(), 20.0F), ScreenUtil.getStatusBarHeight(getContext()), ScreenUtil.dp2px(getContext(), 20.0F), 0);
        backButton.setOnClickListener(new FragmentClickListener(this));
        scrollView.setOnTouchListener(new FragmentTouchListener(this));
        // Takes the first CommentCaller implementation found; with none, topicDialogService stays
        // null and showTopicDialog returns without showing anything.
        ServiceLoader<CommentCaller> serviceLoader = ServiceLoader.load(CommentCaller.class);
        Iterator<CommentCaller> iterator = serviceLoader.iterator();
        if (iterator.hasNext()) {
            topicDialogService = iterator.next();
        }
    }

    /**
     * Adds to the play page's items, while setTopics replaces them; both end the refresh state.
     */
    public void appendTopics(List<VideoFeed.VideoInfo> topics) {
        playPageView.addItems(topics);
        playPageView.onRefreshFinished();
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        // The footer is turned off only when no more pages exist and no tags remain; for example,
        // hasMore false with three tags left keeps it on, since onLoadMore will move to the next
        // tag.
        if (!hasMore) {
            if (tagAdapter.getCount() == 0) {
                playPageView.setFooterStatus(false);
            } else {
                playPageView.setFooterStatus(true);
            }
        } else {
            playPageView.setFooterStatus(true);
        }
    }

    public void changeTopicIfNeeded(boolean isAdd) {
        String notChangeTopicId = trackParams.get("not_change_topic_id");
        String isChangeTopicId = trackParams.get("is_change_topic_id");
        // Fires only when both labels are non-empty and differ, for example not_change A and
        // is_change B; equal labels leave both in place.
        if (!TextUtils.isEmpty(notChangeTopicId) && !TextUtils.isEmpty(isChangeTopicId)) {
            if (!notChangeTopicId.equals(isChangeTopicId)) {
                // Assumes selectedTopics is non-empty, which onTopicDataChanged provides when it
                // stores is_change_topic_id from a non-empty video list.
                DialogHelper.showTopicTip(getActivity(), getView(), selectedTopics.get(0).getTag().getCategory());
                if (isAdd) {
                    appendTopics(selectedTopics);
                }
                // Clearing both labels makes the tip fire once per pair; the next comparison needs
                // two fresh labels.
                trackParams.put("not_change_topic_id", "");
                trackParams.put("is_change_topic_id", "");
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return isVisible();
    }

    @Override
    public void onLikeClick(View view, int adapterPosition, VideoFeed.VideoInfo videoInfo) {
        itemListener.onLikeClick(view, adapterPosition, videoInfo);
        ExposureReporter.reportExposure(getContext(), getModuleId(), "2002", "", getVisibleDuration());
    }

    @Override
    public void onItemClick(int position) {
        onTopicSelected(position);
    }

    @Override
    public void onLoadMore() {
        // With more pages, the view model pages; otherwise, unless the load type is refresh, the
        // next tag is taken, and since selectTopic removes it, repeated calls walk the tags in
        // order until none remain.
        if (hasMore) {
            viewModel.loadMore();
        } else {
            if (viewModel.getLoadType().equals("refresh")) {
                return;
            }
            selectFirstTopic();
        }
    }

    @Override
    public void onStateChanged(View view, int adapterPosition, VideoFeed.VideoInfo videoInfo) {
        itemListener.onStateChanged(view, adapterPosition, videoInfo);
    }

    public void setTopics(List<VideoFeed.VideoInfo> topics) {
        playPageView.setAdapterData(topics);
        playPageView.onRefreshFinished();
    }

    @Override
    public void onTopicClick(View view, int adapterPosition, VideoFeed.VideoInfo videoInfo) {
        itemListener.onTopicClick(view, adapterPosition, videoInfo);
    }

    @Override
    public void onFeedbackClick(View view, int adapterPosition, String videoId, VideoFeed.VideoInfo videoInfo) {
        itemListener.onFeedbackClick(view, adapterPosition, videoId, videoInfo);
    }

    @Override
    public String getModuleId() {
        return "";
    }

    @Override
    public void onCommentClick(View view, int adapterPosition, VideoFeed.VideoInfo videoInfo) {
        // The exposure report runs whether or not the dialog was shown.
        showTopicDialog(getChildFragmentManager(), videoInfo, getModuleId(), "2001");
        ExposureReporter.reportExposure(getContext(), getModuleId(), "2001", "", getVisibleDuration());
    }

    public void onTopicDataChanged(boolean topicChanged, VideoFeed dto) {
        if (topicChanged) {
            // Only the first video's tag label is stored, so dto must have at least one video; a
            // changed topic also replaces selectedTopics with all of dto's videos.
            trackParams.put("is_change_topic_id", ((VideoFeed.VideoInfo) dto.getVideos().get(0)).getTag().getLabel());
            selectedTopics.clear();
            selectedTopics.addAll(dto.getVideos());
        } else {
            trackParams.put("not_change_topic_id", ((VideoFeed.VideoInfo) dto.getVideos().get(0)).getTag().getLabel());
        }
    }

    public void initPlayPageTopics(List<VideoFeed.VideoInfo> dto) {
        playPageView.reloadItems(dto);
    }

    @Override
    public void onItemSelected(int position, VideoFeed.VideoInfo info) {
        currentTopic = info;
        if (globalViewModel != null) {
            // Publishes the current item as TrafficInfo to the shared user info LiveData.
            globalViewModel.getUserInfo().setValue(TrafficInfo.fromSnapshot(info));
        }
        VideoFeed.VideoInfo.Tag tags = info.getTag();
        if (tags != null) {
            setTopicTitle(tags.getCategory(), tags.getTimestamp() + "");
        } else {
            // Without a tag, a fixed title is used, and the empty fever string hides the fever
            // text.
            setTopicTitle("爆赞", "");
        }
        // Runs on every selection, but only acts when the load type is a change type and both
        // trackParams labels are set.
        dispatchTopicChange();
        // The guide needs at least two videos and the first-visit flag still set.
        if (playPageView.getVideoCount() >= 2 && PreferenceUtil.isFirstInTopicPage(getContext())) {
            showScrollGuide();
        }
    }

    public void setTopicTitle(String topicTitle, String topicFever) {
        if (TextUtils.isEmpty(topicFever)) {
            // INVISIBLE rather than GONE, so the fever view still takes its space in the layout.
            feverText.setVisibility(View.INVISIBLE);
            titleText.setText(topicTitle);
        } else {
            feverText.setVisibility(View.VISIBLE);
            // For example, title Cats with fever 120 shows Cats 丨 followed by 120 in the fever
            // view.
            titleText.setText(topicTitle + " 丨");
            feverText.setText(topicFever);
        }
    }

    public final void selectTopic(int position, boolean byUser, boolean isRefresh) {
        // With no tags every caller is a no-op; a non-zero position must still be inside the list.
        if (topics.isEmpty()) return;
        Topic topic = topics.get(position);
        // The tag is removed before loading, so it cannot be picked again.
        removeTopic(topic, position);
        if (byUser) {
            playPageView.preparePlayer();
            // The load-type strings passed here are the same values that dispatchTopicChange and
            // onLoadMore compare getLoadType against.
            viewModel.loadTopics(viewModel.getTopicId(), topic.getTopicId(), 0, "clickRecomTopic");
            // Reports the picked tag with the current video's id and owner name, or empty strings
            // before any item was selected.
            UiEventReporter.reportVideoClick(getActivity(), topic.getTopicId(), getModuleId(), getPageId(),
                    currentTopic == null ? "" : currentTopic.getItem().getId(), currentTopic == null ? "" : currentTopic.getOwner().getName());
        } else {
            if (!isRefresh) {
                viewModel.loadTopics(viewModel.getTopicId(), topic.getTopicId(), 0, "scrollChangeTopic");
            } else {
                viewModel.loadTopics(viewModel.getTopicId(), topic.getTopicId(), 0, "refreshChangeTopic");
            }
        }
    }

    public void removeTopic(Topic topic, int position) {
        // Removes the tag from the adapter by object and from topics by index, then redraws the
        // flow layout.
        tagAdapter.remove(topic);
        topics.remove(position);
        tagAdapter.notifyDataChanged();
    }

    public void showTopicDialog(FragmentManager manager, VideoFeed.VideoInfo videoInfo, String module, String trackId) {
        // Does nothing when the manager, the comment service or the video is missing.
        if (manager == null || topicDialogService == null || videoInfo == null) {
            return;
        }
        // A missing owner becomes an empty actor id; the other fields are read without null
        // checks.
        String mainActorId = videoInfo.getOwner() == null ? "" : videoInfo.getOwner().getName();
        CommentParams commentParams = new CommentParams(videoInfo.getItem().getId(), videoInfo.getTag().getLabel()
                , videoInfo.getUrls().getCoverUrl(), videoInfo.getPlayback().getProgress(),mainActorId, module);
        topicDialogService.showCommentDialog(manager, commentParams);
    }
}

/*
 * Overlays playback controls and video details on a player: it inflates its layout, fills the
 * cover, title, author text, topic, comment and like counts from a bound video, and reacts to
 * player state callbacks by switching the cover, loading indicator and time bar. Touches on the
 * center layout go through a gesture detector, where a confirmed single tap pauses or resumes the
 * shared player controller and rapid repeated taps spawn heart animations and, on the second tap,
 * request a like. In onIdle a delayed task is posted that shows the loading indicator if the
 * player is still idle, and onReady or onEnded cancels it. Static accessors hand private views and
 * state to code outside the class. Playback errors go to the control-state listener and are also
 * sent as feedback requests.
 */
package com.heytap.ugcvideo.libplaypage;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.account.AccountManager;
import app.client.video.common.api.result.ApiResponse;
import app.ugc.video.common.network.api.FeedbackCallback;
import app.env.EnvConfig;
import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;
import app.ui.model.VideoFeed;
import app.util2.LoadStateHelper;
import app.util2.PreferenceUtil;
import app.playpage.listener.BorderStrokeAnimatorListener;
import app.playpage.listener.BorderWidthAnimatorListener;
import app.playpage.listener.ClickWrapListener;
import app.playpage.listener.GestureTouchListener;
import app.playpage.listener.GuideAnimationListener;
import app.playpage.listener.HeightAnimatorListener;
import app.playpage.listener.RemoveViewOnEndListener;
import app.playpage.listener.ToggleVisibilityListener;
import app.playpage.listener.VideoRequestSender;
import app.playpage.listener.WidthAnimatorListener;
import jalvimex.exo.manager.PlayerController;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.heytap.nearx.theme1.com.color.support.widget.NearToolTips;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.heytap.ugcvideo.jalvimex.widget.HeyTapVideoView;
import com.heytap.ugcvideo.pb.report.FeedBackReq;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * desc: 视频播放控制层 UI
 */
public class HeyTapVideoControllerView extends FrameLayout implements HeyTapVideoView.ProgressUpdateListener,
        HeyTapVideoView.PlayerStateListener, View.OnClickListener, LottieListener<LottieComposition> {
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * view; it only runs the delayed idle check.
     */
    private Handler handler = new Handler();
    /**
     * The task holds this view through a weak reference, so a pending post does not keep a
     * detached view reachable.
     */
    private HideControlsTask hideTask = new HideControlsTask(this);
    TextView debugText;
    AppCompatImageView coverImage;
    View loadingView;
    TextView descText;
    TextView nameText;
    TextView topicButton;
    View topicAnim;
    ImageView moreButton;
    View commentsView;
    TextView commentAmountText;
    View likeView;
    LottieAnimationView likeAnimation;
    private ImageView likeIcon;
    TextView likeAmountText;
    ImageView avatarView;
    /**
     * 运行时状态
     */
    private TextView statusText;

    /**
     * 时间进度条
     */
    DefaultTimeBar progressBar;
    /**
     * 播放/暂停按钮
     */
    private ImageView playButton;

    /**
     * Read only inside bindVideo, so it must be set before binding to change whether the topic
     * button shows.
     */
    private boolean topicVisible;
    /**
     * Each progress update is forwarded to this listener first and then to the second one; either
     * may be null.
     */
    private HeyTapVideoView.ProgressUpdateListener progressListener;
    private HeyTapVideoView.ProgressUpdateListener secondProgressListener;
    /**
     * Set by bindLikeState from the playback data; while true, a double tap spawns hearts but
     * neither plays the like animation nor notifies the double-like listener.
     */
    private boolean liked;
    private DoubleLikeListener doubleLikeListener;
    private PlayerControlStateListener playerControlListener;
    private Activity activity;
    private Fragment hostFragment;
    /**
     * Cached from the topic button's first nonzero measurement; zero means not yet measured, so a
     * call made before layout measures again next time.
     */
    private int topicWidth, topicHeight;
    /**
     * Set on window detach and by dismissTopicTip, cleared on attach; while set, the topic tip
     * animation only hides its overlay.
     */
    private boolean detached;
    /**
     * Loaded asynchronously from an asset in findViews and stored in onResult; until then
     * spawnLikeAnimation returns without drawing a heart.
     */
    private LottieComposition likeComposition;
    /**
     * Heart views added at runtime to the center layout, kept so resetLikeAnimation can remove
     * every one of them.
     */
    List<LottieAnimationView> heartAnimations = new ArrayList<>();
    /**
     * The last video passed to bindVideo; onError needs it to build the feedback request and skips
     * reporting while it is null.
     */
    private VideoFeed.VideoInfo videoData;
    private FrameLayout pauseCenterLayout;

    public HeyTapVideoControllerView(@NonNull Context context) {
        this(context, null);
    }

    public HeyTapVideoControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before findViews, since every lookup there searches the layout just
     * attached to this view.
     */
    public HeyTapVideoControllerView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.exo_video_controller_view,this);
        findViews();
    }

    /**
     * Static accessors that take an instance and return its private fields, giving outside code
     * access without instance getters.
     */
    public static View getTopicAnim(HeyTapVideoControllerView view) {
        return view.topicAnim;
    }

    public static Handler getHandler(HeyTapVideoControllerView view) {
        return view.handler;
    }

    public static boolean isDetached(HeyTapVideoControllerView view) {
        return view.detached;
    }

    public static List<LottieAnimationView> getHeartAnimations(HeyTapVideoControllerView view) {
        return view.heartAnimations;
    }

    public static FrameLayout getPauseCenterLayout(HeyTapVideoControllerView view) {
        return view.pauseCenterLayout;
    }

    public static LottieAnimationView getLikeAnimation(HeyTapVideoControllerView view) {
        return view.likeAnimation;
    }

    public static ImageView getLikeIcon(HeyTapVideoControllerView view) {
        return view.likeIcon;
    }

    /**
     * Static wrappers that let outside code call the private topic tip methods on a given
     * instance.
     */
    public static void dismissTopicTip(HeyTapVideoControllerView view) {
        view.dismissTopicTip();
    }

    public static void playTopicTipAnimation(HeyTapVideoControllerView view) {
        view.playTopicTipAnimation();
    }

    public View getVideoCoverView() {
        return coverImage;
    }

    public void attachHost(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.hostFragment = fragment;
    }

    public void setTopicVisible(boolean visible) {
        this.topicVisible = visible;
    }

    /**
     * Picks the image request scope from the most specific host given to attachHost: the fragment
     * first, then the activity, then the view's own context.
     */
    private ImageRequest.Builder getHeyTapLoader() {
        if (hostFragment != null) {
            return ImageLoader2.with(hostFragment);
        } else if (activity != null) {
            return ImageLoader2.with(activity);
        } else {
            return ImageLoader2.with(getContext());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    public void setCoverVisible(boolean visible) {
        coverImage.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setLoadingVisible(boolean visible) {
        loadingView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onClick(View v) {

    }

    public void setOnLikeClickListener(OnClickListener listener) {
        this.likeView.setOnClickListener(listener);
    }

    public void setOnDoubleLikeClickListener(DoubleLikeListener listener) {
        this.doubleLikeListener = listener;
    }

    public void setOnCommentClickListener(OnClickListener listener) {
        this.commentsView.setOnClickListener(listener);
    }

    public void setOnMoreClickListener(OnClickListener listener) {
        moreButton.setOnClickListener(listener);
    }

    public void setOnTopicClickListener(OnClickListener listener) {
        this.topicButton.setOnClickListener(new ClickWrapListener(this, listener));
    }

    public void setOnUserAvatarClickListener(OnClickListener listener) {
        this.avatarView.setOnClickListener(listener);
        this.nameText.setOnClickListener(listener);
    }

    public void setPlayerControlStateListener(PlayerControlStateListener listener) {
        this.playerControlListener = listener;
    }

    public void setProgressUpdateListener(HeyTapVideoView.ProgressUpdateListener listener) {
        this.progressListener = listener;
    }

    public void setSecondProgressUpdateListener(HeyTapVideoView.ProgressUpdateListener listener) {
        this.secondProgressListener = listener;
    }

    public void setTimeBarVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the cover and hides the time bar and loading indicator, then schedules the idle check
     * 500 ms later, which turns the loading indicator on only if the player is still idle then. It
     * finishes by reporting playing as true, which hides the play button and clears the dim
     * background.
     */
    @Override
    public void onIdle() {
        this.statusText.setText("onStateIdle");
        setCoverVisible(true);
        setTimeBarVisible(false);
        setLoadingVisible(false);
        handler.postDelayed(hideTask, 500);
        onPlayingChanged(true);
    }

    @Override
    public void onBuffering() {
        this.statusText.setText("onStateBuffering");
    }

    /**
     * Cancelling the pending idle check keeps the loading indicator from appearing after playback
     * is ready. The time bar shows only for durations strictly over 30 000 ms: 45 000 shows it,
     * exactly 30 000 hides it.
     */
    @Override
    public void onReady(long duration) {
        this.statusText.setText("onStateReady");
        cancelHideTask();

        boolean canDrag = duration > 30 * 1000;
        setTimeBarVisible(canDrag);
        setCoverVisible(false);
        setLoadingVisible(false);
    }

    @Override
    public void onEnded() {
        cancelHideTask();
        this.statusText.setText("onStateEnded");
    }

    /**
     * The control-state listener is told about every error, even with no video bound; the feedback
     * request below needs a bound video.
     */
    @Override
    public void onError(ExoPlaybackException error) {
        if (playerControlListener != null) {
            playerControlListener.onPlayerError(videoData, error);
        }
        if (this.videoData == null) {
            return;
        }
        String msg = "";
        if (error.getCause() != null && error.getCause().getMessage() != null) {
            msg = error.getCause().getMessage();
        }
        // The feedback id defaults to the error type; for type 0, ExoPlayer's source error, an
        // HTTP response code replaces it, so a 404 reply is reported with id 404.
        int errCode = error.type;
        // 取源异常中的错误码作为反馈 id
        if (error.type == 0) {
            // getSourceException is only called for type 0 because ExoPlayer throws
            // IllegalStateException when asked for it on other error types.
            IOException cause = error.getSourceException();
            if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                HttpDataSource.InvalidResponseCodeException responseCodeException = (HttpDataSource.InvalidResponseCodeException) cause;
                errCode = responseCodeException.responseCode;
            }
        }
        // Missing urls or tag give empty strings rather than failing the request build.
        String playUrl = this.videoData.getUrls() == null ? "" : this.videoData.getUrls().getPlayUrl();
        String label = this.videoData.getTag() == null ? "" : this.videoData.getTag().getLabel();
        FeedBackReq feedBackReq = FeedBackReq.newBuilder().setVideoId(this.videoData.
                getItem().getId()).setVideoUid(playUrl)
                .setTopicId(label)
                .setBusinessType(3)
                .setFeedbackId(
                        errCode)
                .setFeedbackContent(msg).build();
        VideoRequestSender.sendFeedbackRequest(feedBackReq, new FeedbackCallback<ApiResponse>());

    }

    /**
     * Only the playing case changes the UI, hiding the play button and clearing the dim; pausing
     * leaves the button as togglePlayPause set it. The listener hears both cases.
     */
    @Override
    public void onPlayingChanged(boolean playing) {
        if (playing) {
            playButton.setVisibility(View.GONE);
            pauseCenterLayout.setBackgroundColor(Color.TRANSPARENT);
        }
        if (this.playerControlListener != null) {
            this.playerControlListener.onPlayStateChanged(playing);
        }
    }

    /**
     * Finds each child view by id, then routes touches on the center layout through a gesture
     * detector and starts loading the heart composition, which arrives through onResult.
     */
    private void findViews() {
        this.coverImage = (AppCompatImageView) findViewById(R.id.iv_video_cover);
        this.debugText = (TextView) findViewById(R.id.tv_debug);
        this.loadingView = (View) findViewById(R.id.view_loading);
        this.descText = (TextView) findViewById(R.id.tv_des);
        this.nameText = (TextView) findViewById(R.id.tv_name);
        this.topicButton = (TextView) findViewById(R.id.btn_topic);
        this.topicAnim = (View) findViewById(R.id.tv_topic_anim);
        this.moreButton = (ImageView) findViewById(R.id.iv_more);
        this.commentsView = (View) findViewById(R.id.ll_comments);
        this.commentAmountText = (TextView) findViewById(R.id.tv_commentAmount);
        this.likeView = (View) findViewById(R.id.ll_like);
        this.likeAnimation = (LottieAnimationView) findViewById(R.id.rihgtlike_animview);
        this.likeAmountText = (TextView) findViewById(R.id.tv_likeAmount);
        this.avatarView = (ImageView) findViewById(R.id.iv_avator);

        this.statusText = (TextView) findViewById(R.id.tv_status);

        pauseCenterLayout = (FrameLayout) findViewById(R.id.rl_pause2play_center);
        progressBar = (DefaultTimeBar) findViewById(R.id.exo_progress);
        playButton = (ImageView) findViewById(R.id.iv_play_btn);

        likeIcon = (ImageView) findViewById(R.id.iv_like);

        GestureDetector gestureDetector = new GestureDetector(getContext(),
                new TapGestureListener());
        // The detector is wrapped in a touch listener constructed with this view, so taps on the
        // center layout reach TapGestureListener below.
        pauseCenterLayout.setOnTouchListener(new GestureTouchListener(this,gestureDetector));
        LottieCompositionFactory.fromAsset(getContext(), "click_like_anim.json")
                .addListener(this);
    }

    /**
     * Removes every spawned heart, clears the tracking list, stops the side like animation and
     * brings back the static like icon.
     */
    public void resetLikeAnimation() {

        for (LottieAnimationView animView : heartAnimations) {
            pauseCenterLayout.removeView(animView);
        }
        heartAnimations.clear();
        likeAnimation.setVisibility(View.INVISIBLE);
        likeAnimation.cancelAnimation();
        likeIcon.setVisibility(VISIBLE);
    }

    public void cancelHideTask() {
        handler.removeCallbacks(hideTask);
    }

    /**
     * Posted with a delay from onIdle; if the view has already been collected the run does
     * nothing.
     */
    private static class HideControlsTask implements Runnable {

        private WeakReference<HeyTapVideoControllerView> viewRef;

        HideControlsTask(HeyTapVideoControllerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            HeyTapVideoControllerView view = viewRef.get();
            if (view != null) {
                view.updateLoadingVisibility();
            }
        }
    }

    /**
     * Asks the shared player controller singleton whether it is idle and shows the loading
     * indicator only in that case.
     */
    private void updateLoadingVisibility() {
        if (PlayerController.getInstance(getContext()).isIdle()) {
            setLoadingVisible(true);
        } else {
            setLoadingVisible(false);
        }
    }

    /**
     * Shows the topic tip at most once, tracked by a preference flag. The flag is written only
     * when the context is an Activity and the tooltip was shown, so with another context the pulse
     * animation can play again on later calls.
     */
    public void showTopicTip() {
        Context ctx = getContext();
        boolean isShowTopicButtonTipsDialog = PreferenceUtil
                .isShowTopicButtonTipsDialog(ctx);
        if (isShowTopicButtonTipsDialog) {
            return;//提示已显示过，不再显示
        }
        playTopicTipAnimation();
        if (ctx instanceof Activity) {
            NearToolTips tooltips = new NearToolTips(((Activity) ctx).getWindow(), -1);
            tooltips.setContent("点这里可看到更多此类视频哦~");
            tooltips.setContentTextColor(0xff000000);
            tooltips.hideDismissButton();
            tooltips.show(topicButton);
            tooltips.setDismissOnTouchOutside(true);
            PreferenceUtil.setShowTopicButtonTipsDialog(ctx, true);
        }
    }

    /**
     * Returns early when either view is missing. The overlay gets a transparent rounded background
     * once, then is made visible; if the topic button was already clicked, the overlay stays
     * visible without animating.
     */
    private void playTopicTipAnimation() {
        if (topicButton == null || topicAnim == null) {
            return;
        }
        if (detached) {
            topicAnim.setVisibility(View.GONE);
            return;
        }
        if (topicAnim.getBackground() == null) {
            GradientDrawable grad = new GradientDrawable();
            grad.setCornerRadius(30);
            grad.setStroke(0, Color.TRANSPARENT);
            grad.setColor(Color.TRANSPARENT);
            topicAnim.setBackground(grad);
        }
        topicAnim.setVisibility(View.VISIBLE);

        boolean click = PreferenceUtil.isClickTopicButton(this.getContext());
        if (click) {
            return;
        }
        // A button not yet laid out reports 0, which animates from 0 to 0 and leaves the cache
        // empty, so it is measured again next time.
        if (this.topicWidth == 0) {
            this.topicWidth = topicButton.getWidth();
        }
        if (this.topicHeight == 0) {
            this.topicHeight = topicButton.getHeight();
        }

        // Width grows to 110% and height to 130% over 700 ms; a 200 by 60 button goes to 220 by
        // 78.
        ValueAnimator widthAnim = ValueAnimator
                .ofInt(this.topicWidth, (int) (this.topicWidth * 1.1f));
        widthAnim.setDuration(700);
        widthAnim.setInterpolator(new PathInterpolator(0.4f, 0, 0.4f, 1f));
        widthAnim.addUpdateListener(
                new WidthAnimatorListener(this));
        widthAnim.start();
        ValueAnimator heightAnim = ValueAnimator
                .ofInt(this.topicHeight, (int) (this.topicHeight * 1.3f));
        heightAnim.setDuration(700);
        heightAnim.setInterpolator(new PathInterpolator(0.4f, 0, 0.4f, 1f));
        heightAnim.addUpdateListener(new HeightAnimatorListener(this));
        heightAnim.start();

        // The border rises from 0 to 5 in 167 ms, then the second animator, delayed 167 ms, falls
        // back to 0 over 533 ms, so both end at 700 ms together with the size change.
        ValueAnimator borderWidth = ValueAnimator
                .ofInt(0, 5);
        borderWidth.setStartDelay(0);
        borderWidth.setDuration(167);
        borderWidth.addUpdateListener(
                new BorderWidthAnimatorListener(
                        this));
        borderWidth.setInterpolator(new PathInterpolator(0.6f, 0, 0.67f, 1f));
        borderWidth.start();

        ValueAnimator borderStrokeAnim = ValueAnimator.ofInt(5, 0);
        borderStrokeAnim.setStartDelay(167);
        borderStrokeAnim.setDuration(533);
        borderStrokeAnim.addUpdateListener(
                new BorderStrokeAnimatorListener(this));
        borderStrokeAnim.setInterpolator(new PathInterpolator(0.4f, 0, 0.2f, 1f));
        borderStrokeAnim.start();

        // The fade from 0.6 to 0 starts at 400 ms and lasts 300 ms, ending at 700 ms as well;
        // fill-after keeps the overlay transparent once it ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.6f, 0);
        alphaAnimation.setStartOffset(400);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new GuideAnimationListener(this));
        alphaAnimation.setInterpolator(new PathInterpolator(0.42f, 0, 0.58f, 1));
        topicAnim.startAnimation(alphaAnimation);
    }

    /**
     * Sets detached so any later animation call only hides the overlay, until the view is attached
     * to a window again.
     */
    private void dismissTopicTip() {
        detached = true;
        if (this.topicAnim != null) {
            this.topicAnim.setVisibility(GONE);
        }
    }

    /**
     * The play button's visibility is the pause indicator: visible means paused, so the tap
     * resumes, hides the button and clears the dim; otherwise it pauses, dims the center layout
     * and shows the button.
     */
    private void togglePlayPause() {
        if (playButton.getVisibility() == View.VISIBLE) {
            PlayerController.getInstance(getContext()).resume();
            playButton.setVisibility(View.GONE);
            pauseCenterLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            PlayerController.getInstance(getContext()).pause();
            pauseCenterLayout
                    .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_4d000000));
            playButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the view from a video and remembers it for error reports. The debug text shows the
     * item id only when logging is enabled. Covers load from the first cover url at the item's
     * cover size, and the name text is "@" followed by the share url.
     */
    public void bindVideo(@NonNull VideoFeed.VideoInfo videoInfo, int videoWidth, int videoHeight) {
        if (videoInfo == null) {
            return;
        }
        if (EnvConfig.logEnabled) {
            VideoFeed.VideoInfo.VideoItem item = videoInfo.getItem();
            String itemId = item != null ? item.getId() : "";
            this.debugText.setText(itemId);
            this.debugText.setVisibility(View.VISIBLE);
        } else {
            this.debugText.setVisibility(View.GONE);
        }
        this.videoData = videoInfo;
        if (videoInfo.getItem().getCoverUrls() != null && !videoInfo.getItem().getCoverUrls()
                .isEmpty()) {
            ImageRequest.Builder coverLoader = getHeyTapLoader();
            coverLoader.setUrl(videoInfo.getItem().getCoverUrls().get(0));
            coverLoader.setOverrideSize(videoInfo.getItem().getCoverWidth(), videoInfo.getItem()
                    .getCoverHeight());
            coverLoader.into(this.coverImage);
        }
        this.descText.setText(videoInfo.getItem().getTitle());
        if (videoInfo.getUrls() != null) {
            this.nameText.setText("@" + videoInfo.getUrls().getShareUrl());
        } else {
            this.nameText.setText("");
        }
        // The topic button shows only when topics are enabled and the tag's category is non-empty;
        // a null tag counts as empty.
        if (topicVisible) {
            String topic = videoInfo.getTag() == null ? "" : videoInfo.getTag().getCategory();
            if (TextUtils.isEmpty(topic)) {
                this.topicButton.setVisibility(View.GONE);
            } else {
                this.topicButton.setText(topic);
                this.topicButton.setVisibility(View.VISIBLE);
            }
        } else {
            this.topicButton.setVisibility(View.GONE);
        }
        // A null playback gives 0; if formatting returns an empty string, "0" is shown instead.
        long commentCnt =
                videoInfo.getPlayback() == null ? 0 : videoInfo.getPlayback().getProgress();
        String comment = LoadStateHelper.formatCount(getContext(), commentCnt);
        this.commentAmountText.setText(TextUtils.isEmpty(comment) ? "0" : comment);
        String avatarUrl = videoInfo.getUrls() == null ? "" : videoInfo.getUrls().getCoverUrl();

        // The same contact drawable is used for the error and transition images, so a failed or
        // empty avatar url still shows a placeholder.
        ImageRequest.Builder avatar = getHeyTapLoader();
        avatar.setContext(getContext());
        avatar.setUrl(avatarUrl);
        avatar.setErrorId(R.drawable.color_ic_contact_picture);
        avatar.setTransitionId(R.drawable.color_ic_contact_picture);
        avatar.into(avatarView);

        // Uses the same strict 30 000 ms threshold as onReady, so the time bar is correct before
        // the player reports ready.
        long duration = videoInfo.getItem().getDuration();
        setTimeBarVisible(duration > 30 * 1000);
        setLoadingVisible(false);

        this.progressBar.setDuration(duration);
        bindLikeState(videoInfo);
    }

    /**
     * Moves the time bar to the new played and buffered positions, then passes the same values to
     * both listeners in order.
     */
    @Override
    public void onProgressUpdate(long position, long bufferPosition, long duration) {
        this.progressBar.setPosition(position);
        this.progressBar.setBufferedPosition(bufferPosition);
        if (progressListener != null) {
            progressListener.onProgressUpdate(position, bufferPosition, duration);
        }
        if (secondProgressListener != null) {
            secondProgressListener.onProgressUpdate(position, bufferPosition, duration);
        }
    }

    /**
     * Liked state and like count both come from the playback object; with no playback the video
     * counts as not liked with a count of 0, and an empty formatted count shows as "0".
     */
    public void bindLikeState(VideoFeed.VideoInfo videoData) {
        liked = videoData.getPlayback() != null && videoData.getPlayback().isAutoPlay();
        long likeCount = videoData.getPlayback() == null ? 0 : videoData.getPlayback().getDuration();
        String like = LoadStateHelper
                .formatCount(getContext(), likeCount);
        this.likeAmountText.setText(TextUtils.isEmpty(like) ? "0" : like);
        int drawableId = R.drawable.icon_home_unlike;
        if (liked) {
            drawableId = R.drawable.icon_home_like;
        }
        this.likeIcon.setImageResource(drawableId);
    }

    /**
     * Does nothing until the composition has loaded. The heart is offset 90 dp left and 135 dp up
     * from the touch point; at density 3 a tap at (500, 800) gives margins of 230 and 395 px.
     */
    private void spawnLikeAnimation(float x, float y) {
        if (likeComposition == null) {
            return;
        }
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        LottieAnimationView lottie = new LottieAnimationView(getContext());
        LayoutParams lottieParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lottieParams.leftMargin = (int) (x - 90 * metrics.density);
        lottieParams.topMargin = (int) (y - 135 * metrics.density);
        pauseCenterLayout.addView(lottie, lottieParams);
        heartAnimations.add(lottie);
        lottie.setComposition(likeComposition);
        // Each heart gets its own end listener built with this view and the heart, and the heart
        // is also tracked in the list so resetLikeAnimation can remove it early.
        lottie.addAnimatorListener(new RemoveViewOnEndListener(this, lottie));
        lottie.playAnimation();
    }

    /**
     * Chooses the like or unlike asset, hides the static icon while the animated one is visible,
     * and plays it once with a listener built with this view.
     */
    public void playLikeAnimation(final boolean like) {
        if (like) {
            this.likeAnimation.setAnimation("rightpanel_like.json");
        } else {
            this.likeAnimation.setAnimation("rightpanel_unlike.json");
        }
        this.likeAnimation.setImageAssetsFolder("images/");
        this.likeAnimation.setRepeatCount(0);
        this.likeAnimation.setVisibility(View.VISIBLE);
        this.likeIcon.setVisibility(View.INVISIBLE);
        this.likeAnimation.addAnimatorListener(new ToggleVisibilityListener(this));
        this.likeAnimation.playAnimation();
    }

    /**
     * Called when the heart asset finishes loading; from then on double taps can spawn hearts.
     */
    @Override
    public void onResult(LottieComposition result) {
        likeComposition = result;
    }

    public interface DoubleLikeListener {

        void onDoubleLikeTriggered();
    }

    public interface PlayerControlStateListener {

        void onPlayStateChanged(boolean playing);

        void onPlayerError(VideoFeed.VideoInfo videoData, ExoPlaybackException error);
    }

    /**
     * Counts taps in onDown: a press within 500 ms of the previous one adds to the streak,
     * otherwise the streak restarts at 1. Presses at 0, 300 and 700 ms give counts 1, 2 and 3, so
     * the second and third spawn hearts but only the second can like; presses at 0 and 600 ms give
     * 1 and 1.
     */
    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        int tapCount = 0;
        long lastTapTime;

        @Override
        public boolean onDown(MotionEvent e) {
            // Stops the parent from taking the gesture while a tap may be in progress; onScroll
            // gives control back.
            getParent().requestDisallowInterceptTouchEvent(true);
            // 500ms 内的连续按下累计为连击
            long now = System.currentTimeMillis();
            if (now - lastTapTime < 500) {
                tapCount++;
            } else {
                tapCount = 1;
            }
            lastTapTime = now;
            if (tapCount >= 2) {
                spawnLikeAnimation(e.getX(), e.getY());
            }
            // The like animation plays only for a logged-in user on a video not yet liked, while
            // the double-like listener below is told whenever the video is not liked, whatever the
            // login state.
            if (tapCount == 2 && AccountManager.getInstance().isLogin(getContext()) &&
                    !liked) {
                playLikeAnimation(true);
            }
            if (!liked && doubleLikeListener != null && tapCount == 2) {
                doubleLikeListener.onDoubleLikeTriggered();
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        /**
         * The detector confirms a single tap only when no second tap follows; the count check also
         * skips the toggle after a scroll has reset the count to 0.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (tapCount == 1) {
                togglePlayPause();
            }
            return super.onSingleTapConfirmed(e);
        }

        /**
         * A scroll ends any tap streak and lets the parent intercept again, so a drag over the
         * video is neither a tap nor a like.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                float distanceY) {
            this.tapCount = 0;

            getParent().requestDisallowInterceptTouchEvent(false);
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

}

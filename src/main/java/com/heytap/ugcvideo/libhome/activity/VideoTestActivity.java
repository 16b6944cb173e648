/*
 * Test screen that hosts one UgcPlayPageView and forwards the activity lifecycle to it. initPlayer
 * in onCreate finds the view and binds it to this activity, and every later callback relies on
 * playerView being set there. Each onResume fetches the VideoTestViewModel, hands it to the
 * player, starts a background load of video data and prepares playback. Load subscriptions are
 * collected and disposed in onDestroy before the player is detached.
 */
package com.heytap.ugcvideo.libhome.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import home.listeners.VideoTestListObserver;
import home.listeners.VideoTestSubscriber;
import home.listeners.VideoTestView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;

public class VideoTestActivity extends BaseActivity {

    public VideoTestViewModel viewModel;
    public UgcPlayPageView playerView;
    /**
     * Collects every load subscription; each resume adds one, and all are cancelled together in
     * onDestroy.
     */
    private final CompositeDisposable loadDisposables = new CompositeDisposable();

    public static UgcPlayPageView getPlayerView(VideoTestActivity activity) {
        return activity.playerView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_test);
        initPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first stops a pending load from delivering to the player after it is detached.
        loadDisposables.dispose();
        playerView.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        playerView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerView.updateUserVisibility(false);
        // ViewModelProviders returns the same instance for this activity on later resumes, so
        // repeated calls reuse one model.
        viewModel = ViewModelProviders.of(this).get(VideoTestViewModel.class);
        playerView.setViewModel(viewModel);
        // A load starts on every resume, not just the first, so returning to the screen reloads
        // the data.
        loadVideoData();
        playerView.preparePlayer();
    }

    @Override
    public void onStart() {
        super.onStart();
        playerView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        playerView.deactivate();
    }

    public final void initPlayer() {
        playerView = findViewById(R.id.pp_video_player);
        playerView.setPlayPageViewInterface(new VideoTestView(this));
        playerView.attachActivity(this);
    }

    public final void loadVideoData() {
        // The source runs on the io scheduler and results arrive on the main thread where the
        // observer can touch the player; doOnSubscribe stores the Disposable so onDestroy can
        // cancel it.
        Observable.create(new VideoTestSubscriber(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        loadDisposables.add(d);
                    }
                })
                .subscribe(new VideoTestListObserver(this));
    }
}

/*
 * Shared state holder whose public LiveData fields let the screens of one activity exchange login,
 * account, tab, network, message, refresh and night-mode values. getGlobalViewModel asks
 * ViewModelProviders for the activity's store. Every fragment passing the same activity therefore
 * gets one instance, and that instance survives configuration changes.
 */
package com.heytap.ugcvideo.libpublic.model;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.stats.TrafficInfo;

public class GlobalViewModel extends ViewModel {

    /**
     * Every field starts with no value, so getValue returns null until something sets it;
     * observers added later receive only the latest value.
     */
    public MutableLiveData<TrafficInfo> userInfo = new MutableLiveData<>();

    public MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();

    public MutableLiveData<TrafficInfo> accountInfo = new MutableLiveData<>();

    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>();

    public MutableLiveData<Boolean> networkConnected = new MutableLiveData<>();

    public MutableLiveData<String> message = new MutableLiveData<>();

    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();

    public MutableLiveData<Boolean> shouldRefresh = new MutableLiveData<>();

    public MutableLiveData<Boolean> nightMode = new MutableLiveData<>();

    /**
     * Scoped to the activity passed in, not to a fragment; a different activity yields a different
     * instance.
     */
    public static GlobalViewModel getGlobalViewModel(FragmentActivity fragmentActivity) {
        return ViewModelProviders.of(fragmentActivity).get(GlobalViewModel.class);
    }

    public MutableLiveData<TrafficInfo> getAccountInfo() {
        return accountInfo;
    }

    public MutableLiveData<Boolean> getLoginStatus() {
        return loginStatus;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public MutableLiveData<Boolean> getShouldRefresh() {
        return shouldRefresh;
    }

    public MutableLiveData<Integer> getTabIndex() {
        return tabIndex;
    }

    public MutableLiveData<Boolean> getNightMode() {
        return nightMode;
    }

    public MutableLiveData<TrafficInfo> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<Boolean> getNetworkConnected() {
        return networkConnected;
    }
}

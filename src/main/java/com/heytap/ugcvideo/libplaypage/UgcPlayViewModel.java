/*
 * Keeps two ints for the play page behind PlayerStateQuery, both -1 until set. setPosition writes
 * currentPosition, which getState returns; setDuration writes selectedPosition, which getDuration
 * returns.
 */
package com.heytap.ugcvideo.libplaypage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.playpage.listener.PlayerStateQuery;

public abstract class UgcPlayViewModel extends AndroidViewModel implements PlayerStateQuery {

    public int currentPosition = -1;
    public int selectedPosition = -1;

    public UgcPlayViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void setPosition(int position) {
        currentPosition = position;
    }

    @Override
    public void setDuration(int duration) {
        selectedPosition = duration;
    }

    @Override
    public int getDuration() {
        return selectedPosition;
    }

    @Override
    public int getState() {
        return currentPosition;
    }
}

/*
 * LiveData observer that finishes the person activity on any change, whatever Boolean value
 * arrives.
 */
package app.profile.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libprofile.activity.PersonActivity;

public class PersonFinishObserver implements Observer<Boolean> {

    public final PersonActivity activity;

    public PersonFinishObserver(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean finish) {
        activity.finish();
    }
}

/*
 * Each new string emitted by the observed LiveData is passed, with the held activity, to
 * BaseActivity's retry snackbar.
 */
package app.event;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libpublic.activity.BaseActivity;

public class TitleObserver implements Observer<String> {

	public final BaseActivity activity;

	public TitleObserver (BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChanged (String s) {
		BaseActivity.showRetrySnackBar (activity, s);
	}
}

/*
 * On each click, looks up CacheStore implementations through ServiceLoader and asks the first one
 * found to retry the entry stored under this listener's name; the click does nothing when no
 * implementation is registered.
 */
package app.event;

import android.view.View;

import app.cache.store.CacheStore;

import com.heytap.ugcvideo.libpublic.activity.BaseActivity;

import java.util.Iterator;
import java.util.ServiceLoader;

public class ServiceClickListener implements View.OnClickListener {

	public final BaseActivity activity;

	public final String name;

	public ServiceClickListener (BaseActivity activity, String name) {
		this.activity = activity;
		this.name = name;
	}

	@Override
	public void onClick (View v) {
		// The lookup runs again on every click, so providers are discovered per click rather than
		// kept by this listener.
		ServiceLoader<CacheStore> services = ServiceLoader.load (CacheStore.class);
		Iterator<CacheStore> it = services.iterator ();
		if (!it.hasNext ()) {
			return;
		}
		CacheStore cacheStore = it.next ();
		if (cacheStore != null) {
			cacheStore.retryEntry (name);
		}
	}
}

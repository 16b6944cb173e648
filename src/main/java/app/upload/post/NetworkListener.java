/*
 * Account listener tied to a VideoPostManager that reacts only to logout, forwarding it to
 * handleUserLogout; account, username and avatar changes are ignored.
 */
package app.upload.post;

import app.account.AccountInfo;
import app.account.AccountListener;

public class NetworkListener implements AccountListener {

    public final VideoPostManager manager;

    public NetworkListener(VideoPostManager manager){
        this.manager = manager;
    }

    @Override
    public void onAccountUpdated(AccountInfo accountInfo, boolean isOnline) {

    }

    @Override
    public void onLogout() {
        // Logout is the only event passed on to the manager.
        manager.handleUserLogout();
    }

    @Override
    public void onUsernameChanged(String uname) {

    }

    @Override
    public void onAvatarChanged(String avatar) {

    }
}

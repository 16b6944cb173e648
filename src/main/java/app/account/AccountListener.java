/*
 * Callbacks for account updates, username and avatar changes, and logout.
 */
package app.account;

public interface AccountListener {
    void onAccountUpdated(AccountInfo accountInfo, boolean hasNetworkOp);

    void onUsernameChanged(String username);

    void onAvatarChanged(String avatar);

    void onLogout();
}

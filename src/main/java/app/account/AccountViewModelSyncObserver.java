/*
 * Does the same as AccountViewModelObserver: each account result goes to the given view model
 * through AccountViewModel.dispatchAccountResult, with nothing added.
 */
package app.account;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libpublic.login.AccountViewModel;

public class AccountViewModelSyncObserver implements Observer<AccountInfo> {
    public final AccountViewModel viewModel;

    public AccountViewModelSyncObserver(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(AccountInfo accountInfo) {
        AccountViewModel.dispatchAccountResult(viewModel, accountInfo);
    }
}

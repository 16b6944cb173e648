/*
 * Passes each account result to the given AccountViewModel through its static
 * dispatchAccountResult, for use as an observer on AccountManager's load or refresh calls.
 */
package app.account;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libpublic.login.AccountViewModel;

public class AccountViewModelObserver implements Observer<AccountInfo> {
    public final AccountViewModel viewModel;

    public AccountViewModelObserver(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(AccountInfo accountInfo) {
        AccountViewModel.dispatchAccountResult(viewModel, accountInfo);
    }
}

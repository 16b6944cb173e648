/*
 * Routes the results of an account-info request back into AccountAgentWrapper. It holds the
 * context, appId, clientId and the caller's callback so that a finished response can be passed to
 * postReqAccountInfoResult together with them.
 */
package account.signin;

import android.content.Context;

import com.heytap.usercenter.accountsdk.AccountAgentWrapper;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.http.UCCommonResponse;

public class AccountResultCallback implements AccountNameTask.onReqAccountCallback {
  public final AccountAgentWrapper wrapper;
  public final Context context;
  public final String appId;
  public final String clientId;
  public final AccountNameTask.onReqAccountCallback callback;

  public AccountResultCallback(AccountAgentWrapper wrapper, Context context, String appId,
      String clientId, AccountNameTask.onReqAccountCallback callback) {
    this.wrapper = wrapper;
    this.context = context;
    this.appId = appId;
    this.clientId = clientId;
    this.callback = callback;
  }

  @Override public void onReqStart() {
  }

  /**
   * The result can be null, because AccountRequestTask reports failures with onReqFinish(null),
   * and it is forwarded unchanged. The start and loading events are dropped.
   */
  @Override public void onReqFinish(Object obj) {
    UCCommonResponse response = (UCCommonResponse) obj;
    wrapper.postReqAccountInfoResult(context, response, appId, clientId, callback);
  }

  @Override public void onReqLoading() {
  }
}

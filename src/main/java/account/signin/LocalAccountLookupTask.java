/*
 * Answers a sign-in query from local data only: the loaded account entity and the user info cached
 * for it. Each outcome is a single onReqFinish call with a SignInAccount. The result is 2000 with
 * user info, token and device id when cached info exists, and otherwise 2001 with isLogin false.
 * No request is made.
 */
package account.signin;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.AccountAgentWrapper;
import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;

public class LocalAccountLookupTask extends AccountAgentWrapper.a_2 {
  public final Context context;
  public final AccountNameTask.onReqAccountCallback callback;

  public LocalAccountLookupTask(AccountAgentWrapper wrapper, Context packageContext, Context context,
      AccountNameTask.onReqAccountCallback callback) {
    wrapper.super(packageContext);
    this.context = context;
    this.callback = callback;
  }

  /**
   * callback must be non-null, since every path calls it directly.
   */
  @Override public void onPostExecute(Object result) {
    AccountEntity accountEntity = (AccountEntity) result;
    super.onPostExecute(accountEntity);
    SignInAccount signInAccount = new SignInAccount();
    if (accountEntity == null) {
      signInAccount.isLogin = false;
      signInAccount.resultCode = "2001";
      signInAccount.resultMsg =
          StatusCodeUtil.matchResultMsg("2001");
      callback.onReqFinish(signInAccount);
      return;
    }
    // An entity with neither accountName nor ssoid gives no key for the user-info lookup, so it
    // fails the same way as a missing entity.
    if (TextUtils.isEmpty(accountEntity.accountName) && TextUtils.isEmpty(accountEntity.ssoid)) {
      signInAccount.isLogin = false;
      signInAccount.resultCode = "2001";
      signInAccount.resultMsg =
          StatusCodeUtil.matchResultMsg("2001");
      callback.onReqFinish(signInAccount);
      return;
    }
    // The key is ssoid, or accountName when ssoid is empty. validTime is not checked here, so
    // expired cached info still produces a logged-in result.
    BasicUserInfo basicUserInfo = AccountPrefUtils.getUserInfo(context, TextUtils.isEmpty(accountEntity.ssoid) ? accountEntity.accountName : accountEntity.ssoid);
    if (basicUserInfo != null) {
      signInAccount.isLogin = true;
      signInAccount.resultCode = "2000";
      signInAccount.resultMsg =
          StatusCodeUtil.matchResultMsg("2000");
      signInAccount.userInfo = basicUserInfo;
      signInAccount.token = accountEntity.authToken;
      signInAccount.deviceId = accountEntity.deviceId;
      // jsonString is rebuilt from the cached object rather than taken from a server response.
      signInAccount.jsonString = basicUserInfo.toJson();
      callback.onReqFinish(signInAccount);
      return;
    }
    // The entity exists but nothing is cached under its key.
    signInAccount.isLogin = false;
    signInAccount.resultCode = "2001";
    signInAccount.resultMsg =
        StatusCodeUtil.matchResultMsg("2001");
    callback.onReqFinish(signInAccount);
  }
}

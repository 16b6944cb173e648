/*
 * Once the account entity is loaded, decides whether sign-in info can come from the local cache or
 * needs a network request. onPreExecute reports start and loading to the callback. onPostExecute
 * ends with result 1001 when there is no entity or no token. Otherwise it compares the stored
 * BasicUserInfo with the current account result and calls either reqAccountInfo or
 * postReqAccountInfoCache.
 */
package account.signin;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountAgentWrapper;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;

public class CachedAccountInfoTask extends AccountAgentWrapper.a_2 {
  public final AccountAgentWrapper wrapper;
  public final AccountNameTask.onReqAccountCallback callback;
  public final Context context;
  public final String appId;

  public CachedAccountInfoTask(AccountAgentWrapper wrapper, Context packageContext,
      AccountNameTask.onReqAccountCallback callback, Context context, String appId) {
    wrapper.super(packageContext);
    this.wrapper = wrapper;
    this.callback = callback;
    this.context = context;
    this.appId = appId;
  }

  @Override public void onPostExecute(Object result) {
    AccountEntity accountEntity = (AccountEntity) result;
    super.onPostExecute(accountEntity);
    // An entity with an empty auth token counts as no entity, because reqAccountInfo is given that
    // token. When callback is null the task just returns.
    if (accountEntity == null || TextUtils.isEmpty(accountEntity.authToken)) {
      if (callback != null) {
        SignInAccount signInAccount = new SignInAccount();
        signInAccount.isLogin = false;
        signInAccount.resultCode = "1001";
        signInAccount.resultMsg =
            StatusCodeUtil.matchResultMsg("1001");
        callback.onReqFinish(signInAccount);
      }
      return;
    }
    // Cached info is keyed by ssoid, falling back to accountName when ssoid is empty.
    // LocalAccountLookupTask uses the same rule when reading, and SignInResultTask uses a similar
    // one when saving.
    BasicUserInfo basicUserInfo = AccountPrefUtils.getUserInfo(context, TextUtils.isEmpty(accountEntity.ssoid) ? accountEntity.accountName : accountEntity.ssoid);
    AccountResult accountResult = AccountAgent.getAccountResult(context, appId);
    // Request fresh info when the cached entry is missing, expired or no longer matches the account
    if (basicUserInfo == null || basicUserInfo.validTime < System.currentTimeMillis()
        || !TextUtils.equals(basicUserInfo.accountName,
        accountResult.getAccountName() == null ? "" : accountResult.getAccountName())
        || !TextUtils.equals(basicUserInfo.avatarUrl,
        accountResult.getAvatar() != null ? accountResult.getAvatar() : "")) {

      // Null name or avatar values are compared as "", so they match a cached empty field.
      // Example: info saved at time T by SignInResultTask has validTime T+600000 ms, so any check
      // after that goes to the network even when the name and avatar still match.
      wrapper.reqAccountInfo(context, accountEntity.authToken, appId, callback);
      return;
    }
    // The cached info is unexpired and matches both name and avatar, so no request is made.
    wrapper.postReqAccountInfoCache(context, appId, callback);
  }

  @Override public void onPreExecute() {
    super.onPreExecute();
    if (callback != null) {
      callback.onReqStart();
      callback.onReqLoading();
    }
  }
}

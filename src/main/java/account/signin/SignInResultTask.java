/*
 * Completes a sign-in after a server response. Once the account entity is loaded, onPostExecute
 * fills in the caller's SignInAccount and reports it through onReqFinish. It reports 1002 when
 * there is no entity. Otherwise it reports 1000, combines the entity's token and device id with
 * the BasicUserInfo in response.data, stamps a validity time and saves the info for later cache
 * checks.
 */
package account.signin;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.AccountAgentWrapper;
import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.http.UCCommonResponse;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;

public class SignInResultTask extends AccountAgentWrapper.a_2 {
  public final SignInAccount signInAccount;
  public final UCCommonResponse response;
  public final Context context;
  public final AccountNameTask.onReqAccountCallback callback;

  public SignInResultTask(AccountAgentWrapper wrapper, Context packageContext,
      SignInAccount signInAccount, UCCommonResponse response, Context context,
      AccountNameTask.onReqAccountCallback callback) {
    wrapper.super(packageContext);
    this.signInAccount = signInAccount;
    this.response = response;
    this.context = context;
    this.callback = callback;
  }

  @Override public void onPostExecute(Object result) {
    AccountEntity accountEntity = (AccountEntity) result;
    super.onPostExecute(accountEntity);
    // The passed-in SignInAccount is changed in place, so fields not set here keep whatever the
    // caller put in them.
    if (accountEntity == null) {
      signInAccount.isLogin = false;
      signInAccount.resultCode = "1002";
      signInAccount.resultMsg =
          StatusCodeUtil.matchResultMsg("1002");
    } else {
      signInAccount.isLogin = true;
      signInAccount.resultCode = "1000";
      signInAccount.resultMsg =
          StatusCodeUtil.matchResultMsg("1000");
      signInAccount.token = accountEntity.authToken;
      signInAccount.deviceId = accountEntity.deviceId;
      // response.data must hold a BasicUserInfo; if it is null, the ssoid check below fails.
      signInAccount.userInfo = (BasicUserInfo) response.data;
      // Server info without an ssoid takes the entity's ssoid, so the save key below matches the
      // key CachedAccountInfoTask and LocalAccountLookupTask read with.
      if (TextUtils.isEmpty(signInAccount.userInfo.ssoid)) {
        signInAccount.userInfo.ssoid = accountEntity.ssoid;
      }
      // Cached user info stays valid for ten minutes
      signInAccount.userInfo.validTime = System.currentTimeMillis() + 10 * 60 * 1000;
      signInAccount.jsonString = ((BasicUserInfo) response.data).jsonString;
      // Example: if ssoid is still empty after the merge, the info is saved under accountName, the
      // same fallback the readers use.
      AccountPrefUtils.saveUserInfo(context, TextUtils.isEmpty(signInAccount.userInfo.ssoid) ? accountEntity.accountName : signInAccount.userInfo.ssoid, signInAccount.userInfo);
    }
    // callback is called without a null check, so it must be non-null.
    callback.onReqFinish(signInAccount);
  }
}

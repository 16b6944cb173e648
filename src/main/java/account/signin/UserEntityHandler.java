/*
 * Handles a message that carries a UserEntity. When the entity's d() equals 30001001, it asks the
 * wrapper to request account info, passing c() as the second argument. Otherwise, including when
 * the entity is null, it reports a 1002 failure.
 */
package account.signin;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.heytap.usercenter.accountsdk.AccountAgentWrapper;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.nearme.aidl.UserEntity;

public class UserEntityHandler extends Handler {
  public final AccountAgentWrapper wrapper;
  public final Context context;
  public final String appId;
  public final AccountNameTask.onReqAccountCallback callback;

  public UserEntityHandler(AccountAgentWrapper wrapper, Context context, String appId,
      AccountNameTask.onReqAccountCallback callback) {
    this.wrapper = wrapper;
    this.context = context;
    this.appId = appId;
    this.callback = callback;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // msg.obj must be a UserEntity or null; a null object goes to the failure branch.
    UserEntity userEntity = (UserEntity) msg.obj;
    if (userEntity != null && userEntity.d() == 30001001) {
      wrapper.reqAccountInfo(context, userEntity.c(), appId, callback);
    } else {
      // When callback is null, the failure produces no result at all.
      if (callback != null) {
        SignInAccount signInAccount = new SignInAccount();
        signInAccount.isLogin = false;
        signInAccount.resultCode = "1002";
        signInAccount.resultMsg =
            StatusCodeUtil.matchResultMsg("1002");
        callback.onReqFinish(signInAccount);
      }
    }
  }
}

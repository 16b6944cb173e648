/*
 * Adapts the overridden a(...) hooks to an optional onReqAccountCallback. The Request override
 * reports start, the Response override reports loading and parses the body bytes into a
 * BasicUserInfoResponse, and the Object override hands that result on to onReqFinish.
 */
package account.signin;

import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.http.UCCommonResponse;

import b.g.a.a.a.a.b_2;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class AccountRequestTask extends b_2 {
  public final AccountNameTask.onReqAccountCallback callback;

  public AccountRequestTask(AccountNameTask.onReqAccountCallback callback) {
    this.callback = callback;
  }

  @Override public void a(Request request, String tag) {
    super.a(request, tag);
    if (callback != null) {
      callback.onReqStart();
    }
  }

  /**
   * The cast requires the Object to be a UCCommonResponse, as produced by the Response override.
   */
  @Override public void a(Object response, String tag) {
    UCCommonResponse userCommonResponse = (UCCommonResponse) response;
    if (callback != null) {
      callback.onReqFinish(userCommonResponse);
    }
  }

  @Override public Object a(Response response, String tag) throws Exception {
    if (callback != null) {
      callback.onReqLoading();
    }
    return new BasicUserInfoResponse(AccountRequestTask.this).parseNetworkResponse(
        response.body().bytes());
  }

  /**
   * On failure onReqFinish receives null, so every onReqFinish handler must accept a null
   * response.
   */
  @Override public void a(Call call, Exception exception, String tag) {
    if (callback != null) {
      callback.onReqFinish(null);
    }
  }
}

/*
 * Makes UCCommonResponse yield a BasicUserInfo by passing the string form of the data JSON to
 * BasicUserInfo.fromJson.
 */
package account.signin;

import com.heytap.usercenter.accountsdk.http.UCCommonResponse;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;

import org.json.JSONObject;

public class BasicUserInfoResponse extends UCCommonResponse {
  public BasicUserInfoResponse(AccountRequestTask accountRequestTask) {
  }

  @Override public Object parserData(JSONObject dataJson) {
    return BasicUserInfo.fromJson(dataJson.toString());
  }
}

/*
 * Holds one account lookup result in app form. fromSignInAccount copies the account SDK's
 * SignInAccount and its nested BasicUserInfo into an AccountInfo with a UserInfo2 inside.
 * AccountManager caches that object and reads it through the getters. Fields are public and also
 * have setters, so either path may change them. isSuccess judges the stored result code, while
 * isLogin reports the SDK's login flag, and the two are kept independently.
 */
package app.account;

import androidx.annotation.NonNull;

import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;

public class AccountInfo {

    /**
     * Token as copied from the SDK; AccountManager.getToken returns it whenever an AccountInfo is
     * cached, even if it is null.
     */
    public String token;
    public String resultCode;
    public String resultMsg;
    public UserInfo2 userInfo;
    public boolean isLogin;
    public String deviceId;

    /**
     * The argument must be non-null, since its fields are read without a check. A UserInfo2 is
     * always attached, even when the SDK gives no user info, so getUserInfo on a result of this
     * method never returns null. For example, a result with userInfo null yields an empty
     * UserInfo2 whose ssoid is null, and AccountManager.getSsoId then returns "".
     */
    public static AccountInfo fromSignInAccount(SignInAccount signInAccount) {
        AccountInfo.UserInfo2 userInfo2 = new AccountInfo.UserInfo2();
        BasicUserInfo userInfo = signInAccount.userInfo;
        // Without user details every UserInfo2 field keeps its default: null for strings and false
        // for userNameNeedModify.
        if (userInfo != null) {
            userInfo2.setAccountName(userInfo.accountName);
            userInfo2.setAvatar(userInfo.avatarUrl);
            userInfo2.setCountry(userInfo.country);
            userInfo2.setCountryCallingCode(userInfo.countryCallingCode);
            // The SDK's bound email and bound phone land in the plain email and phone fields.
            userInfo2.setEmail(userInfo.boundEmail);
            userInfo2.setPhone(userInfo.boundPhone);
            userInfo2.setSsoid(userInfo.ssoid);
            userInfo2.setUsername(userInfo.userName);
            userInfo2.setUserNameNeedModify(userInfo.userNameNeedModify);
        }
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setUserInfo(userInfo2);
        accountInfo.setResultCode(signInAccount.resultCode);
        accountInfo.setDeviceId(signInAccount.deviceId);
        accountInfo.setResultMsg(signInAccount.resultMsg);
        accountInfo.setToken(signInAccount.token);
        accountInfo.setLogin(signInAccount.isLogin);
        return accountInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getToken() {
        return token;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * True only when resultCode equals one of these two exact strings; a null code gives false
     * because equals is called on the literal.
     */
    public boolean isSuccess() {
        return "1000".equals(resultCode) || "2000".equals(resultCode);
    }

    @NonNull
    @Override
    public String toString() {
        // The nested userInfo is rendered by UserInfo2.toString, and a null one prints as "null".
        return "AccountInfo{" +
                "isLogin=" + isLogin +
                ", deviceId='" + deviceId + '\'' +
                ", token='" + token + '\'' +
                ", userInfo=" + userInfo +
                ", code='" + resultCode + '\'' +
                ", message='" + resultMsg + '\'' +
                '}';
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public UserInfo2 getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo2 userInfo) {
        this.userInfo = userInfo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * User details in app form. AccountManager edits avatarUrl and username in place when change
     * events arrive, so the cached object can differ from what the SDK last returned.
     */
    public static class UserInfo2 {

        public String accountName;
        public String avatarUrl;
        public String countryCallingCode;
        public String email;
        public String phone;
        public String ssoid;
        public String username;
        public String country;
        public boolean userNameNeedModify;

        @NonNull
        @Override
        public String toString() {
            return "UserInfo{" +
                    "accountName='" + accountName + '\'' +
                    ", username='" + username + '\'' +
                    ", avatar='" + avatarUrl + '\'' +
                    ", phone='" + phone + '\'' +
                    ", email='" + email + '\'' +
                    ", country='" + country + '\'' +
                    ", countryCallingCode='" + countryCallingCode + '\'' +
                    ", ssoid='" + ssoid + '\'' +
                    ", userNameNeedModify=" + userNameNeedModify +
                    '}';
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        /**
         * Writes avatarUrl, and getAvatar reads the same field, so the accessor names differ from
         * the field name.
         */
        public void setAvatar(String avatar) {
            this.avatarUrl = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setCountryCallingCode(String countryCallingCode) {
            this.countryCallingCode = countryCallingCode;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSsoid(String ssoid) {
            this.ssoid = ssoid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatarUrl;
        }

        public String getSsoid() {
            return ssoid;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setUserNameNeedModify(boolean userNameNeedModify) {
            this.userNameNeedModify = userNameNeedModify;
        }
    }
}

/*
 * Stands in for the vendor account SDK's AccountNameTask (com.heytap.usercenter.accountsdk.http), which no
 * registry serves; only its callback interface is used.
 */
package com.heytap.usercenter.accountsdk.http;

public class AccountNameTask {

    public interface onReqAccountCallback<T> {
        void onReqStart();

        void onReqLoading();

        void onReqFinish(T result);
    }
}

/*
 * Wraps a binder as a ReplyCallback, using the local object when the binder lives in this process
 * and a proxy holding the remote binder otherwise.
 */
package feedback.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ReplyCallback extends IInterface {

    public static abstract class ReplyCallbackStub extends Binder implements ReplyCallback {

        private static class ReplyCallbackProxy implements ReplyCallback {

            public IBinder remote;

            public ReplyCallbackProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }        

        /**
         * Returns null for a null binder; the local lookup succeeds only when the object was
         * registered under this exact descriptor and implements ReplyCallback.
         */
        public static ReplyCallback asInterface(IBinder binder) {
            if(binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.customer.feedback.sdk.aidl.IGetReplyCallback");
            if(iInterface != null && (iInterface instanceof ReplyCallback)){
                return (ReplyCallback)iInterface;
            } else {
                return new ReplyCallbackProxy(binder);
            }
        }
    }
}

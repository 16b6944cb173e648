/*
 * Implements the receiving side of a one-method Binder callback, which delivers two strings to
 * onResult when a transaction arrives.
 */
package app.aidl.token;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface Callback extends IInterface {
    void onResult(String path, String id);

    public static abstract class Stub extends Binder implements Callback {

        public Stub() {
            // Attaching under this descriptor lets a same-process lookup find the object directly
            // and lets the onTransact checks agree with it.
            attachInterface(this, "com.nearme.aidl.ICallBack");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // interface descriptor query
                case 1598968902:
                    reply.writeString("com.nearme.aidl.ICallBack");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
                case 1:
                    // enforceInterface rejects data that was sent without the matching descriptor.
                    // The path string is read before the id, so the sender must write them in that
                    // order.
                    data.enforceInterface("com.nearme.aidl.ICallBack");
                    onResult(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
            }
        }
    }
}

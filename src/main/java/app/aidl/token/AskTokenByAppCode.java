/*
 * Declares a Binder client interface for registering and unregistering a Callback and for three
 * lookups that send a token and an app code and receive a UserEntity or null. Stub.asInterface
 * returns a same-process implementation found under the descriptor and otherwise wraps the binder
 * in a Proxy. Each Proxy call fills a pooled Parcel with the descriptor and then its arguments in
 * declaration order, blocks on transact with a fixed code, lets readException rethrow a failure
 * reported by the service, decodes any result and recycles both Parcels in a finally block.
 */
package app.aidl.token;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.nearme.aidl.UserEntity;

public interface AskTokenByAppCode extends IInterface {
    void registerCallback(Callback callback) throws RemoteException;
    void unregisterCallback(Callback callback) throws RemoteException;

    UserEntity fetchUserByAppCode(String token, String appCode) throws RemoteException;
    UserEntity fetchUserInfoByAppCode(String token, String appCode) throws RemoteException;
    UserEntity fetchUserDetailByAppCode(String token, String appCode) throws RemoteException;

    public static abstract class Stub extends Binder implements AskTokenByAppCode {

        public static AskTokenByAppCode asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // The descriptor differs from AskToken's. Passing a binder that serves the other
            // interface leads the service to reject the token written by each Proxy call.
            IInterface local = binder.queryLocalInterface("com.nearme.aidl.IAskTokenByAppCode");
            return (local == null || !(local instanceof AskTokenByAppCode)) ? new Proxy(binder) : (AskTokenByAppCode) local;
        }

        private static class Proxy implements AskTokenByAppCode {
            /**
             * This is the only state a Proxy holds. Every call goes through it, and asBinder hands
             * it back unchanged.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void unregisterCallback(Callback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.aidl.IAskTokenByAppCode");
                    // A null callback is written as a null binder. Here, too, unregister is code 1
                    // and register is code 2.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(Callback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.aidl.IAskTokenByAppCode");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public UserEntity fetchUserByAppCode(String token, String appCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.aidl.IAskTokenByAppCode");
                    // The token is written before the appCode, and the service must read them in
                    // the same order or the two values end up swapped. A null string is written as
                    // a null marker rather than failing.
                    data.writeString(token);
                    data.writeString(appCode);
                    // Codes 3, 4 and 5 select fetchUserByAppCode, fetchUserInfoByAppCode and
                    // fetchUserDetailByAppCode. Changing a literal would invoke a different remote
                    // method with the same arguments.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // A zero flag in the reply yields null. Any other flag means
                    // UserEntity.CREATOR parses the entity that follows.
                    return 0 != reply.readInt() ? UserEntity.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public UserEntity fetchUserInfoByAppCode(String token, String appCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.aidl.IAskTokenByAppCode");
                    data.writeString(token);
                    data.writeString(appCode);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? UserEntity.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public UserEntity fetchUserDetailByAppCode(String token, String appCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.aidl.IAskTokenByAppCode");
                    data.writeString(token);
                    data.writeString(appCode);
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? UserEntity.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

/*
 * Declares a Binder client interface with five remote calls: registering and unregistering a
 * Callback, and three lookups that each send one string id and receive a UserEntity or null.
 * Stub.asInterface turns an IBinder into an AskToken, using a same-process object attached under
 * the descriptor when there is one and a Proxy otherwise. Each Proxy method writes the descriptor
 * and then its arguments into a pooled Parcel, makes a blocking transact with a fixed code,
 * rethrows any reported remote exception, decodes the reply and recycles both Parcels.
 */
package app.aidl.token;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.nearme.aidl.UserEntity;

public interface AskToken extends IInterface {
    void registerCallback(Callback callback) throws RemoteException;
    void unregisterCallback(Callback callback) throws RemoteException;
    UserEntity fetchUserInfo(String id) throws RemoteException;
    UserEntity fetchUserDetail(String id) throws RemoteException;
    UserEntity fetchUser(String id) throws RemoteException;

    public static abstract class Stub extends Binder implements AskToken {

        /**
         * Returns null for a null binder. The descriptor string must match the service's exactly,
         * or no local object is found and calls go through a Proxy.
         */
        public static AskToken asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.nearme.aidl.IAskToken");
            // A local object that does not implement AskToken is wrapped in a Proxy rather than
            // cast, so no ClassCastException can arise here.
            return local == null || !(local instanceof AskToken) ? new Proxy(binder) : (AskToken) local;
        }

        private static class Proxy implements AskToken {
            public IBinder mRemote;

            public Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void unregisterCallback(Callback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.aidl.IAskToken");
                    // A null callback is sent as a null binder rather than throwing. Unregister
                    // uses code 1 and register uses code 2, and the service must assign the same
                    // numbers.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(1, data, reply, 0);
                    // readException has to come before any other read, because it consumes the
                    // status header and rethrows an exception the service reported.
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
                    data.writeInterfaceToken("com.nearme.aidl.IAskToken");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public UserEntity fetchUserInfo(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.aidl.IAskToken");
                    data.writeString(id);
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                    // The reply has an int flag before the object. Zero means the service returned
                    // null. Any other value means UserEntity fields follow. For example, the int 1
                    // followed by fields yields an object, while 0 yields null and nothing more is
                    // read.
                    return 0 != reply.readInt() ? UserEntity.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public UserEntity fetchUserDetail(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.aidl.IAskToken");
                    data.writeString(id);
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt() ? UserEntity.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public UserEntity fetchUser(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.nearme.aidl.IAskToken");
                    data.writeString(id);
                    this.mRemote.transact(5, data, reply, 0);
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

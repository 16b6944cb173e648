/*
 * Binder service with four calls and a server stub that unpacks each transaction and dispatches it
 * to the abstract methods a subclass implements. Each call checks the interface descriptor, reads
 * its arguments in the caller's order, runs the method and writes the no-exception marker before
 * any result.
 */
package feedback.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface QueryService2 extends IInterface {

	void queryAsync(ReplyCallback callback, String query);

	void submit(String path);

	void delete(String path);

	int count(String key);
	
	public static abstract class QueryServiceStub extends Binder implements QueryService2 {

		public QueryServiceStub(){
			// Registering under the descriptor lets same-process callers get this object back from
			// queryLocalInterface.
			attachInterface(this, "com.customer.feedback.sdk.aidl.IQueryService");
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			String descriptor = "com.customer.feedback.sdk.aidl.IQueryService";
			String deletePath;
			String submitPath;
			String countKey;
			int result;
			boolean handled;
			IBinder iBinder;
			
			handled = true;
			
			// Code 1 is count, 2 is submit, 3 is queryAsync and 4 is delete; unlisted codes fall
			// through to Binder's default handling.
			switch(code){
			case INTERFACE_TRANSACTION:
				reply.writeString(descriptor);
				return handled;
				
			case 1:
				data.enforceInterface("com.customer.feedback.sdk.aidl.IQueryService");
				countKey = data.readString();
				result = count(countKey);
				reply.writeNoException();
				reply.writeInt(result);
				return handled;
				
			case 3:
				data.enforceInterface("com.customer.feedback.sdk.aidl.IQueryService");
				// The callback binder comes before the query string in the parcel; a null binder
				// gives a null callback.
				iBinder = data.readStrongBinder();
				String query = data.readString();
				queryAsync(ReplyCallback.ReplyCallbackStub.asInterface(iBinder), query);
				reply.writeNoException();
				return handled;
				
			case 2:
				data.enforceInterface("com.customer.feedback.sdk.aidl.IQueryService");
				submitPath = data.readString();
				submit(submitPath);
				reply.writeNoException();
				return handled;
				
			case 4:
				data.enforceInterface("com.customer.feedback.sdk.aidl.IQueryService");
				deletePath = data.readString();
				delete(deletePath);
				reply.writeNoException();
				return handled;
			}
			
			return super.onTransact(code, data, reply, flags);
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
		
	}

}

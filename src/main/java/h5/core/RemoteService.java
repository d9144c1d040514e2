/*
 * Defines a one-method Binder interface returning a string, with Stub as the service-side receiver
 * and Proxy as the client-side sender. asInterface gives callers either the local Stub or a Proxy
 * around a remote binder; Proxy.queryValue writes the descriptor token, sends transaction 1 and
 * reads an exception header then a string, and onTransact on the Stub reads and writes in that
 * same order.
 */
package h5.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    String queryValue() throws RemoteException;

    abstract class Stub extends Binder implements RemoteService {
        /**
         * Interface token written by Proxy and checked by onTransact; both sides must use the same
         * string.
         */
        private static final String DESCRIPTOR = "cc.jallarel.zxwk.cpt.h5.IServiceAidlInterface";
        static final int TRANSACTION_QUERY = 1;
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * In the stub's own process queryLocalInterface returns the object attached in the
         * constructor, so calls go direct without parceling; otherwise a Proxy is made.
         */
        public static RemoteService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof RemoteService) ? (RemoteService) iin : new Stub.Proxy(obj);
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_QUERY:
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    String result = queryValue();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements RemoteService {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String queryValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make a blocking call that waits for the reply; readException
                    // rethrows an exception reported by the service, and the finally block
                    // recycles both parcels even then.
                    remote.transact(TRANSACTION_QUERY, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}

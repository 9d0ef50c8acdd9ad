/*
 * Receiving side of a result-receiver binder. The stub registers its interface descriptor and
 * answers descriptor queries. For the first call code it unpacks a result code and an optional
 * Bundle and passes them to the owner of the dispatcher binder. The proxy only wraps a remote
 * binder and defines no calls.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface {

    abstract class ResultReceiverStub extends Binder implements ResultReceiverInterface {

        public static final int NO_FLAGS = 0;

        public ResultReceiverStub() {
            // Registering the descriptor lets queryLocalInterface return this object to
            // same-process callers that ask with that descriptor.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // interface descriptor query
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                case IBinder.FIRST_CALL_TRANSACTION:
                    int resultCode;
                    Bundle bundle;
                    // Throws SecurityException if the sender's token differs from this descriptor,
                    // so no fields are read from a parcel meant for another interface.
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    resultCode = data.readInt();
                    // The sender writes a presence int before the Bundle: nonzero means a Bundle
                    // follows, zero means null.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }

                    // The dispatcher's binder is the only stub; hand the result to its owner
                    ResultDispatcher.ReceiverBinder receiverBinder = (ResultDispatcher.ReceiverBinder) this;
                    receiverBinder.owner.onResult(resultCode, bundle);
                    // Returning true reports the call as handled; no reply data is written.
                    return true;
                default:
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class ResultReceiverProxy implements ResultReceiverInterface {
            public IBinder remote;

            public ResultReceiverProxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

/*
 * Client-side binder proxy for a custom tabs service. Each call packs its arguments into a Parcel
 * that starts with the service's interface descriptor. It then sends the Parcel to the remote
 * binder with a fixed transaction code and waits for the reply. The reply carries a possible
 * remote exception, which readException rethrows, and then an int that is read as a boolean. The
 * Parcels come from the platform pool and go back to it in a finally block, whatever the outcome.
 * The stub only holds the proxy and a zero flags constant and handles no incoming transactions.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface CustomTabsService extends IInterface {

    abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
        /**
         * Zero as the transact flags makes each call synchronous rather than one-way, so the reply
         * Parcel is filled before transact returns. The same zero is passed to writeToParcel.
         */
        public static final int NO_FLAGS = 0;

        public static class CustomTabsServiceProxy implements CustomTabsService {
            /**
             * Binder of the remote service; every call goes through it, and asBinder returns it.
             */
            public IBinder remote;

            public CustomTabsServiceProxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public boolean newSession(CustomTabsCallback callback) throws RemoteException {
                boolean result = true;
                Parcel _data;
                Parcel _reply;
                _data = Parcel.obtain();
                _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The callback must be a CustomTabsCallbackStub, which is a Binder, or the
                    // cast throws ClassCastException before anything is sent.
                    _data.writeStrongBinder((CustomTabsCallback.CustomTabsCallbackStub) callback);
                    // The code and the order of the values written above must match what the
                    // remote side expects for this call.
                    remote.transact(3, _data, _reply, NO_FLAGS);
                    _reply.readException();
                    // Any nonzero int means true; for example, a reply of 1 returns true and a
                    // reply of 0 returns false.
                    if (_reply.readInt() == 0) {
                        result = false;
                    }

                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean mayLaunchUrl(CustomTabsCallback callback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException {
                boolean result = true;
                Parcel _data;
                Parcel _reply;
                _data = Parcel.obtain();
                _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder instead of being cast.
                    _data.writeStrongBinder(callback != null ? (CustomTabsCallback.CustomTabsCallbackStub) callback : null);
                    // Each nullable argument is preceded by an int flag: 1 followed by its
                    // contents, or 0 alone, so the reader knows whether an object follows.
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, NO_FLAGS);
                    } else {
                        _data.writeInt(0);
                    }

                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, NO_FLAGS);
                    } else {
                        _data.writeInt(0);
                    }

                    // A null list is written as a length of -1, so every argument keeps its slot
                    // in the same order.
                    _data.writeTypedList(list);
                    remote.transact(4, _data, _reply, NO_FLAGS);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        result = false;
                    }

                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                boolean result = true;
                Parcel _data;
                Parcel _reply;
                _data = Parcel.obtain();
                _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The flags value is passed through unchanged for the service to interpret.
                    _data.writeLong(flags);
                    remote.transact(2, _data, _reply, NO_FLAGS);
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        result = false;
                    }

                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }

    boolean mayLaunchUrl(CustomTabsCallback callback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException;

    boolean newSession(CustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;
}

/*
 * Declares no methods of its own; the abstract stub joins Binder with this interface so one object
 * is both.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IInterface;

/**
 * Callback side of the custom tabs binder interface. CustomTabsService's proxy hands a
 * CustomTabsCallbackStub to the remote side as a binder.
 */
public interface CustomTabsCallback extends IInterface {

    abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
    }
}

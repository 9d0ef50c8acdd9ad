/*
 * A base for receiving results: subclasses override onResult, and ReceiverBinder holds the
 * dispatcher that the binder stub belongs to.
 */
package app.resultreceiver;

import android.os.Bundle;

/**
 * Receives results sent to its ReceiverBinder through the result receiver binder interface.
 */
public class ResultDispatcher {

    /**
     * Called with each result the binder receives; does nothing unless overridden.
     */
    public void onResult(int resultCode, Bundle resultData) {
    }

    /**
     * Keeps a strong reference to its dispatcher, so the dispatcher stays reachable for as long as
     * the binder is.
     */
    public static class ReceiverBinder extends ResultReceiverInterface.ResultReceiverStub {
        public final ResultDispatcher owner;

        public ReceiverBinder(ResultDispatcher owner) {
            this.owner = owner;
        }
    }
}

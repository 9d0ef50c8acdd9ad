/*
 * Sends a finished purchase to the app's server and hands the reply to PurchaseCompleteConsumer.
 * The purchase's a and b fields are copied into a receipt as data and signature. The receipt is
 * posted through createPurchase on the io scheduler, and the response or error is delivered on the
 * main thread.
 */
package app.ui.consumers;

import com.android.billingclient.api.Purchase;

import app.flow.BillingViewModel;
import app.flow.PurchaseCompleteConsumer;
import app.flow.ErrorHandler2;

public final class PurchaseVerifier implements io.reactivex.functions.Consumer {
    public final BillingViewModel viewModel;

    public PurchaseVerifier(BillingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        BillingViewModel viewModel = this.viewModel;
        Purchase purchase = (Purchase) o;
        viewModel.getClass();
        com.raldetec.renroto.models.Purchase receipt = new com.raldetec.renroto.models.Purchase();
        String data = purchase.a;
        receipt.data = data;
        String signature = purchase.b;
        receipt.signature = signature;

        // Errors go to ErrorHandler2, and the original purchase is kept for the success handler.
        io.reactivex.disposables.Disposable disposable = app.support.util.outline.Outlines.passThrough(viewModel.application.apiClient.service.createPurchase(receipt).subscribeOn(io.reactivex.schedulers.Schedulers.io())).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PurchaseCompleteConsumer(viewModel, purchase), new ErrorHandler2(viewModel));
        // Adding the disposable to viewModel.disposables ties the pending request's lifetime to
        // that collection.
        viewModel.disposables.add(disposable);
    }
}

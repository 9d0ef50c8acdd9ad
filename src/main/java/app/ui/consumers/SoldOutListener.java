/*
 * Copies the sold-out switch state into the product view model's soldOut stream.
 */
package app.ui.consumers;

import app.flow.ProductViewModel;

public final class SoldOutListener implements io.reactivex.functions.Consumer {
    public final ProductViewModel viewModel;

    public SoldOutListener(ProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        // Unboxing makes a null value throw before the view model sees it.
        boolean soldOut = (Boolean) o;
        viewModel.soldOut.onNext(soldOut);
    }
}

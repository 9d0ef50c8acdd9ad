/*
 * Bridges a text-change stream to the product view model, emitting one String per change,
 * converted from the CharSequence, in the order changes arrive.
 */
package app.ui.consumers;

import app.flow.ProductViewModel;

import io.reactivex.functions.Consumer;

/**
 * Pushes each text change into viewModel.name.
 */
public final class FieldTextForwarder implements Consumer {
    public final ProductViewModel viewModel;
    
    @Override
    public final void accept(Object obj) {
        CharSequence text = (CharSequence) obj;
        this.viewModel.name.onNext(text.toString());
    }
    
    public FieldTextForwarder(ProductViewModel productViewModel) {
        this.viewModel = productViewModel;
    }
}

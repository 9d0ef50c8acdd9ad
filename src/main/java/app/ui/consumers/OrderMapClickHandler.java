/*
 * Connects a click on the order detail screen's address entry to the view model's addressClicks
 * subject.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.OrderDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Reports an address click on any emission.
 */
public final class OrderMapClickHandler implements Consumer {
    /**
     * The activity is kept rather than its view model, so viewModel is read each time an event
     * arrives and must be set by then.
     */
    public final OrderDetailActivity orderDetailActivity;
    
    @Override
    public final void accept(Object obj) {
        // The emitted value is ignored; TRUE is always pushed.
        this.orderDetailActivity.viewModel.addressClicks.onNext(Boolean.TRUE);
    }
    
    public OrderMapClickHandler(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }
}

package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.PaymentNotification;
import com.raldetec.renroto.models.Product;

import app.ui.adapter.OrderAdapter.OrderListener;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class PaymentsViewModel extends BaseViewModel implements OrderListener {
    /**
     * Copies the identity id, page and segment when built, so later identity changes do not reach
     * it.
     */
    public static class Selection {
        public final int identityId;
        public final int page;
        public final int segment;

        public Selection(Identity identity, int page, int segment) {
            this.identityId = identity.id;
            this.page = page;
            this.segment = segment;
        }
    }

    public final PublishSubject<Boolean> reloadRequests = PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Integer> segmentPosition = io.reactivex.subjects.BehaviorSubject.createDefault(0);
    public final io.reactivex.subjects.BehaviorSubject<List<PaymentNotification>> paymentNotifications = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<List<Product>> products = io.reactivex.subjects.BehaviorSubject.create();
    public final PublishSubject<PaymentNotification> notificationChanges = PublishSubject.create();
    public final PublishSubject<Product> productChanges = PublishSubject.create();

    public PaymentsViewModel(RenroToApplication application) {
        super(application);

        // page starts at 1 and is local, so only SelectionFactory ever reads it.
        io.reactivex.subjects.BehaviorSubject<Integer> page = io.reactivex.subjects.BehaviorSubject.createDefault(1);
        // One selection stream is split two ways. Selections passing OrdersSegmentPredicate feed
        // paymentNotifications through PageFetchFunction. Selections with segment 1 feed products.
        io.reactivex.Observable<Selection> selections = io.reactivex.Observable.combineLatest(
                this.application.mediaRepository.identityRelay,
                page,
                segmentPosition,
                reloadRequests,
                SelectionFactory.INSTANCE
        );
        selections
                .filter(OrdersSegmentPredicate.INSTANCE)
                .switchMapSingle(new PageFetchFunction(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(paymentNotifications);

        selections
                .filter(ProductsSegmentPredicate.INSTANCE)
                .switchMapSingle(new ProductPageLoader(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(products);

        // This has to stay last, so both branches reading reloadRequests are built before it first gets
        // true.
        reloadRequests.onNext(true);
    }

    @Override
    public void onProductSelected(Product product) {
        productChanges.onNext(product);
    }
}

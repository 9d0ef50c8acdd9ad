package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.PaymentNotification;

import io.reactivex.subjects.PublishSubject;

public class PaymentViewModel extends BaseViewModel {
    public final io.reactivex.subjects.BehaviorSubject<PaymentNotification> notificationSubject = io.reactivex.subjects.BehaviorSubject.create();

    public final PublishSubject<Boolean> isPlanPaid = PublishSubject.create();
    public final PublishSubject<String> planName = PublishSubject.create();

    public final PublishSubject<Boolean> isAddressSet = PublishSubject.create();
    public final PublishSubject<String> addressText = PublishSubject.create();

    /**
     * Derives payerEmail and addressText from the payment notification.
     */
    public PaymentViewModel(RenroToApplication application, PaymentNotification notification) {
        super(application);

        isPlanPaid.withLatestFrom(notificationSubject, PaymentNotificationSelector.INSTANCE).map(PayerEmailGetter.INSTANCE).subscribe(planName);
        isAddressSet.withLatestFrom(notificationSubject, PaymentSelector.INSTANCE).map(PaymentNotification::mapAddress).subscribe(addressText);

        // This emits only after both chains above are wired. A null notification emits nothing.
        if (notification != null) {
            notificationSubject.onNext(notification);
        }
    }
}

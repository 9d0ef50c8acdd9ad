/*
 * Holds one payment notification and answers two kinds of click: an email click emits on
 * payerEmail and an address click emits on addressText, both computed from the latest
 * notification.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.PaymentNotification;

import io.reactivex.subjects.PublishSubject;

public class PaymentViewModel extends BaseViewModel {
    public final io.reactivex.subjects.BehaviorSubject<PaymentNotification> notificationSubject = io.reactivex.subjects.BehaviorSubject.create();

    public final PublishSubject<Boolean> emailClicks = PublishSubject.create();
    public final PublishSubject<String> payerEmail = PublishSubject.create();

    public final PublishSubject<Boolean> addressClicks = PublishSubject.create();
    public final PublishSubject<String> addressText = PublishSubject.create();

    /**
     * Derives payerEmail and addressText from the payment notification.
     */
    public PaymentViewModel(RenroToApplication application, PaymentNotification notification) {
        super(application);

        // withLatestFrom drops clicks until notificationSubject has a value, so with a null
        // notification neither click ever emits anything.
        emailClicks.withLatestFrom(notificationSubject, PaymentNotificationSelector.INSTANCE).map(PayerEmailGetter.INSTANCE).subscribe(payerEmail);
        addressClicks.withLatestFrom(notificationSubject, PaymentSelector.INSTANCE).map(PaymentNotification::mapAddress).subscribe(addressText);

        // Null is skipped because RxJava 2 subjects reject null items; the value is pushed after
        // both pipelines are wired, and the BehaviorSubject keeps it for every later click.
        if (notification != null) {
            notificationSubject.onNext(notification);
        }
    }
}

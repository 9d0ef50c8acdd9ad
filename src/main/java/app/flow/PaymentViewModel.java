package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.PaymentNotification;

import g.a.r.b;

public class PaymentViewModel extends BaseViewModel {
    public final g.a.r.a<PaymentNotification> notificationSubject = new g.a.r.a<PaymentNotification>();

    public final b<Boolean> isPlanPaid = new b<Boolean>();
    public final b<String> planName = new b<String>();

    public final b<Boolean> isAddressSet = new b<Boolean>();
    public final b<String> addressText = new b<String>();

    /**
     * Derives planName and addressText from the payment notification.
     */
    public PaymentViewModel(RenroToApplication application, PaymentNotification notification) {
        super(application);

        isPlanPaid.q(notificationSubject, PaymentNotificationSelector.INSTANCE).l(PayerEmailGetter.INSTANCE).d(planName);
        isAddressSet.q(notificationSubject, PaymentSelector.INSTANCE).l(PaymentNotification::mapAddress).d(addressText);

        // This emits only after both chains above are wired. A null notification emits nothing.
        if (notification != null) {
            notificationSubject.e(notification);
        }
    }
}

package app.flow;

import app.renroto.data.UserHolder;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.User;

import java.util.List;

public class BillingViewModel extends BaseViewModel {

    /**
     * Keeps the holder's user at construction time together with the sku list; the holder itself
     * is not kept.
     */
    public static class UserSkus {

        public final User user;

        public final List<SkuDetails> skus;

        public UserSkus(UserHolder userHolder, List<SkuDetails> list) {
            this.user = userHolder.user;
            this.skus = list;
        }
    }

    public static class PlanSelection {

        public final SkuDetails sku;

        public final String title;

        public final String description;

        /**
         * Pairs a sku with its display title and description text.
         */
        public PlanSelection(SkuDetails skuDetails, String str, String obj) {
            this.sku = skuDetails;
            this.title = str;
            this.description = obj;
        }
    }

    public static class PlanState {

        public final PlanSelection monthly;

        public final PlanSelection yearly;

        public final PlanSelection annual;

        public final boolean hasTrial;

        /**
         * Default state with every plan null and no trial; planStateSubject is created with this
         * instance.
         */
        public PlanState() {
            monthly = null;
            yearly = null;
            annual = null;
            hasTrial = false;
        }

        /**
         * Arguments are taken in the order monthly, yearly, annual, then the trial flag.
         */
        public PlanState(PlanSelection planSelection, PlanSelection planSelection2, PlanSelection planSelection3, boolean trial) {
            monthly = planSelection;
            yearly = planSelection2;
            annual = planSelection3;
            hasTrial = trial;
        }
    }

    public static class SkuSelection {

        public final SkuDetails sku;

        public final String planId;

        public SkuSelection(SkuDetails skuDetails, String str) {
            this.sku = skuDetails;
            this.planId = str;
        }
    }

    public final g.a.r.a<List<SkuDetails>> skuListSubject = new g.a.r.a<List<SkuDetails>>();

    public final g.a.r.a<PlanState> planStateSubject = g.a.r.a.s(new PlanState());

    public final g.a.r.b<Boolean> premiumSubject = new g.a.r.b<Boolean>();

    public final g.a.r.b<Boolean> restoreSubject = new g.a.r.b<Boolean>();

    public final g.a.r.b<SkuSelection> selectedSkuSubject = new g.a.r.b<SkuSelection>();

    public final g.a.r.b<Purchase> purchaseSubject = new g.a.r.b<Purchase>();

    public final g.a.r.b<String> productIdSubject = new g.a.r.b<String>();

    public final g.a.r.b<String> planIdSubject = new g.a.r.b<String>();

    public final g.a.r.b<User> userSubject = new g.a.r.b<User>();

    public final g.a.r.b<Boolean> loadingSubject = new g.a.r.b<Boolean>();

    public BillingViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        // Combines the sync manager's users with the sku list into UserSkus.
        g.a.e_2 userSkus = g.a.e_2.g(this.application.syncManager.userRelay, this.skuListSubject, UserSkus::new);
        // Loading values are tested with booleanValue, so a null loading value throws. Each value
        // is matched to a user through UserSelector.
        g.a.e_2 loadingUser = this.loadingSubject.j(Boolean::booleanValue).q(this.userSubject, UserSelector.INSTANCE);
        UserSaveHandler loadingUserConsumer = new UserSaveHandler(this);
        // The same three handlers are reused for both subscriptions below.
        g.a.n.d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        g.a.n.d_2<Object> onSubscribe = g.a.o.b.a.d;
        g.a.m.b loadingDisposable = loadingUser.n(loadingUserConsumer, onError, onComplete, onSubscribe);
        // Both subscriptions are stored in disposables, the loading one here and the sku one after
        // it.
        this.disposables.c(loadingDisposable);
        g.a.m.b skuDisposable = userSkus.j(HasValuePredicate.INSTANCE).n(new PlanSkuConsumer(this), onError, onComplete, onSubscribe);
        this.disposables.c(skuDisposable);
        // Premium requests use the current plan state to choose a sku. Restore requests use it to
        // pick a plan id.
        this.premiumSubject.q(this.planStateSubject, PlatformSkuMapper.INSTANCE).d(this.selectedSkuSubject);
        this.restoreSubject.q(this.planStateSubject, SkuIdSelector.INSTANCE).d(this.planIdSubject);
    }

    /**
     * Matches by substring in this order, so an id containing both words gets the shutterbug text.
     * Any other id gets an empty string, and a null id throws.
     */
    public final String planFeatures(String str) {
        if (str.contains("shutterbug")) {
            return this.getContext().getString(com.raldetec.renroto.R.string.plan_shutterbug_features);
        } else if (str.contains("paparazzi")) {
            return this.getContext().getString(com.raldetec.renroto.R.string.plan_paparazzi_features);
        } else {
            return "";
        }
    }

}

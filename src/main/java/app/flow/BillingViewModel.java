/*
 * Holds the purchase-screen state as RxJava subjects and wires them together in the constructor.
 * The repository's user relay and the SKU list are combined into UserSkus values for
 * PlanSkuConsumer. A true on loadingSubject is paired with the latest user for UserSaveHandler.
 * Premium and restore events each read the current PlanState and become a SkuSelection or a plan
 * id. planFeatures maps a plan identifier to a features string resource.
 */
package app.flow;

import app.renroto.data.UserHolder;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.User;

import java.util.List;

public class BillingViewModel extends BaseViewModel {

    /**
     * Built by combineLatest in the constructor, so every new user holder or new SKU list produces
     * a fresh instance.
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

        public PlanSelection(SkuDetails skuDetails, String str, String obj) {
            this.sku = skuDetails;
            this.title = str;
            this.description = obj;
        }
    }

    /**
     * Up to three plan choices and a trial flag; any of the three may be null, as in the default
     * instance.
     */
    public static class PlanState {

        public final PlanSelection monthly;

        public final PlanSelection yearly;

        public final PlanSelection annual;

        public final boolean hasTrial;

        public PlanState() {
            monthly = null;
            yearly = null;
            annual = null;
            hasTrial = false;
        }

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

    /**
     * Starts with no value, so the combined user and SKU stream stays silent until a SKU list is
     * pushed here.
     */
    public final io.reactivex.subjects.BehaviorSubject<List<SkuDetails>> skuListSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * Seeded with an empty PlanState, so premium and restore events always find a state to pair
     * with, even before any plans are loaded.
     */
    public final io.reactivex.subjects.BehaviorSubject<PlanState> planStateSubject = io.reactivex.subjects.BehaviorSubject.createDefault(new PlanState());

    public final io.reactivex.subjects.PublishSubject<Boolean> premiumSubject = io.reactivex.subjects.PublishSubject.create();

    public final io.reactivex.subjects.PublishSubject<Boolean> restoreSubject = io.reactivex.subjects.PublishSubject.create();

    public final io.reactivex.subjects.PublishSubject<SkuSelection> selectedSkuSubject = io.reactivex.subjects.PublishSubject.create();

    public final io.reactivex.subjects.PublishSubject<Purchase> purchaseSubject = io.reactivex.subjects.PublishSubject.create();

    public final io.reactivex.subjects.PublishSubject<String> productIdSubject = io.reactivex.subjects.PublishSubject.create();

    public final io.reactivex.subjects.PublishSubject<String> planIdSubject = io.reactivex.subjects.PublishSubject.create();

    public final io.reactivex.subjects.PublishSubject<User> userSubject = io.reactivex.subjects.PublishSubject.create();

    public final io.reactivex.subjects.PublishSubject<Boolean> loadingSubject = io.reactivex.subjects.PublishSubject.create();

    public BillingViewModel(RenroToApplication renroToApplication) {
        super(renroToApplication);
        // Combines the media repository's users with the sku list into UserSkus.
        io.reactivex.Observable userSkus = io.reactivex.Observable.combineLatest(this.application.mediaRepository.userRelay, this.skuListSubject, UserSkus::new);
        // False values are filtered out first, and withLatestFrom then drops a true that arrives
        // before userSubject has emitted anything.
        io.reactivex.Observable loadingUser = this.loadingSubject.filter(Boolean::booleanValue).withLatestFrom(this.userSubject, UserSelector.INSTANCE);
        UserSaveHandler loadingUserConsumer = new UserSaveHandler(this);
        io.reactivex.disposables.Disposable loadingDisposable = loadingUser.subscribe(loadingUserConsumer);
        this.disposables.add(loadingDisposable);
        // Only combined values accepted by HasValuePredicate reach PlanSkuConsumer.
        io.reactivex.disposables.Disposable skuDisposable = userSkus.filter(HasValuePredicate.INSTANCE).subscribe(new PlanSkuConsumer(this));
        this.disposables.add(skuDisposable);
        // Each premium event takes the current PlanState without waiting for a new one;
        // PlatformSkuMapper turns the pair into the SkuSelection sent on selectedSkuSubject.
        this.premiumSubject.withLatestFrom(this.planStateSubject, PlatformSkuMapper.INSTANCE).subscribe(this.selectedSkuSubject);
        // Restore events take the same snapshot, and SkuIdSelector reduces it to the string sent
        // on planIdSubject.
        this.restoreSubject.withLatestFrom(this.planStateSubject, SkuIdSelector.INSTANCE).subscribe(this.planIdSubject);
    }

    /**
     * Substrings are checked in order, so an id containing both words gets the shutterbug text.
     * Any other id, including an empty one, gets an empty string, and a null id throws
     * NullPointerException.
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

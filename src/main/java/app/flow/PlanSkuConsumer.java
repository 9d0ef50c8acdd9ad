/*
 * Builds a plan state from the user's plan and the available SKUs, then publishes it on
 * planStateSubject. Plans form a ladder of free, shutterbug and paparazzi: it looks for the SKU of
 * the current plan, the SKU one step up, and, for paparazzi only, the one step down. Each is found
 * by a substring match on sku.a() and wrapped with that plan's features and the user's planSource.
 */
package app.flow;

import com.android.billingclient.api.SkuDetails;

import timber.log.Timber;

public final class PlanSkuConsumer implements io.reactivex.functions.Consumer<BillingViewModel.UserSkus> {
    public final BillingViewModel manager;

    public PlanSkuConsumer(BillingViewModel manager) {
        this.manager = manager;
    }

    @Override
    public void accept(BillingViewModel.UserSkus data) {
        Timber.d("current user plan = %s", data.user.plan);

        // Stays null for a null, free or unknown plan, or when no SKU's a() string contains the
        // plan name; the first match in list order wins.
        BillingViewModel.PlanSelection currentPlan = null;
        if (data.user.plan != null && data.user.plan.equals("shutterbug")) {
            for (SkuDetails sku : data.skus) {
                if (sku.a().contains("shutterbug")) {
                    currentPlan = new BillingViewModel.PlanSelection(sku, manager.planFeatures("shutterbug"), data.user.planSource);
                    break;
                }
            }
        } else if (data.user.plan != null && data.user.plan.equals("paparazzi")) {
            for (SkuDetails sku : data.skus) {
                if (sku.a().contains("paparazzi")) {
                    currentPlan = new BillingViewModel.PlanSelection(sku, manager.planFeatures("paparazzi"), data.user.planSource);
                    break;
                }
            }
        }

        BillingViewModel.PlanSelection upgradePlan = null;
        // Example: plan shutterbug with SKUs whose a() strings contain shutterbug and paparazzi
        // gives current = shutterbug, upgrade = paparazzi, downgrade = null; a paparazzi or
        // unrecognised plan gets no upgrade.
        if (data.user.plan == null || data.user.plan.equals("free")) {
            for (SkuDetails sku : data.skus) {
                if (sku.a().contains("shutterbug")) {
                    upgradePlan = new BillingViewModel.PlanSelection(sku, manager.planFeatures("shutterbug"), data.user.planSource);
                    break;
                }
            }
        } else if (data.user.plan.equals("shutterbug")) {
            for (SkuDetails sku : data.skus) {
                if (sku.a().contains("paparazzi")) {
                    upgradePlan = new BillingViewModel.PlanSelection(sku, manager.planFeatures("paparazzi"), data.user.planSource);
                    break;
                }
            }
        }

        BillingViewModel.PlanSelection downgradePlan = null;
        // Only paparazzi has a lower paid tier to step down to.
        if (data.user.plan != null && data.user.plan.equals("paparazzi")) {
            for (SkuDetails sku : data.skus) {
                if (sku.a().contains("shutterbug")) {
                    downgradePlan = new BillingViewModel.PlanSelection(sku, manager.planFeatures("shutterbug"), data.user.planSource);
                    break;
                }
            }
        }

        // A null planSource counts as not from android; this and the plan comparisons are exact
        // and case-sensitive.
        boolean fromAndroid = data.user.planSource != null && data.user.planSource.equals("android");

        BillingViewModel.PlanState state = new BillingViewModel.PlanState(currentPlan, upgradePlan, downgradePlan, fromAndroid);
        manager.planStateSubject.onNext(state);
    }
}

/*
 * Builds a SkuSelection from a plan state. The selection always holds the yearly sku object, plus
 * the monthly sku id only when the monthly plan's description equals "android", and null
 * otherwise. The Boolean argument is ignored.
 */
package app.flow;

import io.reactivex.functions.BiFunction;

import timber.log.Timber;

public final class PlatformSkuMapper implements BiFunction<Boolean, BillingViewModel.PlanState, BillingViewModel.SkuSelection> {
    public static final PlatformSkuMapper INSTANCE = new PlatformSkuMapper();

    @Override
    public BillingViewModel.SkuSelection apply(Boolean importantDevice, BillingViewModel.PlanState planState) {

        String platformSku;

        // The yearly plan and its sku must be non-null, because this log reads them before any
        // check.
        Timber.d("sku id = %s", planState.yearly.sku.a());

        if (planState.monthly != null && planState.monthly.description != null && planState.monthly.description.equals("android")) {
            platformSku = planState.monthly.sku.a();
        } else {
            platformSku = null;
        }


        return new BillingViewModel.SkuSelection(planState.yearly.sku, platformSku);
    }
}

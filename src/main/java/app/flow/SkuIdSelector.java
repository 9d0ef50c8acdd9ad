/*
 * Ignores its Boolean argument and returns the monthly plan's sku id; the monthly plan and its sku
 * must be non-null.
 */
package app.flow;

import io.reactivex.functions.BiFunction;

public final class SkuIdSelector implements BiFunction<Boolean, BillingViewModel.PlanState, String> {
    public static final SkuIdSelector INSTANCE = new SkuIdSelector();

    @Override
    public String apply(final Boolean ignored, final BillingViewModel.PlanState data) {
        return data.monthly.sku.a();
    }
}

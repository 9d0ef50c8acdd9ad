package app.flow;

import g.a.n.b;

public final class SkuIdSelector implements b<Boolean, BillingViewModel.PlanState, String> {
    public static final SkuIdSelector INSTANCE = new SkuIdSelector();

    @Override
    public String a(final Boolean ignored, final BillingViewModel.PlanState data) {
        // Requires a non-null monthly plan and sku; the flag argument is ignored.
        return data.monthly.sku.a();
    }
}

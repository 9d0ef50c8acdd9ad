/*
 * A constant holder only; the private constructor keeps it from being instantiated.
 */
package app.billing;

/**
 * Product ids of the subscriptions on sale.
 */
public final class SkuIds {

    public static final String[] SUBSCRIPTIONS = {"com.raldetec.renroto.shutterbugmonthly", "com.raldetec.renroto.paparazzimonthly"};

    private SkuIds() {
    }
}

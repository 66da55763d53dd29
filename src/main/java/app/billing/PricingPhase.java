package app.billing;

import jsonobject.JsonReader;

/**
 * Pricing phase of a product; only the formatted price is kept.
 */
public final class PricingPhase {
    public final String formattedPrice;

    /**
     * The other fields are read but discarded; only formattedPrice is kept, defaulting to empty
     * when absent.
     */
    public PricingPhase(JsonReader it) {
        it.readString("billingPeriod");
        it.readString("priceCurrencyCode");
        formattedPrice = it.readStringOrDefault("formattedPrice", "");
        it.readLong("priceAmountMicros");
        it.readInt("recurrenceMode");
        it.readInt("billingCycleCount");
    }
}

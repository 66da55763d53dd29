/*
 * Takes productId from the logger's delegate and purchaseToken from its target at construction; a
 * non-string value fails the cast.
 */
package app.billing;

/**
 * Immutable pair of identifying strings.
 */
public final class ProductIdentity {
    public final String productId;
    public final String purchaseToken;

    public ProductIdentity(BillingEventLogger source) {
        this.productId = (String)source.delegate;
        this.purchaseToken = (String)source.target;
    }
}

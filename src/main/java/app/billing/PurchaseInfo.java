/*
 * Copies the ProductDetails from a BillingEventLogger's target and the token from its delegate at
 * construction; the getters return these fixed fields, and a wrong type fails the cast.
 */
package app.billing;

/**
 * Holds product details together with a token.
 */
public final class PurchaseInfo {
    public final ProductDetails details;
    public final String token;

    public final ProductDetails getDetails() {
        return details;
    }

    public final String getToken() {
        return token;
    }

    public PurchaseInfo(BillingEventLogger newInfo) {
        details = (ProductDetails) newInfo.target;
        token = (String) newInfo.delegate;
    }
}

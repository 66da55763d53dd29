/*
 * Holds a billing response code, a secondary code and a debug message, and renders them as text by
 * looking up the response code in l_2.j.
 */
package app.billing;

import builder.ResultBuilder;

import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.gms.internal.play_billing.l_2;
import com.google.android.gms.internal.play_billing.w_2;

public final class BillingResult {
    public int responseCode;
    public int secondaryCode;
    public String debugMessage;

    /**
     * Starts from code 0 and an empty message, so callers only set what differs.
     */
    public static ResultBuilder createDefaultResult() {
        ResultBuilder builder = new ResultBuilder(0);
        builder.responseCode = 0;
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        // Loads the logger class before the lookup.
        int loggerValue = w_2.a;
        // A code missing from l_2.j prints as RESPONSE_CODE_UNSPECIFIED instead of failing the
        // lookup.
        C_2 codes = l_2.j;
        Integer key = code;
        return "Response Code: "
                + (!codes.containsKey(key) ? l_2.RESPONSE_CODE_UNSPECIFIED : (l_2) codes.get(key)).toString()
                + ", Debug Message: " + this.debugMessage;
    }
}

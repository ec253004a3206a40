/** Stand-in for the in-app-billing wrapper library's BillingResponse (obfuscated; the same model as app.billing.BillingError): error type, message, response code. */
package ao;

public class a_2 {
    public final int errorType;
    public final String message;
    public final int responseCode;

    public a_2(int errorType, String message, int responseCode) {
        this.errorType = errorType;
        this.message = message;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "BillingResponse: Error type: " + errorType + " Response code: " + responseCode + " Message: " + message;
    }
}

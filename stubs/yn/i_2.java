/**
 * Stand-in for the in-app-billing wrapper's BillingConnector (shrunk name yn.i_2) over Play
 * Billing. It answers unpaid: connect() reports the products fetched (DispatchRunnable 28) and the
 * owned purchases (27), and purchase() ends as not bought, through the listener d's
 * showBillingError. Only a test's own call to setPurchaseForTest makes the store own a product;
 * then connect() restores it and purchase() delivers it (the default case).
 */
package yn;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import ads.tasks.DispatchRunnable;
import app.dispatch3.CallbackDispatcher;

public final class i_2 {
    /** The purchases the store reports as owned; empty unless a test set one. */
    private static final List<ao.c_2> owned = new ArrayList<>();

    public CallbackDispatcher d;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** For tests only: the store now reports productId as bought. */
    public static void setPurchaseForTest(String productId) {
        owned.add(new ao.c_2(productId, true));
    }

    /** For tests only: the store owns nothing again (the list outlives a test). */
    public static void clearPurchasesForTest() {
        owned.clear();
    }

    public void connect() {
        // No Play Billing client is started here: the product and purchase answers are only posted
        // to the main looper, in that order.
        main.post(new DispatchRunnable(28, this, null));
        main.post(new DispatchRunnable(this, 0, new ArrayList<>(owned)));
    }

    public void purchase(String productId) {
        for (ao.c_2 purchase : owned) {
            if (purchase.c.equalsIgnoreCase(productId)) {
                main.post(new DispatchRunnable(29, this, purchase));
                return;
            }
        }
        // Response code 1 is the store's USER_CANCELED: nothing was bought.
        main.post(() -> d.showBillingError(new ao.a_2(2, "The purchase was not completed.", 1)));
    }
}

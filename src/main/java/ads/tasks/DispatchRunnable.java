/*
 * Multiplexes many deferred calls through a single Runnable. Each instance stores an opcode plus
 * an untyped target and payload, and run() picks a branch by opcode and casts both objects to the
 * types that branch needs. Because the casts happen only at run time, pairing an opcode with the
 * wrong objects raises ClassCastException on the executing thread, not at construction. Opcodes 0
 * to 28 have explicit branches; any other value, negative included, falls into the final
 * purchase-confirmation branch.
 */
package ads.tasks;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Process;
import android.os.StrictMode;
import android.view.WindowInsets;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$e;
import com.inmobi.media.a1_2;
import com.inmobi.media.a9_2;
import com.inmobi.media.b2_2;
import com.inmobi.media.cb_2;
import com.inmobi.media.d5_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.f9_2;
import com.inmobi.media.g8_2;
import com.inmobi.media.gc_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.h6_2;
import com.inmobi.media.h8_2;
import com.inmobi.media.ib_2;
import com.inmobi.media.j9_2;
import com.inmobi.media.k6_2;
import com.inmobi.media.kb_2;
import com.inmobi.media.kc_2;
import com.inmobi.media.o3;
import com.inmobi.media.qd;
import com.inmobi.media.s0_2;
import com.inmobi.media.t7_2;
import com.inmobi.media.tc_2;
import com.inmobi.media.z1;
import com.inmobi.media.z6_2;
import com.inmobi.media.z7_2;
import com.inmobi.media.z8;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

import app.utils.UserSession;
import app.dispatch3.CallbackDispatcher;
import lantevik.hd.wallpaper.activity.BillingSubscribeActivity;

public final class DispatchRunnable implements Runnable {
    /**
     * Declared as Object so one class can serve every branch; the real types of target and payload
     * are fixed by the opcode they are paired with.
     */
    public final Object target;
    public final Object payload;
    public final int opcode;

    /**
     * Always yields opcode 1. The parameters arrive response first, but the response is stored as
     * payload and the controller as target, which is the layout case 1 casts back.
     */
    public DispatchRunnable(g8_2 response, a_2 adController) {
        this.opcode = 1;
        this.payload = response;
        this.target = adController;
    }

    /**
     * General form: the caller must choose target and payload types that match the branch selected
     * by opcode.
     */
    public DispatchRunnable(int opcode, Object target, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always yields opcode 27, with the callback holder as target and the product list as payload.
     */
    public DispatchRunnable(yn.i_2 callbackDispatcher, int event, ArrayList data) {
        this.opcode = 27;
        this.target = callbackDispatcher;
        this.payload = data;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> a_2.a((a_2) target, (kc_2) payload);
            case 1 -> a_2$e.a((g8_2) payload, (a_2) target);
            case 2 -> com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) target, (RelativeLayout) payload);
            case 3 -> com.inmobi.ads.controllers.e_2.r((com.inmobi.ads.controllers.e_2) target, (kc_2) payload);
            case 4 -> com.inmobi.ads.controllers.e_2.n((com.inmobi.ads.controllers.e_2) target, (AdMetaInfo) payload);
            case 5 -> com.inmobi.ads.controllers.e_2.q((com.inmobi.ads.controllers.e_2) target, (byte[]) payload);
            case 6 -> com.inmobi.ads.controllers.e_2.v((com.inmobi.ads.controllers.e_2) target, (com.inmobi.ads.banner.a_2) payload);
            case 7 -> com.inmobi.ads.controllers.e_2.j((com.inmobi.ads.controllers.e_2) target, (String) payload);
            case 8 -> {
                w7.a_2 threadPolicyWrapper = (w7.a_2) target;
                Runnable innerRunnable = (Runnable) payload;
                
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped task runs, so the task sees them. Nothing restores them afterwards, so
                // the thread keeps both settings after run() returns.
                Process.setThreadPriority(threadPolicyWrapper.d);
                StrictMode.ThreadPolicy policy = threadPolicyWrapper.f;
                
                // A null policy leaves whatever StrictMode thread policy is already in effect on
                // this thread.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                
                innerRunnable.run();
            }
            // Bridges a Callable into the future held in the payload's c field: the return value
            // is handed to i and any Exception to j. Errors and other Throwables that are not
            // Exceptions are not caught, so they escape run() without reaching the future.
            case 9 -> {
                Callable<?> callable = (Callable<?>) target;
                sn.l_2 taggedPayload = (sn.l_2) payload;
                w7.g_2 underlyingFuture = (w7.g_2) taggedPayload.c;
                
                try {
                    underlyingFuture.i(callable.call());
                } catch (Exception e) {
                    underlyingFuture.j(e);
                }
            }
            case 10 -> a1_2.b((com.inmobi.media.g_2) target, (String) payload);
            case 11 -> cb_2.a((cb_2) target, (String) payload);
            case 12 -> gc_2.b((String) target, (Map) payload);
            case 13 -> h2_2.a((f2_2) target, (d5_2) payload);
            case 14 -> h6_2.a((h6_2) target, (f9_2) payload);
            case 15 -> h8_2.a(target, (h8_2) payload);
            case 16 -> ib_2.a((ib_2) target, (kb_2) payload);
            case 17 -> j9_2.a((z8) target, (a9_2) payload);
            case 18 -> k6_2.a((k6_2) target, (b2_2) payload);
            case 19 -> o3.a((WindowInsets) target, (Context) payload);
            case 20 -> s0_2.a((s0_2) target, (ApplicationExitInfo) payload);
            case 21 -> com.inmobi.media.t7_2.a((z1) target, (t7_2) payload);
            case 22 -> tc_2.a((tc_2) target, payload);
            case 23 -> z6_2.a((z6_2) target, (Context) payload);
            case 24 -> z7_2.a((z7_2) target, (qd) payload);
            case 25 -> InMobiSdk.c((SdkInitializationListener) target, (String) payload);
            // The payload must be the product id String; it is concatenated into the message, so a
            // null payload appears as the text null.
            case 26 -> ((yn.i_2) target).d.showBillingError(
                    new ao.a_2(3, "The product id: " + (String) payload + " doesn't seem to exist on Play Console", 99)
            );
            case 27 -> {
                CallbackDispatcher dispatcher = ((yn.i_2) target).d;
                // getClass() serves only as a null test here, throwing NullPointerException when d
                // is null before any product is examined.
                dispatcher.getClass();
                
                ArrayList<ao.c_2> products = (ArrayList<ao.c_2>) payload;
                boolean productFound = false;
                
                // Stops at the first product whose c equals the activity's productId, ignoring
                // case, and whose d flag is true. An empty list leaves productFound false, so
                // nothing changes.
                Iterator<ao.c_2> iterator = products.iterator();
                while (iterator.hasNext()) {
                    ao.c_2 item = iterator.next();
                    if (item.c.equalsIgnoreCase(((BillingSubscribeActivity) dispatcher.target).productId) && item.d) {
                        productFound = true;
                        break;
                    }
                }
                
                BillingSubscribeActivity activity = (BillingSubscribeActivity) dispatcher.target;
                // The isPurchased guard turns a repeated restore into a no-op. For example, two
                // restore callbacks that both contain the matching product save the plan and show
                // the toast only once through this branch.
                if (!activity.isPurchased && productFound) {
                    activity.purchaseView.setVisibility(4);
                    activity.isPurchased = true;
                    new UserSession(activity).savePurchase(activity.planId, activity.planName, activity.planPrice, activity.planDuration, activity.planCurrency);
                    Toast.makeText(activity, "The previous purchase was successfully restored.", 0).show();
                }
            }
            case 28 -> ((yn.i_2) target).d.getClass();
            // Every opcode outside 0 to 28 lands here and treats payload as a single purchased
            // product. Unlike the restore branch there is no isPurchased guard, so each matching
            // call hides the view, saves the plan and shows the toast again.
            default -> {
                CallbackDispatcher dispatcher = ((yn.i_2) target).d;
                dispatcher.getClass();
                
                String productId = ((ao.c_2) payload).c;
                BillingSubscribeActivity activity = (BillingSubscribeActivity) dispatcher.target;
                
                // Case-insensitive match against the activity's productId. A non-matching product
                // is ignored with no feedback, and a null c would throw NullPointerException.
                if (productId.equalsIgnoreCase(activity.productId)) {
                    activity.purchaseView.setVisibility(4);
                    activity.isPurchased = true;
                    new UserSession(activity).savePurchase(activity.planId, activity.planName, activity.planPrice, activity.planDuration, activity.planCurrency);
                    Toast.makeText(activity, "The purchase was successfully made.", 0).show();
                }
            }
        }
    }
}

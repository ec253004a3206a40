/** Stand-in for retrofit2 CompletableFutureCallAdapterFactory.CallCancelCompletableFuture: a future bound to its call. */
package ep;

import java.util.concurrent.CompletableFuture;

public class g_2 extends CompletableFuture<Object> {
    public final Object call;
    public final int kind;

    public g_2(Object call, int kind) {
        this.call = call;
        this.kind = kind;
    }
}

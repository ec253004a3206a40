/** Stand-in for retrofit2 CompletableFutureCallAdapterFactory internal callback (merged holder: future, kind): completes the future from the call's outcome. */
package a3;

public class t_2 implements ep.f_2 {
    public final Object b;
    public final int a;

    public t_2(Object future, int kind) {
        this.b = future;
        this.a = kind;
    }

    @Override
    public void n(ep.c_2 call, ep.m0 response) {
        java.util.concurrent.CompletableFuture<Object> f = (java.util.concurrent.CompletableFuture<Object>) b;
        // Ignores kind and always gives the response; Retrofit's body adapter gives the body
        // instead.
        f.complete(response);
    }

    @Override
    public void e(ep.c_2 call, Throwable error) {
        ((java.util.concurrent.CompletableFuture<?>) b).completeExceptionally(error);
    }
}

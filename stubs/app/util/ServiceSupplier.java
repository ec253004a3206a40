/** Stand-in for a Glide/Firebase internal lazy supplier (context, kind) of a system service; this stand-in supplies the ConnectivityManager. */
package app.util;

import android.content.Context;

public class ServiceSupplier {
    public final Context context;
    public final int kind;

    public ServiceSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public Object get() {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}

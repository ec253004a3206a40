/** Stand-in for androidx.core internal ContextCompat (renamed ActivityLauncher): the static context helpers the code calls, each handing on to the framework Context. */
package compat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

public class ActivityLauncher {

    protected ActivityLauncher() {
    }

    /** Starts the activity with the given options bundle (null for none). */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }

    /** The permission state of this process for the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /** The colour resource in the context's theme. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /** The drawable resource in the context's theme. */
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}

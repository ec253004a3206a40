/** Stand-in for FirebaseMessaging WithinAppServiceConnection.BindRequest (obfuscated): the intent (a) and its completion (b). */
package d9;

import android.content.Intent;

public class d0_2 {
    public Intent a;
    public final fcm.PendingRequest.Completion b = new fcm.PendingRequest.Completion();
}

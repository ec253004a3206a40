/** Stand-in for FirebaseMessaging internal intent handler (obfuscated): handles one messaging intent; this stand-in receives no messages. */
package d9;

import android.content.Intent;

public class j {
    public void a(Intent intent) {
    }
}

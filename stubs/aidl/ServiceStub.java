/** Stand-in for androidx.browser ICustomTabsService.Stub: its first transaction code. */
package aidl;

public final class ServiceStub {
    public static final int STUB_CODE = android.os.IBinder.FIRST_CALL_TRANSACTION;

    private ServiceStub() {
    }
}

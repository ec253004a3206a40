/*
 * Two static members: a flag that defaults to true and an install method with an empty body. The
 * flag is a public static field that is not final, so code can set it to false, but install still
 * changes nothing.
 */
package support;

import android.content.Context;

import java.io.File;

/**
 * What MyApplication.attachBaseContext asks of the multidex support library: whether the VM loads
 * secondary dex files itself, and the installer for VMs that do not. Every VM this app runs on
 * (API 21+ ART, and the JVM under Robolectric) has native multidex support, so install is never
 * reached and does nothing.
 */
public final class MultiDexSupport {

	/** True: the VM loads all dex files of the app itself. */
	public static boolean vmHasMultidexSupport = true;

	private MultiDexSupport() {
	}

	/** Would extract and load the secondary dex files; nothing to do on a multidex-capable VM. */
	public static void install(Context context, File sourceApk, File dataDir) {
	}
}

package app.wallpaper.ui;

import android.content.Context;

import security.Encryption;

/**
 * The preferences cipher as the Most viewed and collection screens use it: encode() turns the
 * stored (encrypted) "uid" into the plain user id that is sent, i.e. it decrypts.
 */
public class UserIdEncoder extends Encryption {

	public UserIdEncoder(Context context) {
		super(context);
	}

	/** The plain value of a stored, encrypted preference ("" when unset or unreadable). */
	public String encode(String stored) {
		return decrypt(stored);
	}
}

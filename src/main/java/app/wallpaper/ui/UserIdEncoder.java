package app.wallpaper.ui;

import android.content.Context;

/**
 * The preferences cipher as the Most viewed and collection screens use it: encode() turns the
 * stored (encrypted) "uid" into the plain user id that is sent, i.e. it decrypts. The name is the
 * shrunk build's; the cipher is TaggedHolder's.
 */
public class UserIdEncoder extends TaggedHolder {

	public UserIdEncoder(Context context) {
		super(context);
	}

	/** The plain value of a stored, encrypted preference ("" when unset or unreadable). */
	public String encode(String stored) {
		return decrypt(stored);
	}
}

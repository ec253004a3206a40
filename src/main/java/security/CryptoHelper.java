package security;

import android.content.Context;

/**
 * The preferences cipher under the name the sign-in and profile-edit screens cast to
 * (userPrefs.cryptoHelper). It is {@link Encryption} itself.
 */
public class CryptoHelper extends Encryption {

	public CryptoHelper(Context context) {
		super(context);
	}
}

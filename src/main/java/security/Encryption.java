/*
 * Each instance derives one AES key in its constructor, and encrypt and decrypt both use that key.
 * Values round-trip only between instances built with the same seed. A value written under another
 * package name usually fails its padding check and reads as "". encrypt turns an empty input into
 * "", and decrypt turns empty or malformed input into "", so an unset value and a damaged value
 * look alike to callers.
 */
package security;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher for the values the app keeps in its preferences (user id, e-mail, password...).
 * AES-128 in CBC mode with a fresh random IV per value; the key is derived from the application's
 * package name, so every screen of the app reads back what any other wrote. The stored text is
 * Base64 of IV + ciphertext.
 */
public class Encryption {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	/**
	 * A single SecureRandom, which is thread-safe, supplies every IV.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	/** The AES key. */
	private final SecretKeySpec key;

	public Encryption(Context context) {
		String seed = "lantevik.hd.wallpaper";
		if (context != null) {
			try {
				// The seed is the package name, a colon and then the default text; only a null
				// context, or a failing getPackageName, keeps the bare default.
				seed = context.getPackageName() + ":" + seed;
			} catch (Exception e) {
				// A context without a package (a bare test context) keeps the default seed.
			}
		}
		byte[] digest;
		try {
			digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException("SHA-256 unavailable", e);
		}
		// AES-128 takes a 16-byte key, so only the first 16 of the 32 SHA-256 digest bytes are
		// used.
		byte[] keyBytes = new byte[16];
		System.arraycopy(digest, 0, keyBytes, 0, keyBytes.length);
		key = new SecretKeySpec(keyBytes, "AES");
	}

	/** Encrypts a value for storage; null or "" stays "". */
	public String encrypt(String value) {
		if (value == null || value.isEmpty()) {
			return "";
		}
		try {
			byte[] iv = new byte[16];
			// A fresh random IV for each call makes the same value encrypt to different text every
			// time, so stored values cannot be compared as text.
			RANDOM.nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
			byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
			// The output is the IV in bytes 0 to 15 followed by the ciphertext. For example, a
			// 5-byte value pads to 16 bytes, giving 32 bytes, which Base64 turns into 44
			// characters.
			byte[] out = new byte[iv.length + sealed.length];
			System.arraycopy(iv, 0, out, 0, iv.length);
			System.arraycopy(sealed, 0, out, iv.length, sealed.length);
			return Base64.encodeToString(out, Base64.NO_WRAP);
		} catch (Exception e) {
			throw new IllegalStateException("encryption failed", e);
		}
	}

	/**
	 * Decrypts a stored value; null or "" gives "". Text that is not a value this cipher wrote
	 * (wrong length, bad padding) also gives "", so a damaged preference reads as unset.
	 */
	public String decrypt(String stored) {
		if (stored == null || stored.isEmpty()) {
			return "";
		}
		try {
			byte[] in = Base64.decode(stored, Base64.NO_WRAP);
			// The input must hold at least one whole block after the 16-byte IV. A 32-byte input
			// passes; 16 bytes (no block) and 40 bytes (24 left over, not a multiple of 16) return
			// "".
			if (in.length <= 16 || (in.length - 16) % 16 != 0) {
				return "";
			}
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
			return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Invalid Base64, which throws IllegalArgumentException, and bad padding both end here
			// and give "".
			return "";
		}
	}
}

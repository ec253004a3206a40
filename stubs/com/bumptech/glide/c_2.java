/**
 * Stand-in for com.bumptech.glide.c_2, a shrunk name holding kotlinx.serialization and
 * kotlin-reflect helpers, precondition checks and an AdColony JSON put (no Glide code).
 * Compile-level: no kotlinx.serialization runtime is in this build, so lookups find no
 * serializer and the builders are unavailable; the checks and the JSON put are real.
 */
package com.bumptech.glide;

import com.adcolony.sdk.e1_2;

import java.util.Collections;
import java.util.List;

public final class c_2 {
	/** checkState. */
	public static void n0(String message, Boolean expression) {
		if (!Boolean.TRUE.equals(expression)) {
			throw new IllegalStateException(message);
		}
	}

	/** checkNotNull. */
	public static <T> T k0(T reference, Object errorMessage) {
		if (reference == null) {
			throw new NullPointerException(String.valueOf(errorMessage));
		}
		return reference;
	}

	/** AdColony JSON put of key = value into the message body. */
	public static boolean O(e1_2 message, String key, String value) {
		try {
			message.json.put(key, value);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** serializersForParameters: none are known, so only an empty argument list succeeds. */
	public static List<Object> L0(Object module, List<?> typeArguments, boolean failOnMissing) {
		// When a serializer is missing, kotlinx.serialization returns null if failOnMissing is
		// false and throws if it is true; here a non-empty argument list gives an empty list and
		// null instead.
		return typeArguments.isEmpty() || !failOnMissing ? Collections.emptyList() : null;
	}

	/** parametrizedSerializerOrNull: none is known. */
	public static Object G0(Object kClass, List<?> serializers, Object elementClassifier) {
		return null;
	}

	/** nullable: the stand-in has no separate nullable wrapper. */
	public static Object z0(Object serializer) {
		return serializer;
	}

	/** Annotations composition (kotlin-reflect): not in this build. */
	public static Object r0(Object first, Object second) {
		throw new UnsupportedOperationException("kotlin-reflect is not part of this build");
	}

	/** buildSerialDescriptor (kotlinx.serialization): not in this build. */
	public static Object c0(String serialName, Object kind, Object[] typeParameters, Object builderAction) {
		throw new UnsupportedOperationException("kotlinx.serialization is not part of this build");
	}
}

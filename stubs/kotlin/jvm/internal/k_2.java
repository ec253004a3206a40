/** Stand-in for DivKit TemplateProvider.getOrThrow default (obfuscated): the provider's get(key), or a missing-value error. */
package kotlin.jvm.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public final class k_2 {
    private k_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object provider, String key, JSONObject json) {
        Object found;
        try {
            Method get = provider.getClass().getMethod("get", String.class);
            found = get.invoke(provider, key);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (found == null) {
            // Here json is unused and a wrapped JSONException is thrown, unlike DivKit's
            // ParsingException.
            throw new RuntimeException(new JSONException("Value for key '" + key + "' is missing"));
        }
        return (T) found;
    }
}

/** Stand-in for Firebase encoders-json JsonValueObjectEncoderContext; no encoders are registered here, so encode fails. */
package json;

import android.util.JsonWriter;

import java.io.Writer;
import java.util.Map;

import encoders.EncodingException;

public class JsonEncoderContext {
    public final JsonWriter jsonWriter;

    public JsonEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
                              Object fallbackEncoder, boolean ignoreNullValues) {
        jsonWriter = new JsonWriter(writer);
    }

    public void encode(Object value) {
        // Throws for every value, unlike the library context, which first tries its registered
        // encoders.
        throw new EncodingException("Couldn't find encoder for type " + value);
    }

    public void finish() {
    }
}

/** Stand-in for Firebase encoders-json JsonDataEncoderBuilder config: encoders by class, fallback, null handling. */
package json;

import java.util.Map;

public class EncoderConfig {
    public Map<Class<?>, Object> objectEncoders;
    public Map<Class<?>, Object> valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}

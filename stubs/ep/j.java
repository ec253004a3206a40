/** Stand-in for retrofit2.Converter (obfuscated). */
package ep;

public interface j {
    Object convert(Object value);
}

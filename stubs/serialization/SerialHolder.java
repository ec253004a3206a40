package serialization;

/** Stand-in for a kotlinx.serialization serializer holder: only cast to. */
public class SerialHolder {
}

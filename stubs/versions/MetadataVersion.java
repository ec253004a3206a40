package versions;

/** Stand-in for kotlin-reflect's JvmMetadataVersion as a lookup parameter (type only). */
public class MetadataVersion {
}

package metadata;

/** Stand-in for kotlin-reflect's JvmMetadataVersion: the current version constant. */
public final class JvmVersion {
    public static final JvmVersion CURRENT = new JvmVersion();
}

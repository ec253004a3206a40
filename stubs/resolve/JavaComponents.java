package resolve;

import metadata.JvmVersion;
import names.ClassIdentifier;
import runtime.KotlinClassFile;
import tagged.TaggedValue;

/**
 * Stand-in for kotlin-reflect's JavaResolverComponents as the package/class scopes use them:
 * class finders with their class loader, storage, synthetic parts, source factory and
 * deserialization. This stand-in reads no Kotlin metadata, so binary lookups find nothing.
 */
public class JavaComponents {
    public Finder classFinder = new Finder();
    public BinaryFinder binaryFinder = new BinaryFinder();
    public Object syntheticParts;
    public Object storage;
    public SourceFactory sourceFactory = new SourceFactory();
    public Deserialization deserialization = new Deserialization();

    /** A finder: the class loader it loads from. */
    public static class Finder {
        public Object loader = JavaComponents.class.getClassLoader();
    }

    /** Finds Kotlin binary classes (none without metadata reading). */
    public static class BinaryFinder extends Finder {
        public TaggedValue find(ClassIdentifier classId, JvmVersion version) {
            return null;
        }
    }

    /** Source elements for Java elements (none here). */
    public static class SourceFactory {
        public Object sourceFor(Object element) {
            return null;
        }
    }

    /** Deserialization of Kotlin class metadata (none here). */
    public static class Deserialization {
        public final Parts parts = new Parts();

        public Object readClassData(KotlinClassFile file) {
            return null;
        }

        public Parts components() {
            return parts;
        }
    }

    /** The deserialization components: the class deserializer. */
    public static class Parts {
        public final ClassDeserializer classDeserializer = new ClassDeserializer();
    }

    /** Builds class descriptors from metadata (none here). */
    public static class ClassDeserializer {
        public Object deserialize(ClassIdentifier classId, Object data) {
            return null;
        }
    }
}

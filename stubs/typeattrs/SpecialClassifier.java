package typeattrs;

/** Stand-in for kotlin-reflect's special classifier marker (type checks only). */
public interface SpecialClassifier {
}

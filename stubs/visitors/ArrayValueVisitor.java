package visitors;

/** Stand-in for kotlin-reflect's AnnotationArrayArgumentVisitor (returned by visitArray; no method is called on it). */
public interface ArrayValueVisitor {
}

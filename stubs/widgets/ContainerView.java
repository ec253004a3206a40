package widgets;

/** Stand-in for DivKit's container view (type only). */
public interface ContainerView {
}

package widgets;

/** Stand-in for DivKit's text view host (type only). */
public interface HostTextView {
}

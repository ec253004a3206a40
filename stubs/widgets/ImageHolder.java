package widgets;

/** Stand-in for DivKit's image view holder (type only). */
public interface ImageHolder {
}

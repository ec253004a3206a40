package templates;

/** Stand-in for DivKit's JsonTemplate (type only). */
public interface Template {
}

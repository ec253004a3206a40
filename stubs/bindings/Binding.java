/** Stand-in for a library internal binding handed to a component factory (no members are used). */
package bindings;

public class Binding {
}

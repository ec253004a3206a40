/** Stand-in for a library internal two-flag state (active, finishing). */
package app.state;

public class ToggleState {
    public boolean active;
    public boolean finishing;
}

/** Stand-in for androidx.activity OnBackPressedDispatcher internal (obfuscated), handed to ComponentActivity's back-invoker hook. */
package e;

public class d0_2 {
}

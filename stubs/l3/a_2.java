/** Stand-in for androidx.work internal AbstractFuture.Cancellation (obfuscated): the value of a cancelled future. */
package l3;

public final class a_2 {
}

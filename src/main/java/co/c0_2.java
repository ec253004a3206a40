/*
 * Holds the connect, read and whole-call timeouts, in milliseconds, that d0_2.Call.e() reads when
 * it posts; the setters turn an amount and a TimeUnit into milliseconds and return this, so calls
 * can be chained.
 */
package co;

import java.util.concurrent.TimeUnit;

/**
 * Client settings for the licence call (OkHttp's OkHttpClient.Builder in the shrunk build): the
 * timeouts the call uses.
 */
public class c0_2 {

	/** Connect timeout in milliseconds (set directly by the licence call). */
	public int y = 10_000;
	/** Read timeout in milliseconds. */
	public int readTimeout = 10_000;
	/** Whole-call timeout in milliseconds; 0 means none. */
	public int callTimeout = 0;
	/** Response cache; the licence call sets it to null and nothing is cached. */
	public Object k;

	/** Sets the whole-call timeout. */
	public c0_2 b(long amount, TimeUnit unit) {
		// For example b(30, TimeUnit.SECONDS) stores 30000; the long from toMillis is narrowed to
		// int here.
		callTimeout = (int) unit.toMillis(amount);
		return this;
	}

	/** Sets the read timeout. */
	public c0_2 c(long amount, TimeUnit unit) {
		readTimeout = (int) unit.toMillis(amount);
		return this;
	}
}

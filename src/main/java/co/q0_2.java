/*
 * Holds a reply's text for the caller; a null text is stored as the empty string, so string()
 * never returns null.
 */
package co;

/**
 * The body of a reply (OkHttp's ResponseBody in the shrunk build): the reply text the licence
 * call reads with string().
 */
public class q0_2 {

	/** The reply text. */
	public final String text;

	public q0_2(String text) {
		this.text = text == null ? "" : text;
	}

	/** The whole reply as text. */
	public String string() {
		return text;
	}
}

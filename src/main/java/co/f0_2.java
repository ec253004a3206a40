/*
 * Collects the URL and body of one POST through chained setters that return this; b() returns the
 * same object, so a setter called later still changes a request already built.
 */
package co;

/**
 * A request being built (OkHttp's Request.Builder in the shrunk build): the URL and the body to
 * post. b() returns the finished request, which is this same object.
 */
public class f0_2 {

	/** The URL to post to. */
	public String url;
	/** The body to post. */
	public b0_2 body;

	/** Sets the URL. */
	public f0_2 h(String url) {
		this.url = url;
		return this;
	}

	/** Sets the body and makes the request a POST. */
	public f0_2 f(b0_2 body) {
		this.body = body;
		return this;
	}

	/** The finished request. */
	public f0_2 b() {
		return this;
	}
}

/*
 * Runs one HTTP POST built from an f0_2 request. c() wraps the request in a Call, and Call.e()
 * picks the timeouts from the c0_2 settings, sends the body through
 * androidx.appcompat.app.a_2.post and wraps the status and text in a Response. The status code is
 * read from a one-element array handed to post, so it stays 0 unless post writes it.
 */
package co;

import java.io.IOException;

/**
 * The client that runs the licence call (OkHttp's OkHttpClient in the shrunk build). A call posts
 * the request's body as multipart/form-data with HttpURLConnection, through the same code as the
 * app's sender (androidx.appcompat.app.a_2), and hands back the reply text.
 */
public class d0_2 {

	/** The timeouts. */
	public final c0_2 settings;

	public d0_2(c0_2 settings) {
		// A null settings object falls back to the defaults: 10-second connect and read timeouts
		// and no whole-call timeout.
		this.settings = settings == null ? new c0_2() : settings;
	}

	/** A call for the request (newCall). */
	public Call c(f0_2 request) {
		return new Call(this, request);
	}

	/** One call; e() runs it. */
	public static class Call {
		public final d0_2 client;
		public final f0_2 request;

		public Call(d0_2 client, f0_2 request) {
			this.client = client;
			this.request = request;
		}

		/** Posts the request and returns the reply; a network failure throws. */
		public Response e() throws IOException {
			// The read timeout is capped by the call timeout when one is set: read 10000 with call
			// 3000 gives 3000, while call 0 leaves 10000.
			int read = client.settings.callTimeout > 0 ? Math.min(client.settings.readTimeout, client.settings.callTimeout) : client.settings.readTimeout;
			// A request without a body posts a fresh b0_2 instead of passing null to post.
			b0_2 body = request.body != null ? request.body : new b0_2();
			int[] code = new int[1];
			String text = androidx.appcompat.app.a_2.post(request.url, body, client.settings.y, read, code);
			return new Response(code[0], new q0_2(text));
		}
	}

	/** A reply: its status code and its body in field i. */
	public static class Response {
		public final int code;
		public final q0_2 i;

		public Response(int code, q0_2 body) {
			this.code = code;
			this.i = body;
		}
	}
}

/*
 * Holds a backend request as plain data and writes it out by hand as a multipart/form-data stream.
 * fields() flattens the request into ordered name/value pairs: method_name, page and s1 to s12
 * when a method is set, followed by any free parts. writeTo wraps each pair in a
 * boundary-delimited part, appends the file when it is a regular file, and closes with the final
 * boundary. The caller chooses the boundary, must pass the same string to contentType and writeTo,
 * and that string must not occur inside any value.
 */
package co;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the app's backend, as the form the sender posts. In the shrunk build this name
 * was OkHttp's multipart body; here it holds the parts itself: the method name, the page, the
 * twelve text slots of the request builder and an optional file, written as multipart/form-data
 * with the fields method_name, page, s1..s12 and image (the wire format the backend reads).
 *
 * The licence call builds its body part by part (n8.e_2), so a body may instead carry free text
 * parts in {@link #parts}. app.network.RequestParams, the type the request builder returns,
 * extends this class, so every request name the code uses is this one body.
 */
public class b0_2 {

	/** The form content type (OkHttp's MultipartBody.FORM in the licence call). */
	public static final String f = "multipart/form-data";

	/** The backend method, e.g. "get_Latest"; null for a body built part by part. */
	public String methodName;
	/** The 1-based page of a list, 0 for single calls. */
	public int page;
	/** The builder's twelve text slots s1..s12, in order. */
	public final String[] slots = new String[12];
	/** The file sent as the "image" part, or null. */
	public File file;
	/** Extra text parts, in order (the licence body's single part). */
	public final LinkedHashMap<String, String> parts = new LinkedHashMap<>();

	/** An empty body; parts are added to {@link #parts}. */
	public b0_2() {
	}

	/** A backend request: the method, the page, the twelve slots (null counts as "") and a file. */
	public b0_2(String methodName, int page, String[] slots, File file) {
		this.methodName = methodName;
		this.page = page;
		for (int i = 0; i < this.slots.length; i++) {
			// Short or null slot arrays are padded: passing {"a"} gives s1 "a" and s2 to s12 "",
			// and entries beyond the twelfth are ignored.
			String value = slots != null && i < slots.length ? slots[i] : null;
			this.slots[i] = value == null ? "" : value;
		}
		this.file = file;
	}

	/** The text fields in the order they are sent. */
	public LinkedHashMap<String, String> fields() {
		// A new map is built on every call, so changes a caller makes to it do not reach this
		// body.
		LinkedHashMap<String, String> fields = new LinkedHashMap<>();
		if (methodName != null) {
			fields.put("method_name", methodName);
			fields.put("page", String.valueOf(page));
			for (int i = 0; i < slots.length; i++) {
				// The slots array is final, but its entries can still be reassigned after
				// construction, so null is turned into "" here too.
				fields.put("s" + (i + 1), slots[i] == null ? "" : slots[i]);
			}
		}
		// Free parts come after the fixed fields; a part with the same name as a fixed field, e.g.
		// "page", replaces that value but keeps the earlier position in the order.
		fields.putAll(parts);
		return fields;
	}

	/** The Content-Type header for this body, naming the boundary writeTo uses. */
	public String contentType(String boundary) {
		return f + "; boundary=" + boundary;
	}

	/**
	 * Writes the body as multipart/form-data: each text field as a part, then the file (when there
	 * is one and it exists) as the "image" part.
	 */
	public void writeTo(OutputStream out, String boundary) throws IOException {
		for (Map.Entry<String, String> e : fields().entrySet()) {
			// Each part is a delimiter line, its headers, a blank line, the value and a CRLF, all
			// written as UTF-8.
			write(out, "--" + boundary + "\r\n");
			write(out, "Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n");
			write(out, "Content-Type: text/plain; charset=utf-8\r\n\r\n");
			write(out, e.getValue());
			write(out, "\r\n");
		}
		// isFile is false for a missing path or a directory, and then only the text parts are
		// sent.
		if (file != null && file.isFile()) {
			write(out, "--" + boundary + "\r\n");
			// Double quotes are removed from the file name so it cannot close the quoted filename
			// early; every other character is written unchanged.
			write(out, "Content-Disposition: form-data; name=\"image\"; filename=\"" + file.getName().replace("\"", "") + "\"\r\n");
			write(out, "Content-Type: application/octet-stream\r\n\r\n");
			// try-with-resources closes the file stream even if copying fails; out is left open
			// for the caller to close.
			try (InputStream in = new FileInputStream(file)) {
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			}
			write(out, "\r\n");
		}
		// The closing delimiter carries two trailing dashes, which marks the end of the multipart
		// body.
		write(out, "--" + boundary + "--\r\n");
	}

	private static void write(OutputStream out, String text) throws IOException {
		// Every header and value is written as UTF-8, so non-ASCII text goes out as multibyte
		// sequences.
		out.write(text.getBytes(StandardCharsets.UTF_8));
	}
}

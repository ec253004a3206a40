package n8;

import co.b0_2;

/**
 * Stand-in for OkHttp's MultipartBody.Builder (shrunk name n8.e_2) as the licence call uses it:
 * S = setType, f = add the one text part ("data"), k = build. It builds the app's request body
 * type co.b0_2, which the app's sender posts.
 */
public final class e_2 {
    public final int kind;
    public String type = b0_2.f;
    private final b0_2 body = new b0_2();

    public e_2(int kind) {
        this.kind = kind;
    }

    public e_2 S(String type) {
        this.type = type;
        return this;
    }

    public e_2 f(String value) {
        body.parts.put("data", value);
        return this;
    }

    public b0_2 k() {
        return body;
    }
}

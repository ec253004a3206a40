/**
 * Stand-in for a generated dependency-injection component under the shrunk name q3_2 (built by
 * ResponseCallback.buildComponent and read by SwitchLambda2 case 14): provider fields b, c, d, f,
 * g, h, i, filled by its builder.
 */
package androidx.appcompat.widget;

public class q3_2 {
	public Object b;
	public Object c;
	public Object d;
	public Object f;
	public Object g;
	public Object h;
	public Object i;

	public q3_2() {
	}
}

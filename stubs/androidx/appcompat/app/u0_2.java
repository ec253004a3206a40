/**
 * Stand-in for androidx.core.text.TextDirectionHeuristicsCompat's heuristic (AndroidX Core
 * library) under the shrunk name u0_2: o(cs, len) = isRtl(cs, 0, len). With an algorithm the
 * direction is the algorithm's answer for the text, and the default where the text has no strong
 * character; with none it is the default.
 */
package androidx.appcompat.app;

import text.StrongCharAlgorithm;

public class u0_2 {
	public final StrongCharAlgorithm a;
	public final boolean b;

	public u0_2(StrongCharAlgorithm algorithm, boolean defaultIsRtl) {
		this.a = algorithm;
		this.b = defaultIsRtl;
	}

	public boolean o(CharSequence cs, int len) {
		if (cs == null || len < 0 || cs.length() - len < 0) {
			throw new IllegalArgumentException();
		}
		if (a == null) {
			return b;
		}
		switch (a.checkRtl(cs, 0, len)) {
			case StrongCharAlgorithm.STATE_TRUE:
				return true;
			case StrongCharAlgorithm.STATE_FALSE:
				return false;
			default:
				return b;
		}
	}
}

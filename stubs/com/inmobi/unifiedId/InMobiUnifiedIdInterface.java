/** Stand-in for com.inmobi.unifiedId.InMobiUnifiedIdInterface (the InMobi SDK): compile-level, not rebuilt. */
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}

/** Stand-in for com.google.firebase.inappmessaging.ExperimentPayloadProto$ExperimentPayload (Firebase): compile-level, not rebuilt. */
package com.google.firebase.inappmessaging;

public class ExperimentPayloadProto$ExperimentPayload {
    /**
     * Gives null; protobuf-lite string getters never return null.
     */
    public String getExperimentId() { return null; }
    public String getVariantId() { return null; }
    public String getTriggerEvent() { return null; }
    public long getExperimentStartTimeMillis() { return 0; }
    public long getTriggerTimeoutMillis() { return 0; }
    public long getTimeToLiveMillis() { return 0; }
}

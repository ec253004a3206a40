/** Stand-in for com.adcolony.sdk.e1_2 (the AdColony SDK): a JSON message body; x(key) reads a string value ("" when absent). */
package com.adcolony.sdk;

public class e1_2 {
    public final org.json.JSONObject json = new org.json.JSONObject();
    public String x(String key) {
        return json.optString(key);
    }
}

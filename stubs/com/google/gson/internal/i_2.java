/**
 * Stand-in for the protobuf-lite field map's entry set under a shrunk name (in the shrunk build
 * it shared Gson's internal package): TaggedHolder kind 17 walks the extensions through it.
 */
package com.google.gson.internal;

public interface i_2 extends Iterable<Object> {
}

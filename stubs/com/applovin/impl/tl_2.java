/** Stand-in for com.applovin.impl.tl_2 (the AppLovin SDK): compile-level, not rebuilt. */
package com.applovin.impl;

public class tl_2 {
}

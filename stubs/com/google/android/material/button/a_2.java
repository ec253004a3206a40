/**
 * Stand-in for a Material callback interface under the shrunk name a_2 (MaterialButton's
 * listener). app.ui.MultiListener declares it and implements no member of it, so it carries no
 * abstract method here.
 */
package com.google.android.material.button;

public interface a_2 {
}

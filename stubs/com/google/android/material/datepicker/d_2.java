/**
 * Stand-in for a DivKit error-monitor controller that the shrunk build placed under the name
 * com.google.android.material.datepicker.d_2: a_5 = the collector registry (androidx.room.l_2),
 * f = the current observer registration, g = the observer (SwitchLambda case 19).
 */
package com.google.android.material.datepicker;

public class d_2 {
	public Object a_5;
	public Object f;
	public Object g;
}

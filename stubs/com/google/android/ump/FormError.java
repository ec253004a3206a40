/** Stand-in for com.google.android.ump.FormError (UMP consent SDK): a consent error (never reported here). */
package com.google.android.ump;

public class FormError {
}

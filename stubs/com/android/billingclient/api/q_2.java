/**
 * Stand-in for com.android.billingclient.api.q_2, a class the shrunk build merged from several
 * libraries: the Play Core logger (field c is its tag; a(...) logs a formatted message at INFO
 * under "PlayCore"; static b(tag, format, args) formats "tag : message") and a Gson object
 * constructor that only carries an error message (compile-level).
 */
package com.android.billingclient.api;

import android.util.Log;

import com.google.gson.internal.l_2;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class q_2 implements l_2<Object> {
    /** Logger role: the tag. */
    public final String c;

    /** Logger role. */
    public q_2(String tag) {
        this.c = tag;
    }

    /** Gson constructor role: the message of the failure it stands for. */
    public q_2(String message, int kind, boolean flag) {
        this.c = message;
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(c, format, args));
        }
    }

    public static String b(String tag, String format, Object[] args) {
        String message = format;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                message = format;
            }
        }
        return tag + " : " + message;
    }
}

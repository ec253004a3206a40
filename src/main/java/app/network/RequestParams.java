/*
 * Adds no behaviour of its own: its single constructor passes the method name, page, slot array
 * and file unchanged to the parent class. It can therefore be used wherever the parent type is
 * expected.
 */
package app.network;

import java.io.File;

import co.b0_2;

/**
 * One backend request as the ApiClient builder returns it: method name, page, the twelve text
 * slots and an optional file. It is the request body co.b0_2 under the name the screens and
 * tasks use, so it can be handed to ApiTask (which takes a b0_2) and to the sender
 * androidx.appcompat.app.a_2.sendRequest alike.
 */
public class RequestParams extends b0_2 {

	public RequestParams(String methodName, int page, String[] slots, File file) {
		super(methodName, page, slots, file);
	}
}

/**
 * Stand-in for protobuf-lite's CodedOutputStream that the shrunk build placed under the name
 * com.google.android.material.textfield.m_2 (used by the extension writer copy in
 * app.dispatch4.TaggedHolder): W(field, wireType) = writeTag, the varint of
 * (field << 3) | wireType. The bytes go to an in-memory buffer, {@link #a}.
 */
package com.google.android.material.textfield;

import java.io.ByteArrayOutputStream;

public class m_2 {
	public final ByteArrayOutputStream a = new ByteArrayOutputStream();

	public void W(int fieldNumber, int wireType) {
		int value = (fieldNumber << 3) | wireType;
		while ((value & ~0x7F) != 0) {
			a.write((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		a.write(value);
	}
}

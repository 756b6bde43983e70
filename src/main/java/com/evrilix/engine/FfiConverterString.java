/*
 * Moves strings as UTF-8 in two forms. lower and lift use a RustBuffer that holds only the encoded
 * bytes. write and read place the bytes inside a larger buffer behind a 4-byte length. Both
 * encoding paths go through toUtf8.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

@SuppressWarnings({"unused"})
public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
	public static final int $stable = 0;
	public static final FfiConverterString INSTANCE = new FfiConverterString();

	public String lift(RustBuffer.ByValue rbuf) {
		// The finally block frees the buffer even if copying or decoding throws, so rbuf must not
		// be used after lift returns.
		try {
			byte[] bytes = new byte[(int) rbuf.len];
			rbuf.asByteBuffer().get(bytes);
			return new String(bytes, Charsets.UTF_8);
		} finally {
			RustBuffer.Companion.free(rbuf);
		}
	}

	public String liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverter.super.liftFromRustBuffer(rbuf);
	}

	public RustBuffer.ByValue lower(String value) {
		ByteBuffer utf8 = toUtf8(value);
		// The buffer is sized to the exact encoded length with no length prefix, since lift takes
		// the length from rbuf.len.
		RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(utf8.limit());
		rbuf.asByteBuffer().put(utf8);
		return rbuf;
	}

	public String read(ByteBuffer buf) {
		byte[] bytes = new byte[buf.getInt()];
		buf.get(bytes);
		return new String(bytes, Charsets.UTF_8);
	}

	public final ByteBuffer toUtf8(String value) {
		try {
			CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
			// With REPORT, malformed input makes encode throw a CharacterCodingException instead
			// of substituting characters. The catch passes that exception on unchecked.
			encoder.onMalformedInput(CodingErrorAction.REPORT);
			return encoder.encode(CharBuffer.wrap(value));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public void write(String value, ByteBuffer buf) {
		ByteBuffer utf8 = toUtf8(value);
		buf.putInt(utf8.limit());
		buf.put(utf8);
	}

	public long allocationSize(String value) {
		// Worst case of 3 UTF-8 bytes per char, plus the 4-byte length prefix
		return value.length() * 3L + 4L;
	}

	public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
		return FfiConverter.super.lowerIntoRustBuffer(value);
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private FfiConverterString() {
	}
}

/*
 * Maps EngineException variants to a 4-byte integer tag. read turns tags 1 to 6 into BadLink,
 * Unreachable, Refused, AwaitingApproval, Untrusted and Other, each built from a string that
 * follows the tag. write emits only the tag for the value's variant, and allocationSize reports
 * those 4 bytes.
 */
package com.evrilix.engine;

import unnamed.ErrorReporter;
import java.nio.ByteBuffer;

import unnamed.Assertions;

@SuppressWarnings("all")
public final class FfiConverterTypeEngineError implements FfiConverterRustBuffer<EngineException> {
	public static final int $stable = 0;
	public static final FfiConverterTypeEngineError INSTANCE = new FfiConverterTypeEngineError();

	public EngineException lift(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.lift(rbuf);
	}

	public EngineException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
		return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
	}

	public EngineException read(ByteBuffer buf) {
		// The tag is consumed before the message, so the buffer must be positioned at a tag. For
		// example, tag 3 reads one string and returns a Refused that carries it.
		switch (buf.getInt()) {
			case 1:
				return new EngineException.BadLink(FfiConverterString.INSTANCE.read(buf));
			case 2:
				return new EngineException.Unreachable(FfiConverterString.INSTANCE.read(buf));
			case 3:
				return new EngineException.Refused(FfiConverterString.INSTANCE.read(buf));
			case 4:
				return new EngineException.AwaitingApproval(FfiConverterString.INSTANCE.read(buf));
			case 5:
				return new EngineException.Untrusted(FfiConverterString.INSTANCE.read(buf));
			case 6:
				return new EngineException.Other(FfiConverterString.INSTANCE.read(buf));
			default:
				// Unknown tags go to ErrorReporter.report, which throws IllegalStateException.
				ErrorReporter.report("invalid error enum value, something is very wrong!!");
				// This return is needed because Java cannot tell that report never returns
				// normally.
				return null;
		}
	}

	public void write(EngineException value, ByteBuffer buf) {
		// The checks test each subclass in tag order. No message is written, so write and
		// allocationSize agree on 4 bytes.
		if (value instanceof EngineException.BadLink) {
			buf.putInt(1);
		} else if (value instanceof EngineException.Unreachable) {
			buf.putInt(2);
		} else if (value instanceof EngineException.Refused) {
			buf.putInt(3);
		} else if (value instanceof EngineException.AwaitingApproval) {
			buf.putInt(4);
		} else if (value instanceof EngineException.Untrusted) {
			buf.putInt(5);
		} else if (value instanceof EngineException.Other) {
			buf.putInt(6);
		} else {
			// Any other EngineException subclass reaches this call, and no tag is written for it.
			Assertions.unreachable();
		}
	}

	public long allocationSize(EngineException value) {
		return 4L;
	}

	public RustBuffer.ByValue lower(EngineException value) {
		return FfiConverterRustBuffer.super.lower(value);
	}

	public RustBuffer.ByValue lowerIntoRustBuffer(EngineException value) {
		return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
	}

	private FfiConverterTypeEngineError() {
	}
}

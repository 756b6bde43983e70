/*
 * Encodes the three News variants as a 4-byte integer tag followed by that variant's fields. Tag 1
 * is Message (channel, sender, optional sender name, text, and sent as a long), 2 is Unreadable
 * (channel and sender), and 3 is ChannelsChanged, which has no fields. allocationSize, write and
 * read each branch on the same three variants, and the tag numbers and field order must agree in
 * all three or reads will land at the wrong place in the buffer. An unknown tag on read is
 * reported through ErrorReporter and gives null instead of throwing.
 */
package com.evrilix.engine;

import unnamed.ErrorReporter;
import java.nio.ByteBuffer;

import unnamed.Assertions;

public final class FfiConverterTypeNews implements FfiConverterRustBuffer<News> {
    public static final int $stable = 0;
    public static final FfiConverterTypeNews INSTANCE = new FfiConverterTypeNews();

    private FfiConverterTypeNews() {
    }

    @Override
    public long allocationSize(News value) {
        value.getClass();
        if (value instanceof News.Message) {
            // The leading 4 is the tag width that putInt writes; the rest is the sum of the
            // Message's five field sizes.
            return 4 + FfiConverterString.INSTANCE.allocationSize(((News.Message) value).getChannel()) + FfiConverterString.INSTANCE.allocationSize(((News.Message) value).getSender()) + FfiConverterOptionalString.INSTANCE.allocationSize(((News.Message) value).getSenderName()) + FfiConverterString.INSTANCE.allocationSize(((News.Message) value).getText()) + FfiConverterLong.INSTANCE.allocationSize(((News.Message) value).getSent());
        } else if (value instanceof News.Unreadable) {
            return 4 + FfiConverterString.INSTANCE.allocationSize(((News.Unreadable) value).getChannel()) + FfiConverterString.INSTANCE.allocationSize(((News.Unreadable) value).getSender());
        } else if (value instanceof News.ChannelsChanged) {
            // ChannelsChanged has no fields, so it takes only the 4 tag bytes.
            return 4;
        } else {
            // Reached only for a News subtype not handled above; the return 0 below runs only if
            // this call returns.
            Assertions.noWhenBranchMatched();
        }
        return 0;
    }

    @Override
    public News lift(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.lift(buffer);
    }

    @Override
    public News liftFromRustBuffer(RustBuffer.ByValue buffer) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(buffer);
    }

    @Override
    public News read(ByteBuffer buffer) {
        buffer.getClass();
        // The tag is read first, then each case reads its fields in the order write puts them.
        switch (buffer.getInt()) {
            case 1:
                return new News.Message(FfiConverterString.INSTANCE.read(buffer), FfiConverterString.INSTANCE.read(buffer), FfiConverterOptionalString.INSTANCE.read(buffer), FfiConverterString.INSTANCE.read(buffer), FfiConverterLong.INSTANCE.read(buffer));
            case 2:
                return new News.Unreadable(FfiConverterString.INSTANCE.read(buffer), FfiConverterString.INSTANCE.read(buffer));
            case 3:
                // Returns the shared INSTANCE instead of building a new object.
                return News.ChannelsChanged.INSTANCE;
            default:
                // The caller gets null here, and the 4 tag bytes have already been read.
                ErrorReporter.report("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(News value, ByteBuffer buf) {
        value.getClass();
        buf.getClass();
        if (value instanceof News.Message) {
            // These tag values must match the cases in read.
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((News.Message) value).getChannel(), buf);
            FfiConverterString.INSTANCE.write(((News.Message) value).getSender(), buf);
            FfiConverterOptionalString.INSTANCE.write(((News.Message) value).getSenderName(), buf);
            FfiConverterString.INSTANCE.write(((News.Message) value).getText(), buf);
            FfiConverterLong.INSTANCE.write(((News.Message) value).getSent(), buf);
        } else if (value instanceof News.Unreadable) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((News.Unreadable) value).getChannel(), buf);
            FfiConverterString.INSTANCE.write(((News.Unreadable) value).getSender(), buf);
        } else if (value instanceof News.ChannelsChanged) {
            buf.putInt(3);
        } else {
            Assertions.noWhenBranchMatched();
        }
    }

    @Override
    public RustBuffer.ByValue lower(News value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(News value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }
}

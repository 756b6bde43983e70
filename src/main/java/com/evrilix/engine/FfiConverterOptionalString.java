/*
 * Encodes a nullable String as a 1-byte flag followed, when the value is present, by
 * FfiConverterString's encoding. write emits 0 for null or 1 for a value, and read and
 * allocationSize keep to the same layout.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
   public static final int $stable = 0;
   public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

   private FfiConverterOptionalString() {
   }

   public String liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (String)FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public String read(ByteBuffer buf) {
      // Any nonzero flag counts as present, and only then is a string read. A 0 flag returns null
      // without consuming more bytes.
      int code = buf.get();
      return code == 0 ? null : FfiConverterString.INSTANCE.read(buf);
   }

   @Override
   public long allocationSize(String value) {
      // Null needs only the 1 flag byte; otherwise the flag adds 1 to the string's own size.
      return value == null
         ? 1L
         : 1L + FfiConverterString.INSTANCE.allocationSize(value);
   }

   @Override
   public void write(String value, ByteBuffer buf) {
      // A leading byte marks whether a value follows
      if (value == null) {
         buf.put((byte) 0);
      } else {
         buf.put((byte) 1);
         FfiConverterString.INSTANCE.write(value, buf);
      }
   }

   @Override
   public RustBuffer.ByValue lower(String value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public String lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }
}

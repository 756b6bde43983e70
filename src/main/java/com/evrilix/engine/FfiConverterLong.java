/*
 * Moves Java longs across the boundary unchanged: lift and lower return the same value boxed. read
 * and write use the 8-byte getLong and putLong in the buffer's byte order. The Object overloads
 * accept any Number and narrow it with longValue before they delegate to the typed methods.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public final class FfiConverterLong implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterLong INSTANCE = new FfiConverterLong();

   private FfiConverterLong() {
   }

   public Long liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (Long)FfiConverter.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public Long read(ByteBuffer buf) {
      return buf.getLong();
   }

   public void write(long value, ByteBuffer buf) {
      buf.putLong(value);
   }

   public long allocationSize(long value) {
      return 8L;
   }

   public Long lift(long value) {
      return value;
   }

   public Long lower(long value) {
      return value;
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(long value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize(Object value) {
      // Every long takes a fixed 8 bytes, whatever its value.
      return this.allocationSize(((Number) value).longValue());
   }

   @Override
   public Object lift(Object value) {
      // longValue drops any fraction, so a Double of 2.9 lifts to 2.
      return this.lift(((Number) value).longValue());
   }

   @Override
   public Object lower(Object value) {
      return this.lower(((Number) value).longValue());
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer(((Number) value).longValue());
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write(((Number) value).longValue(), buf);
   }
}

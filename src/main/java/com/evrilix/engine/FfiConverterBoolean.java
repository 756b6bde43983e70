/*
 * Converts Java booleans to and from a single byte: lower maps true to 1 and false to 0, and lift
 * treats any nonzero byte as true. read and write move that one byte through a ByteBuffer. The
 * Object overloads cast and then delegate to the typed methods, so an argument of the wrong type
 * fails with a ClassCastException.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public final class FfiConverterBoolean implements FfiConverter {
   public static final int $stable = 0;
   public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

   private FfiConverterBoolean() {
   }

   public Boolean liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (Boolean)FfiConverter.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public Boolean read(ByteBuffer buf) {
      return this.lift(buf.get());
   }

   public void write(boolean value, ByteBuffer buf) {
      buf.put(this.lower(value));
   }

   public long allocationSize(boolean value) {
      return 1L;
   }

   public Boolean lift(byte value) {
      // Any nonzero byte, for example 2 or -1, lifts to true; only 0 gives false.
      return value != 0;
   }

   public Byte lower(boolean value) {
      return value ? (byte) 1 : (byte) 0;
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(boolean value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize(Object value) {
      return this.allocationSize(((Boolean) value).booleanValue());
   }

   @Override
   public Object lift(Object value) {
      // Accepts any Number and narrows it with byteValue, so 256 becomes 0 and lifts to false.
      return this.lift(((Number) value).byteValue());
   }

   @Override
   public Object lower(Object value) {
      return this.lower(((Boolean) value).booleanValue());
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer(((Boolean) value).booleanValue());
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write(((Boolean) value).booleanValue(), buf);
   }
}

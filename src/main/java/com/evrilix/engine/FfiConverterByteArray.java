/*
 * Encodes byte arrays as a 4-byte int length followed by the raw bytes, and allocationSize, write
 * and read all follow that layout. lower, lowerIntoRustBuffer and lift defer to the interface
 * defaults.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
   public static final int $stable = 0;
   public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

   private FfiConverterByteArray() {
   }

   public byte[] liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (byte[])FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public byte[] read(ByteBuffer buf) {
      // The length is read first and sizes the new array. A negative prefix makes the allocation
      // throw NegativeArraySizeException, and a prefix larger than the bytes left makes get throw
      // BufferUnderflowException.
      int len = buf.getInt();
      byte[] bytes = new byte[len];
      buf.get(bytes);
      return bytes;
   }

   @Override
   public long allocationSize(byte[] value) {
      // 4-byte length prefix followed by the raw bytes
      int sizeForLength = 4;
      // Example: a 3-byte array needs 4 + 3 = 7 bytes.
      return (long)sizeForLength + (long)value.length;
   }

   @Override
   public void write(byte[] value, ByteBuffer buf) {
      buf.putInt(value.length);
      buf.put(value);
   }

   @Override
   public RustBuffer.ByValue lower(byte[] value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(byte[] value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public byte[] lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }
}

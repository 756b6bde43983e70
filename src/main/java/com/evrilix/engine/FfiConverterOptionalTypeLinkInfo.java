/*
 * Encodes a nullable LinkInfo as a 1-byte presence flag, 0 for null and 1 for present, followed
 * when set by FfiConverterTypeLinkInfo's encoding. read, write and allocationSize share this
 * layout, and lift, lower and lowerIntoRustBuffer defer to the interface defaults.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeLinkInfo implements FfiConverterRustBuffer<LinkInfo> {
   public static final int $stable = 0;
   public static final FfiConverterOptionalTypeLinkInfo INSTANCE = new FfiConverterOptionalTypeLinkInfo();

   private FfiConverterOptionalTypeLinkInfo() {
   }

   public LinkInfo liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (LinkInfo)FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public LinkInfo read(ByteBuffer buf) {
      // A 0 flag returns null and reads nothing further; any other value reads a LinkInfo from the
      // bytes that follow.
      int code = buf.get();
      return code == 0 ? null : FfiConverterTypeLinkInfo.INSTANCE.read(buf);
   }

   @Override
   public long allocationSize(LinkInfo value) {
      // The size is 1 for null, or else 1 plus the LinkInfo size, which matches what write emits.
      return value == null
         ? 1L
         : 1L + FfiConverterTypeLinkInfo.INSTANCE.allocationSize(value);
   }

   @Override
   public void write(LinkInfo value, ByteBuffer buf) {
      // A leading byte marks whether a value follows
      if (value == null) {
         buf.put((byte) 0);
      } else {
         buf.put((byte) 1);
         FfiConverterTypeLinkInfo.INSTANCE.write(value, buf);
      }
   }

   @Override
   public LinkInfo lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public RustBuffer.ByValue lower(LinkInfo value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(LinkInfo value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }
}

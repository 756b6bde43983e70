/*
 * Passes callback objects across the boundary as 64-bit handles. lower stores the object in this
 * converter's own UniffiHandleMap and returns the handle that insert gives back. lift and read
 * look the object up by handle, and drop removes it from the map. getHandleMap exposes the same
 * map, and every handle takes 8 bytes when written.
 */
package com.evrilix.engine;

import java.nio.ByteBuffer;

public abstract class FfiConverterCallbackInterface<CallbackInterface> implements FfiConverter<CallbackInterface, Long> {
   private final UniffiHandleMap<CallbackInterface> handleMap = new UniffiHandleMap();
   public static final int $stable = 8;

   public CallbackInterface liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverter.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public CallbackInterface read(ByteBuffer buf) {
      // Reads an 8-byte handle and resolves it through the handle map; the entry stays in the map
      // afterwards.
      return this.lift(buf.getLong());
   }

   public long allocationSize(CallbackInterface value) {
      return 8L;
   }

   public CallbackInterface lift(long handle) {
      return this.handleMap.get(handle);
   }

   @Override
   public CallbackInterface lift(Long value) {
      return this.lift(value.longValue());
   }

   public Long lower(CallbackInterface value) {
      // Lowering stores the object in handleMap; this class removes entries only in drop.
      return this.handleMap.insert(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(CallbackInterface value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public void write(CallbackInterface value, ByteBuffer buf) {
      buf.putLong(this.lower(value).longValue());
   }

   public final void drop(long handle) {
      this.handleMap.remove(handle);
   }

   public final UniffiHandleMap<CallbackInterface> getHandleMap() {
      return this.handleMap;
   }
}

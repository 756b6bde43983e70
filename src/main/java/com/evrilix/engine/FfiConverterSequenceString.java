/*
 * Encodes a List of Strings as a 4-byte int count followed by each element in FfiConverterString's
 * encoding. read rebuilds the list in order, and write emits the count and then each element.
 * allocationSize sums the element sizes plus 4, so a buffer can be sized before writing. The
 * Object overloads cast to List or RustBuffer.ByValue and route to the typed methods, and those
 * defer to the interface defaults for RustBuffer conversion.
 */
package com.evrilix.engine;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.ULong;

public final class FfiConverterSequenceString implements FfiConverterRustBuffer {
   public static final int $stable = 0;
   public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

   private FfiConverterSequenceString() {
   }

   @Override
   public List<String> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List<String>)FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public List<String> read(ByteBuffer buf) {
      // The count sizes the ArrayList up front, so a negative count makes the constructor throw
      // IllegalArgumentException. Elements are then read one after another from the buffer's
      // current position.
      int len = buf.getInt();
      List items = new ArrayList(len);

      for (int i = 0; i < len; i++) {
         items.add(FfiConverterString.INSTANCE.read(buf));
      }

      return items;
   }

   public long allocationSize(List<String> value) {
      // 4-byte element count followed by each element
      int sizeForLength = 4;
      // Each element's size is wrapped in a ULong and the sizes are added with ULong.sum. The
      // capacity hint is the list's size. Example: strings of sizes 7 and 9 give 4 + 7 + 9 = 20.
      ArrayList<ULong> sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));

      for (Object item : value) {
         sizes.add(new ULong(FfiConverterString.INSTANCE.allocationSize((String)item)));
      }

      return ULong.sum(sizes) + sizeForLength;
   }

   public void write(List<String> value, ByteBuffer buf) {
      // The count comes from value.size() and is written before any element, because read takes
      // the count before it reads the elements.
      buf.putInt(value.size());

      for (Object item : value) {
         FfiConverterString.INSTANCE.write((String)item, buf);
      }
   }

   @Override
   public Object lift(Object value) {
      return this.lift((RustBuffer.ByValue) value);
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      return this.lower((List) value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer((List) value);
   }

   public RustBuffer.ByValue lower(List<String> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(List<String> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public List<String> lift(RustBuffer.ByValue value) {
      return (List<String>)FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write((List) value, buf);
   }

   @Override
   public long allocationSize(Object value) {
      return this.allocationSize((List) value);
   }
}

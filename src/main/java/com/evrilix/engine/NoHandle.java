package com.evrilix.engine;

/**
 * NoHandle: Marker class denoting that a uniffi handle is missing
 */

// Represents a missing native allocation.
public final class NoHandle  {

      /**
       * The only instance is INSTANCE. It selects the KeyHolderImpl constructor that has no native
       * object.
       */
      private NoHandle() {}

  public static final int $stable = 0;
  public static final NoHandle INSTANCE;

  static {
    INSTANCE = new NoHandle();
  }
    }

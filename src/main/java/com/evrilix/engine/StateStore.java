package com.evrilix.engine;

/**
 * StateStore: Persists session state
 */

 // Receives the state bytes to be saved.

public interface StateStore {
      static final Companion companion = Companion.INSTANCE;
    /**
     * Receives the full bytes to persist. There is no return value and no checked exception, so
     * failure can surface only as an unchecked exception.
     */
    public void save(byte[] state);

  static final class Companion  {

    
 private Companion() {}
;
    static final Companion INSTANCE = new Companion();
  }
}

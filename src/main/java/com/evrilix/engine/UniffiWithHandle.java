/*
 * Stateless singleton with a private constructor and one shared instance.
 */
package com.evrilix.engine;

public final class UniffiWithHandle {
  public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

  private UniffiWithHandle() {
  }
}

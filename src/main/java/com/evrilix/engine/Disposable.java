/*
 * Declares a single destroy method and a companion helper. The helper calls destroy on each
 * argument that implements it, and on the Disposable elements found in list, map and other
 * iterable arguments.
 */
package com.evrilix.engine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public interface Disposable {
    Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Arguments are handled in order. An ArrayList is tested before the general Iterable case
         * and walked by index up to the size read at the start. For a Map, only the values are
         * visited. Null arguments, other types and non-Disposable elements are skipped, and an
         * exception from any destroy call stops the remaining ones.
         */
        public final void destroy(Object... args) {
            for (Object arg : args) {
                if (arg instanceof Disposable) {
                    ((Disposable) arg).destroy();
                } else if (arg instanceof ArrayList) {
                    int i = 0;
                    int size = ((Collection) arg).size();
                    while (i < size) {
                        Object element = ((ArrayList) arg).get(i);
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                        i++;
                    }
                } else if (arg instanceof Map) {
                    for (Object element : ((Map) arg).values()) {
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                } else if (arg instanceof Iterable) {
                    for (Object element : (Iterable) arg) {
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                }
            }
        }
    }

    void destroy();
}

/*
 * Defines the checked exception family for errors that come back from native calls. It consists of
 * an abstract base with six concrete subclasses, each carrying only a message, plus an
 * ErrorHandler. The call wrappers use the ErrorHandler to decode an error buffer into one of these
 * instances.
 */
package com.evrilix.engine;

import kotlin.jvm.internal.DefaultConstructorMarker;


public abstract class EngineException extends Exception {
    /**
     * Shared handler passed to call wrappers such as askFingerprint; it holds no fields, so the
     * single instance serves every call.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);
    public static final int $stable = 8;

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<EngineException> {
        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        private ErrorHandler() {
        }

        @Override
        public EngineException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeEngineError.INSTANCE.lift(error_buf);
        }
    }

    /**
     * The marker argument is ignored, and the call delegates to the private constructor, which
     * only sets the message.
     */
    public EngineException(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    private EngineException(String message) {
        super(message);
    }

    public static final class AwaitingApproval extends EngineException {
        public static final int $stable = 8;

        public AwaitingApproval(String message) {
            super(message, null);
        }
    }

    public static final class BadLink extends EngineException {
        public static final int $stable = 8;

        public BadLink(String message) {
            super(message, null);
        }
    }

    public static final class Other extends EngineException {
        public static final int $stable = 8;

        public Other(String message) {
            super(message, null);
        }
    }

    public static final class Refused extends EngineException {
        public static final int $stable = 8;

        public Refused(String message) {
            super(message, null);
        }
    }

    public static final class Unreachable extends EngineException {
        public static final int $stable = 8;

        public Unreachable(String message) {
            super(message, null);
        }
    }

    public static final class Untrusted extends EngineException {
        public static final int $stable = 8;

        public Untrusted(String message) {
            super(message, null);
        }
    }
}

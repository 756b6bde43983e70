/*
 * Drives a PlaybackDelegate using coordinates fetched anew from valueSource on each call. The last
 * accepted value is kept in lastValue as the starting point for the next tryMove. Each operation
 * also consults isWithinLimit, which reads the condition and checks it against the delegate
 * through PlaybackLimits. The four try methods differ in whether missing coordinates count as
 * success and whether the limit is checked before or after moving.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaybackScheduler implements PlaybackControl {
    public final Function0 condition;
    public final PlaybackDelegate delegate;
    public final Function0 valueSource;

    /**
     * Starts at 0 and changes only when a move is applied.
     */
    public long lastValue;

    public PlaybackScheduler(
        final LimitProvider condition,
        final PlaybackDelegate delegate,
        final Function0 valueSource
    ) {
        this.condition = condition;
        this.delegate = delegate;
        this.valueSource = valueSource;
        this.lastValue = 0L;
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final boolean tryReposition(long position) {
        // Null coordinates make this return true without moving; detached coordinates or a failed
        // limit check return false.
        Coordinates coordinates = (Coordinates)this.valueSource.invoke();
        
        if (coordinates != null) {
            if (!coordinates.isAttached()
                || !this.isWithinLimit()) {
                return false;
            }

            if (this.delegate.tryMove(
                coordinates, 
                position, 
                this.lastValue, 
                AlignmentHolder.DEFAULT, 
                false
            )) {
                // lastValue changes only when tryMove reports success.
                this.lastValue = position;
            }
        }

        return true;
    }

    @Override
    public final boolean tryPlay(long value, PlaybackDirection direction, int clickCount) {
        Coordinates coordinates = (Coordinates) this.valueSource.invoke();
		
		if (coordinates == null || !coordinates.isAttached()) {
			return false;
		}

        // move runs unconditionally and lastValue is updated before the limit is checked, so the
        // result can be false even after a move.
        this.delegate.move(coordinates, value, direction, false);
        this.lastValue = value;

        return this.isWithinLimit();
    }

    @Override
    public final boolean tryStep(long value, PlaybackDirection direction) {
        Coordinates coordinates = (Coordinates)this.valueSource.invoke();

        if (coordinates != null) {
            if (!coordinates.isAttached() || !this.isWithinLimit()) {
                return false;
            }

            if (delegate.tryMove(
                coordinates, 
                value, 
                this.lastValue, 
                direction, 
                false
            )) {
                this.lastValue = value;
            }
        }

        return true;
    }

    @Override
    public final boolean trySeek(long position) {
        Coordinates coordinates = (Coordinates)this.valueSource.invoke();
        
        if (coordinates == null || !coordinates.isAttached()) {
			return false;
		}

        if (this.delegate.tryMove(
            coordinates, 
            position, 
            this.lastValue, 
            AlignmentHolder.DEFAULT, 
            false
        )) {
            this.lastValue = position;
        }

        return this.isWithinLimit();
    }

    public final boolean isWithinLimit() {
        // With no condition there is no limit.
        if (this.condition == null) {
            return true;
        }

        final long conditionValue = ((Number)this.condition.invoke()).longValue();
		return PlaybackLimits.check(
            this.delegate, 
            conditionValue
        );
    }
}

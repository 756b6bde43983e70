package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int position;

    public CharSequenceIterator(final CharSequence text, final int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (final CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        if (this.position == this.endIndex) {
            return DONE;
        } else {
            return this.text.charAt(this.position);
        }
    }

    @Override
    public final char first() {
        this.position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.position;
    }

    @Override
    public final char last() {
        if (this.endIndex == 0) {
            this.position = this.endIndex;
            return DONE;
        }

        final int lastPosition = this.endIndex - 1;
        this.position = lastPosition;
        return this.text.charAt(lastPosition);
    }

    @Override
    public final char next() {
        position += 1;
        if (this.position >= this.endIndex) {
            this.position = this.endIndex;
            return DONE;
        }

        return this.text.charAt(this.position);
    }

    @Override
    public final char previous() {
        if (this.position <= 0) {
            return DONE;
        }

        int previousPosition = this.position - 1;
        this.position = previousPosition;
        return this.text.charAt(previousPosition);
    }

    @Override
    public final char setIndex(final int position) {
        if (position > this.endIndex || position < 0) {
            Checks.fail("invalid position");
            return '\u0000';
        }

        this.position = position;
        return current();
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the lambda of foundation's spacedBy(space) (the packed group at the start, kind 0) */
public final class Failures implements Function2 {
    final int kind;

    public Failures(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return SharedConstants.alignStart.align(0, ((Number) size).intValue());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Failures && ((Failures) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}

package unnamed;

import java.util.List;

/** Stands in for kotlinx.coroutines' diagnostic context: its entries, and whether each must be a DiagnosticEntry. */
public final class SuppressedHolder {
    public final List entries;
    public final boolean strict;

    public SuppressedHolder(List entries, boolean strict) {
        this.entries = entries;
        this.strict = strict;
    }
}

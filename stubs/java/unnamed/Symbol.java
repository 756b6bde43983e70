package unnamed;

/** Stands in for kotlinx.coroutines.internal.Symbol: a named marker value. */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    public Symbol(String symbol, int unused) {
        this(symbol);
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}

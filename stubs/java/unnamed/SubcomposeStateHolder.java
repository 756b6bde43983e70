package unnamed;

/** Stand-in for a holder of a SubcomposeLayout's state. */
public interface SubcomposeStateHolder {
    SubcompositionsState getState();
}

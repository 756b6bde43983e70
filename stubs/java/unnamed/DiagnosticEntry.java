package unnamed;

/** Stands in for an entry of kotlinx.coroutines' diagnostic context. */
public class DiagnosticEntry {
}

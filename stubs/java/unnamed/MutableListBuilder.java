package unnamed;

/** Stand-in for kotlinx.collections.immutable's PersistentList.Builder: a mutable list that builds a persistent one. */
public interface MutableListBuilder extends java.util.List {
    AbstractPersistentList build();
}

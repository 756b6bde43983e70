/*
 * Abstract base that adds nothing to ComposableUtils beyond inheritance.
 */
package unnamed;

public abstract class SavedStateBase extends ComposableUtils {}

/*
 * Abstract base for a composition context. Subclasses must supply the handle lifecycle (begin,
 * end, release), composing and merging content, state creation, scope lookup and binding, dispatch
 * and the coroutine context. The rest are overridable hooks with defaults. The feature flag is
 * read from RuntimeFlags, the timeout is 1000 ms, the default handler is the empty proxy map, and
 * isMutable, isEnabledByDefault and isAvailable return false.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;

public abstract class LayoutNodeBase {
    public boolean isFeatureEnabled() {
        return (Boolean) RuntimeFlags.featureFlag.get();
    }

    public abstract void release(CompositionHandle handle);

    public abstract ContentState merge(CompositionHandle handle, ContentReference reference, ContentState state);

    public boolean isMutable() {
        return false;
    }

    public boolean isEnabledByDefault() {
        return false;
    }

    public void collectKeys(Set set) {
    }

    public abstract void begin(CompositionHandle handle);

    public abstract void end(CompositionHandle handle);

    public long getTimeoutMillis() {
        return 1000L;
    }

    public abstract ContentSnapshot createState(ContentKey key);

    public Fallback getFallback() {
        return null;
    }

    public ProxyMap getDefaultHandler() {
        return ProxyMaps.EMPTY;
    }

    public void onEvent(Composer composer) {
    }

    public abstract void dispatch(CompositionHandle handle, Function2 content);

    public void onPause() {
    }

    public boolean isAvailable() {
        return false;
    }

    public abstract ScopeInfo lookup(ScopeRef scope);

    public abstract CoroutineContext getSpec();

    public void reset() {
    }

    public abstract ContentState compute(CompositionHandle handle, ContentReference reference, Function2 content);

    public abstract void bind(ScopeUpdate update);

    public void onChanged(Composer composer) {
    }
}

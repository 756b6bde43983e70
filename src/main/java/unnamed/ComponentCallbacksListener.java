/*
 * Passes Android component callbacks on to its owner. Configuration changes update the owner,
 * window focus changes set its focus state, and both memory callbacks clear the image cache and
 * trim the cache store.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class ComponentCallbacksListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final ComponentOwner owner;

    public ComponentCallbacksListener(final ComponentOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        owner.updateConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        this.owner.imageCache.store.clear();
        
        final CacheLock cacheLock = this.owner.cacheLock;
        // The store is trimmed while holding the cacheLock monitor.
        synchronized(cacheLock) {
            cacheLock.store.trim();
        }
    }

    @Override
    public final void onTrimMemory(final int level) {
        // The trim level is not read, so every level clears in the same way as onLowMemory.
        this.owner.imageCache.store.clear();
        
        final CacheLock cacheLock = this.owner.cacheLock;
        synchronized(cacheLock) {
            cacheLock.store.trim();
        }
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        this.owner.focusState.state.setValue(hasFocus);
    }
}

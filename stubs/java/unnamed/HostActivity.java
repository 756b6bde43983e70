package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX ComponentActivity: lifecycle events to observers, a view-model store kept
 * across configuration changes, a saved state registry, permission requests with a result
 * callback, and back presses dispatched to the most recently added enabled back handler.
 */
public class HostActivity extends Activity {
    private static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public LifecycleEvent lifecycleEvent;
    public final List<Function1> lifecycleObservers = new ArrayList<>();
    public Map<String, Object> viewModelStore;
    private Bundle restoredState;
    private final Map<String, Function0> savedStateProviders = new HashMap<>();
    private final Map<Integer, Function1> permissionCallbacks = new HashMap<>();
    private int nextRequestCode = 1;
    public final List<BackCallback> backCallbacks = new ArrayList<>();

    /** A back handler: onBack runs when it is enabled and the most recent of the enabled ones. */
    public static final class BackCallback {
        public boolean enabled;
        public Function0 onBack;
    }

    private void dispatch(LifecycleEvent event) {
        lifecycleEvent = event;
        for (Function1 observer : new ArrayList<>(lifecycleObservers)) observer.invoke(event);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object retained = getLastNonConfigurationInstance();
        viewModelStore = retained instanceof Map ? (Map<String, Object>) retained : new HashMap<>();
        restoredState = savedInstanceState == null ? null : savedInstanceState.getBundle(SAVED_STATE_KEY);
        dispatch(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        dispatch(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        dispatch(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        dispatch(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        dispatch(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The view-model store is never cleared here, unlike ComponentActivity, which clears it on
        // destroy when the activity is not changing configurations.
        dispatch(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle saved = new Bundle();
        if (restoredState != null) saved.putAll(restoredState);
        for (Map.Entry<String, Function0> e : savedStateProviders.entrySet()) saved.putBundle(e.getKey(), (Bundle) e.getValue().invoke());
        outState.putBundle(SAVED_STATE_KEY, saved);
    }

    /** The bundle saved under key before a re-creation, once; null if none. */
    public Bundle consumeRestoredState(String key) {
        // Before onCreate, and for an unknown key, this gives null, whereas the AndroidX
        // SavedStateRegistry throws an IllegalStateException if state is consumed before it was
        // restored.
        if (restoredState == null) return null;
        Bundle b = restoredState.getBundle(key);
        restoredState.remove(key);
        return b;
    }

    /** provider makes the Bundle saved under key when the activity saves its state. */
    public void registerSavedStateProvider(String key, Function0 provider) {
        // A key that is already registered is silently replaced, whereas the AndroidX
        // SavedStateRegistry throws an IllegalArgumentException for a duplicate key.
        savedStateProviders.put(key, provider);
    }

    /** Asks for a runtime permission; onResult gets Boolean.TRUE when it is granted. */
    public void requestPermission(String permission, Function1 onResult) {
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            onResult.invoke(Boolean.TRUE);
            return;
        }
        int code = nextRequestCode++;
        permissionCallbacks.put(code, onResult);
        requestPermissions(new String[] {permission}, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Function1 callback = permissionCallbacks.remove(requestCode);
        if (callback != null) {
            callback.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.enabled) {
                callback.onBack.invoke();
                return;
            }
        }
        super.onBackPressed();
    }
}

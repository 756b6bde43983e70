package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.evrilix.R;

/** Stand-in for AndroidX findViewTreeLifecycleOwner; inForeground is the app's started-activity flag. */
public final class LifecycleLookup {
    public static volatile boolean inForeground;

    private LifecycleLookup() {
    }

    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under id on view or on its nearest ancestor that has one. */
    static Object findTag(View view, int id) {
        while (view != null) {
            Object tag = view.getTag(id);
            if (tag != null) return tag;
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

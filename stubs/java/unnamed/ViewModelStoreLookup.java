package unnamed;

import android.view.View;

import com.evrilix.R;

/** Stand-in for AndroidX findViewTreeViewModelStoreOwner. */
public final class ViewModelStoreLookup {
    private ViewModelStoreLookup() {
    }

    public static Object findOwner(View view) {
        return LifecycleLookup.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}

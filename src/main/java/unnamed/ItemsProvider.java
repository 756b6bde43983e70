/*
 * Answers per-index questions for a list built from intervals: the item count, the key, the
 * content type, and the composition of one item. Keys come first from the cache window, then from
 * the owning interval's key handler, and finally from a PlaceholderItem for that index. Content
 * types are always read from the interval's handler. Equality and the hash depend on the ItemsList
 * alone, so providers over the same list compare equal whatever their state, scope or cache.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsProvider {
        public final ShapeHolder state;
        public final ItemsList itemProvider;
        public final ItemScope scope;
        public final ItemCache cache;

        public ItemsProvider(
            final ShapeHolder state, 
            final ItemsList itemProvider, 
            final ItemScope scope, 
            final ItemCache cache
        ) {
             this.state = state;
             this.itemProvider = itemProvider;
             this.scope = scope;
             this.cache = cache;
        }

        public final void renderItem(
            final int index,
            final Object key,
            final Composer composer,
            final int changed
        ) {
            composer.startRestartGroup(-462424778);
            // Combines the caller's flags with one changed-or-same bit pair each for the index
            // (4/2), the key (32/16) and this provider (256/128).
            final int dirty = (composer.changed(index) ? 4 : 2)
                    | changed
                    | (composer.changedInstance(key) ? 32 : 16)
                    | (composer.changed(this) ? 256 : 128);

            if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                // Shows the item under its key and index with the state's shape, and draws its
                // content through a RenderLambda for this index.
                ModifierNodeAccess.showItem(
                    key,
                    index,
                    this.state.shape,
                    ComposeHelpers.composableLambda(-824725566, new RenderLambda(this, index, (byte)1), composer),
                    composer,
                    dirty >> 3 & 14 | 3072 | dirty << 3 & 112
                );
            } else {
                composer.skipToGroupEnd();
            }
            
            final ScopeUpdate restartScope = composer.endRestartGroup();
            if (restartScope != null) {
                // Stores a RenderItemLambda with the same arguments, so the group can run again on
                // its own.
                restartScope.block = new RenderItemLambda(this, index, key, changed);
            }
        }

        public final Object getContentType(final int index) {
            final ItemsList itemList = this.itemProvider;
            itemList.getClass();
            // Finds the interval that holds index. The handler receives the index relative to the
            // interval's start: start 20 and index 23 give 3.
            final Interval interval = itemList.indexed.find(index);

            final int localIndex = index - interval.start;
            final Function1 contentHandler = (Function1) interval.content.contentTypeHandler;

            return contentHandler.invoke(localIndex);
        }

        public final int getItemCount() {
            final ItemsList itemList = this.itemProvider;
            itemList.getClass();
            return itemList.indexed.size;
        }

        public final Object getKey(final int index) {
            final ItemCache cache = this.cache;
            final Object[] items = (Object[]) cache.items;
            // The cache covers items.length indices counted from cache.start. With start 10 and
            // five items, index 12 reads items[2] and index 15 misses.
            final int offset = index - cache.start;
            final Object cached;
            if (offset >= 0 && offset < items.length) {
                cached = items[offset];
            } else {
                cached = null;
            }

            // A null cache entry, or a miss, falls back to the interval's key handler.
            if (cached == null) {
                final ItemsList itemList = this.itemProvider;
                itemList.getClass();
                final Interval interval = itemList.indexed.find(index);

                final int localIndex = index - interval.start;
                final Function1 keyHandler = (Function1) interval.content.keyHandler;

                if (keyHandler != null) {
                    final Object key = keyHandler.invoke(localIndex);
                    if (key != null) {
                        return key;
                    }
                }
                // Used when the interval has no key handler or when its handler returns null.
                return new PlaceholderItem(index);
            }

            return cached;
        }

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ItemsProvider)) {
                return false;
            }

            final ItemsList otherItems = ((ItemsProvider)other).itemProvider;
            return Intrinsics.areEqual(
                this.itemProvider, 
                otherItems
            );
        }

        @Override
        public final int hashCode() {
            return this.itemProvider.hashCode();
        }

}

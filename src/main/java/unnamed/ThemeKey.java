/*
 * Value key pairing a resource theme with a resource id. equals compares the themes with
 * Intrinsics.areEqual and the ids as ints.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.resourceId = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeKey)) return false;
        ThemeKey another = (ThemeKey) other;
        if (!Intrinsics.areEqual(this.theme, another.theme)) return false;
        return this.resourceId == another.resourceId;
    }

    @Override
    public int hashCode() {
        // The hash is the theme hash times 31 plus the id: a theme hash of 2 and an id of 5 give
        // 67. A null theme makes hashCode throw, although equals accepts two null themes.
        int result = this.theme.hashCode() * 31;
        return Integer.hashCode(this.resourceId) + result;
    }

    @Override
    public String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.resourceId + ")";
    }
}

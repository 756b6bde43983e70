/*
 * Runs one of two effects chosen by kind, and the three captured objects mean different things in
 * each.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Opens a link the app was given (0); asks to post notifications once there is a server (1). */
public final class AppRootEffect implements Function2 {
    private final Object first, second, third;
    private final int kind;

    public AppRootEffect(Object first, Object second, Object third, Continuation unused, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            // first is the pending link: second receives it and third reports it handled, and
            // nothing runs when first is null.
            if (first != null) {
                ((Function1) second).invoke(first);
                ((Function0) third).invoke();
            }
        } else if (!((List) ((MutableState) third).getValue()).isEmpty() && Build.VERSION.SDK_INT >= 33
                && RememberUtils.checkPermission((Context) first, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ((ResultLauncher) second).launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

/** Opens a link the app was given (0); asks to post notifications once there is a server (1). */
public final class DialogEffect implements BinaryFunction {
    private final Object first, second, third;
    private final int kind;

    public DialogEffect(Object first, Object second, Object third, Continuation unused, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            if (first != null) {
                ((ResultCallback) second).invoke(first);
                ((Factory) third).invoke();
            }
        } else if (!((List) ((MutableState) third).getValue()).isEmpty() && Build.VERSION.SDK_INT >= 33
                && RememberUtils.checkPermission((Context) first, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ((ResultLauncher) second).launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        return kotlin.Unit.INSTANCE;
    }
}

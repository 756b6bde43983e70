/*
 * Draws one of the three ways-in switches from the current WaysInInfo. Any change calls onToggle
 * once with all three flags, so the other two are resent unchanged.
 */
package unnamed;

import com.evrilix.engine.WaysInInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A ways-in switch: invite tokens (0), open to anyone (1), approve new devices (2); a change sets all three as (open, tokens, approval). */
public final class WaysInHandler implements Function2 {
    private final WaysInInfo info;
    private final Function3 onToggle;
    private final ActionHandler runner;
    private final byte kind;

    public WaysInHandler(WaysInInfo info, Function3 onToggle, ActionHandler runner, byte kind) {
        this.info = info;
        this.onToggle = onToggle;
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // kind 0 reads tokens, 1 reads open, and any other value reads approval.
        boolean checked = kind == 0 ? info.getTokens() : kind == 1 ? info.getOpen() : info.getApproval();
        ThemeColors.switchToggle(checked, v -> {
            boolean on = (Boolean) v;
            // Only the switched flag takes the new value. For example, kind 2 turned off while
            // open is false and tokens is true calls onToggle(false, true, false). The argument
            // order (open, tokens, approval) differs from the kind numbers.
            onToggle.invoke(kind == 1 ? on : info.getOpen(), kind == 0 ? on : info.getTokens(), kind == 2 ? on : info.getApproval());
            return kotlin.Unit.INSTANCE;
        }, null, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}

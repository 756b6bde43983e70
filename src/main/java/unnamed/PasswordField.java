package unnamed;

/** The password prompt's Set button, for a password that is not empty. */
public final class PasswordField implements BinaryFunction {
    private final ResultCallback onPassword;
    private final MutableState text;

    public PasswordField(ResultCallback onPassword, MutableState text) {
        this.onPassword = onPassword;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String password = (String) text.getValue();
        Buttons.button("Set", () -> onPassword.invoke(password), null, !password.isEmpty(), false, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}

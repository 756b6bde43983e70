package unnamed;

/** Stand-in for material3's RadioButton size token (20 dp). */
public final class Dimens {
    public static final float baseSize = 20f;
}

package unnamed;

/** Stand-in for Compose's Connector.identity: a colour stays as it is. */
public final class ColorTransformIdentity extends ColorTransform {
    public ColorTransformIdentity(ColorSpaceBase source, ColorSpaceBase destination, int intent) {
        super(source, destination, intent);
    }

    @Override
    public long convert(long color) {
        return color;
    }
}

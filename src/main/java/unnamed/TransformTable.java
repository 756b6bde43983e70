/*
 * Builds a lookup table of color transforms between the spaces DEFAULT and ALTERNATE once, at
 * class load. It holds an identity entry from DEFAULT to itself and one transform in each
 * direction between the two spaces.
 */
package unnamed;

public abstract class TransformTable {
    public static final TransformMap TABLE;

    static {
        ColorSpaceBase first = ColorSpaceSet.DEFAULT;
        int firstId = first.id;
        ColorTransformIdentity identity = new ColorTransformIdentity(first, first, 1);
        int sourceId = first.id;
        ColorSpaceBase second = ColorSpaceSet.ALTERNATE;
        // keys hold the source id in the low six bits and the destination id above them
        int forwardKey = second.id << 6 | sourceId;
        ColorTransform forward = new ColorTransform(first, second, 0);
        int backwardKey = sourceId << 6 | second.id;
        ColorTransform backward = new ColorTransform(second, first, 0);
        TransformMap empty = IntMaps.EMPTY;
        TransformMap transformMap = new TransformMap();
        // The identity key uses the same bit layout, with firstId as both source and destination.
        transformMap.put(firstId | firstId << 6, identity);
        transformMap.put(forwardKey, forward);
        transformMap.put(backwardKey, backward);
        TABLE = transformMap;
    }
}
